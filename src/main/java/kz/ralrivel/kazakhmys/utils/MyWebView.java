package kz.ralrivel.kazakhmys.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that thins out ACTION_MOVE touch events.
 */
public class MyWebView extends WebView {

    /**
     * время последнего обработанного события ACTION_MOVE
     */
    private long lastMoveEventTime = -1;

    /**
     * минимально возможная разница во времени событий
     */
    private int eventTimeInterval = 1;

    public MyWebView(Context context) {
        super(context);
    }
    public MyWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    public MyWebView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        long eventTime = event.getEventTime(); // time stamp of the event in milliseconds
        switch (event.getAction()) {
            // Cancel is consumed here and never reaches the WebView.
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                // A MOVE passes only if it comes more than eventTimeInterval ms after the last
                // passed one. With 1 ms, after a MOVE at 100, one at 101 is dropped and one at 102
                // passes. The initial -1 lets the first MOVE through.
                if (eventTime - lastMoveEventTime > eventTimeInterval) {
                    // save this time for the next calculation
                    lastMoveEventTime = eventTime;
                    return super.onTouchEvent(event);
                }
        }
        // other events and too frequent MOVE events are consumed without processing
        return true;
    }
}
