package kz.ralrivel.kazakhmys.ui.custom.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner whose click can open a caller-supplied dialog instead of its own popup.
 */
public class AppCompatSpinnerCustomDialog extends AppCompatSpinner {
    /**
     * Use a dialog window for selecting spinner options.
     */
    public static final int MODE_DIALOG = android.widget.Spinner.MODE_DIALOG;

    /**
     * Use a dropdown anchored to the spinner for selecting spinner options.
     */
    public static final int MODE_DROPDOWN = android.widget.Spinner.MODE_DROPDOWN;

    /**
     * Any value other than MODE_DROPDOWN counts as dialog mode in performClick; setMode does not
     * check the value.
     */
    public int mode = MODE_DROPDOWN;
    private DialogModeCallback dialogModeCallback;

    public AppCompatSpinnerCustomDialog(final Context context) {
        super(context);
    }

    public AppCompatSpinnerCustomDialog(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set the mode of this spinner.
     *
     * @param mode The mode for the spinner. Must be either
     *             {@link AppCompatSpinnerCustomDialog#MODE_DIALOG} or
     *             {@link AppCompatSpinnerCustomDialog#MODE_DROPDOWN}.
     */
    public void setMode(final int mode) {
        this.mode = mode;
    }

    /**
     * Set the DialogModeCallback that is invoked on click when the mode is not {@link AppCompatSpinnerCustomDialog#MODE_DROPDOWN}
     *
     * @param dialogModeCallback The DialogModeCallback for the spinner.
     */
    public void setDialogModeCallback(final DialogModeCallback dialogModeCallback) {
        this.dialogModeCallback = dialogModeCallback;
    }

    @Override
    public boolean performClick() {
        // In dialog mode the callback replaces the built-in popup. With no callback set, the
        // spinner falls back to its own popup, so a click always opens something.
        if (mode == AppCompatSpinnerCustomDialog.MODE_DROPDOWN)
            return super.performClick();
        else {
            if (dialogModeCallback != null) {
                dialogModeCallback.onOpenDialog();
                // The built-in popup is not opened on this path, so the callback alone is
                // responsible for showing the choices.
                return false;
            } else {
                return super.performClick();
            }
        }
    }

    public interface DialogModeCallback {
        void onOpenDialog();
    }
}
