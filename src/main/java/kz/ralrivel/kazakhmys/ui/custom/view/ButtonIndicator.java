/*
 * An image button that paints a filled status circle in its top-right corner, optionally with a
 * number inside it. The circle's color follows the STATE value, and its size follows the counter
 * text. Both setters invalidate the view, so it is redrawn with the new values.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import kz.ralrivel.kazakhmys.utils.Utils;

public class ButtonIndicator extends AppCompatImageButton {
    public enum STATE{
        OK,
        PROGRESS,
        ERROR
    }




    public ButtonIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ButtonIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ButtonIndicator(Context context) {
        super(context);
        init();
    }

    /**
     * A value of zero or less draws a plain dot with no number.
     */
    private int counter = 0;
    private int text_size = 8;
    private int margin_bubble = 0;
    private STATE state = STATE.PROGRESS;

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
        this.invalidate();
    }
    /**
     * The initial state is PROGRESS, so the dot has that color until this is called.
     */
    public void setSate(STATE state) {
        this.state = state;
        this.invalidate();
    }


    private void init() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both paints are rebuilt on every draw. The white text size is 8dp converted to pixels.
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(android.R.color.white));
        paint.setTextSize(Utils.dpToPx(getContext(), text_size));
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT);

        Paint backgroundPaint = new Paint();
        int color = getResources().getColor(android.R.color.black);
        // Each branch assigns a fixed color, so the black set just above is always replaced.
        switch (state){
            case OK:
                color = Color.parseColor("#00FF00");
                break;
            case PROGRESS:
                color = Color.parseColor("#F9BF3A");
                break;
            default:
                color = Color.parseColor("#FF0000");
        }
        backgroundPaint.setColor(color);
        backgroundPaint.setAntiAlias(true);

        // Both values start at 4dp. With no counter, the larger-of-two test below halves 4dp to
        // 2dp, then adds 2dp, giving a 4dp radius centered 4dp in from the top and right edges.
        float radius = Utils.dpToPx(getContext(), 4), maxRaduis=Utils.dpToPx(getContext(), 4);
        if (counter > 0){
            Rect textBounds = new Rect();
            paint.getTextBounds(String.valueOf(counter), 0, String.valueOf(counter).length(), textBounds);

            // With a counter, the circle is sized from the measured text bounds instead. Width and
            // height are compared below, and half of the larger one is used.
            radius = textBounds.width();
            maxRaduis = textBounds.height();
        }

        int measuredWidth = canvas.getWidth();

        if (radius > maxRaduis)
            radius = radius / 2f;
        else radius = maxRaduis / 2f;
        radius += Utils.dpToPx(getContext(), 2);
        float xCenter = measuredWidth - radius;
        float yCenter = radius +margin_bubble;

        xCenter -= margin_bubble;
        canvas.drawCircle(xCenter, yCenter, radius , backgroundPaint);

        if (counter > 0){
            // The baseline is shifted down by half the text height so the digits sit roughly
            // centered vertically in the circle.
            canvas.drawText(String.valueOf(counter), xCenter, yCenter+maxRaduis/2, paint);
        }
    }


}
