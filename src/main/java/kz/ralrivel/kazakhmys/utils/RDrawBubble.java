/*
 * Image view that draws a counter badge in its top-right corner: a filled circle in the accent
 * color with the count in white, showing 99+ from 99 up. Sizes are kept in pixels, converted from
 * dp with the system display density.
 */
package kz.ralrivel.kazakhmys.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kz.ralrivel.kazakhmys.R;

/**
 * Виджет для отображения счетчика
 */
public class RDrawBubble extends AppCompatImageView {
    /**
     * Zero or less draws no badge and clears the padding.
     */
    private int counter = 0;
    /** размер текста счетчика*/
    private int text_size = 8;
    /** отступ кружка от правого верхнего угла*/
    private int margin_bubble = 0;


    public RDrawBubble(Context context) {
        super(context);
        init();
    }

    public RDrawBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RDrawBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Инит значений
     */
    private void init() {
        // Each constructor runs this once, turning the dp defaults into pixels.
        text_size      = dpToPx(text_size);
        margin_bubble  = dpToPx(margin_bubble);
    }

    /**
     * Установить размер текста счетчика DP
     * @param text_size размер текста
     */
    public void setTextCounterSize(int text_size) {
        this.text_size = dpToPx(text_size);
    }


    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
        // Requests a redraw so the badge updates.
        invalidate();
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (counter > 0) {
            Paint paint = new Paint();
            paint.setColor(getResources().getColor(android.R.color.white));/*default*/
            paint.setTextSize(text_size);
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(Typeface.DEFAULT);

            int canvasWidth = canvas.getWidth();/* getting width view */
            // Radius used when the text size is 0: a 4 dp dot with no text.
            float circle_size = dpToPx(4);

            float textWidth  = 0;
            float textHeight = 0;
            String textView = "";
            if (text_size > 0) {
                textView = counter < 99 ? String.valueOf(counter) : "99+";

                Rect text_rect = new Rect();
                paint.getTextBounds(String.valueOf(textView), 0, String.valueOf(textView).length(), text_rect);

                textWidth  = text_rect.width();
                textHeight = text_rect.height();

                // Radius is half the larger text bound plus 3 dp. Example: density 2 and bounds of
                // 10 by 14 px give 7 + 6 = 13 px, centred at width - 13 - margin across and 13 +
                // margin down.
                circle_size = textWidth > textHeight ? textWidth / 2 : textHeight / 2;
                circle_size += dpToPx(3);
            }

            Paint paint2 = new Paint();
            paint2.setColor(getResources().getColor(R.color.accent));

            setLayerType(View.LAYER_TYPE_SOFTWARE, paint2);
            paint2.setAntiAlias(true);

            canvas.drawCircle(canvasWidth - circle_size - margin_bubble, circle_size + margin_bubble, circle_size, paint2);/*center circle*/

            if (!TextUtils.isEmpty(textView)) {
                // The baseline is moved down by half the text height so the digits sit centred on
                // the circle.
                canvas.drawText(textView, canvasWidth - circle_size - margin_bubble,  circle_size + margin_bubble + textHeight/2, paint);/*center counter*/
            }

            // Padding of half the radius on top and right pushes the image down and left, away
            // from the badge.
            setPadding(0, (int)(circle_size/2), (int)(circle_size/2), 0);
        } else {
            setPadding(0, 0, 0, 0);
        }
    }


    /**
     * @param comp value in DP
     * @return int value
     */
    private int dpToPx(int comp) {
        // Multiplies by the density and truncates; for example 8 dp at density 2.75 gives 22 px.
        return (int) (comp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * @param px value in int
     * @return int value in DP
     */
    private static int pxToDp(int px) {
        // Inverse of dpToPx, also truncated.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }




}
