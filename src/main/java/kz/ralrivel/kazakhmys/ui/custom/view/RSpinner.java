/*
 * Spinner that reports open and close events to a listener. A click marks it open and fires
 * onSpinnerOpened. Closing is inferred when the window regains focus after that mark, which fires
 * onSpinnerClosed and clears the mark.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Расширенный кастомный вью общий для спинеров
 */

public class RSpinner extends androidx.appcompat.widget.AppCompatSpinner {

    /**
     * Set by performClick and cleared by performClosedEvent; it keeps a later focus gain from
     * firing a close when nothing was opened.
     */
    private boolean mOpenInitiated = false;
    private OnSpinnerEventsListener mListener;

    public RSpinner(final Context context) {
        super(context);
    }

    public RSpinner(final Context context, final int mode) {
        super(context, mode);
    }

    public RSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        // register that the Spinner was opened so we have a status
        // indicator for the activity(which may lose focus for some other
        // reasons)
        mOpenInitiated = true;
        if (mListener != null)
            mListener.onSpinnerOpened(this);
        return super.performClick();
    }

    /**
     * Only one listener is kept; a second call replaces the first, and null turns the callbacks
     * off.
     */
    public void setSpinnerEventsListener(final OnSpinnerEventsListener onSpinnerEventsListener) {
        mListener = onSpinnerEventsListener;
    }

    /**
     * Public so a caller can report the close itself; it fires the close callback even if the
     * spinner was not marked open.
     */
    public void performClosedEvent() {
        mOpenInitiated = false;
        if (mListener != null) {
            mListener.onSpinnerClosed(this);
        }
    }

    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus returning to the window after an open is taken as the popup having closed; a focus
        // gain without a prior open is ignored.
        if (hasBeenOpened() && hasFocus) {
            performClosedEvent();
        }
    }

    public interface OnSpinnerEventsListener {

        void onSpinnerOpened(AppCompatSpinner spinner);

        void onSpinnerClosed(AppCompatSpinner spinner);

    }
}
