/*
 * Draws a filled circular badge holding a count in the top-right corner of a text view, on top of
 * its normal text, whenever the counter is above zero. Sizes are kept in pixels: the constructors
 * and the size setter convert dp through the system display density, and onDraw derives the radius
 * from the measured counter text. Each draw also sets top and right padding from that radius, or
 * clears all padding when there is no count.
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

import androidx.appcompat.widget.AppCompatTextView;

import kz.ralrivel.kazakhmys.R;

public class RDrawBubbleTextView extends AppCompatTextView {

    private int counter = 0;
    /**
     * Starts as 8 dp and init turns it into pixels, e.g. 16 px at density 2.0.
     */
    private int text_size = 8;
    private int margin_bubble = 0;

    public RDrawBubbleTextView(Context context) {
        super(context);
        init();
    }

    public RDrawBubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RDrawBubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        text_size = dpToPx(text_size);
        margin_bubble = dpToPx(margin_bubble);
    }

    /**
     * Takes dp and stores pixels; no redraw is requested, so the new size shows on the next draw.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public void setTextCounterSize(int text_size) {
        this.text_size = dpToPx(text_size);
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.counter > 0) {
            Paint paint = new Paint();
            paint.setColor(getResources().getColor(android.R.color.white));
            paint.setTextSize(text_size);
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(Typeface.DEFAULT);

            int width = canvas.getWidth();
            float radius = dpToPx(4);
            float textHeight = 0;
            String textCounter = "";

            // With a text size of zero or less no label is built, so the radius stays 4 dp and
            // only a plain dot is drawn.
            if(text_size > 0) {
                // Counts 1 to 98 show as digits; 99 and above show as "99+".
                if (counter < 99) {
                    textCounter = String.valueOf(counter);
                } else {
                    textCounter = "99+";
                }

                Rect boundsText = new Rect();
                paint.getTextBounds(String.valueOf(textCounter), 0, String.valueOf(textCounter).length(), boundsText);

                float textRadius = boundsText.width();
                textHeight = boundsText.height();

                // The radius covers the larger text side plus 3 dp: text bounds of 20 by 14 px at
                // density 2.0 give 10 + 6 = 16 px.
                if (textRadius > textHeight) {
                    radius = textRadius / 2;
                } else {
                    radius = textHeight / 2;
                }
                radius += dpToPx(3);
            }

            Paint paintbg = new Paint();
            paintbg.setColor(getResources().getColor(R.color.accent));
            setLayerType(LAYER_TYPE_SOFTWARE, paintbg);
            paintbg.setAntiAlias(true);
            // The centre sits radius plus margin in from the right and top edges, so with zero
            // margin the circle touches the top-right corner.
            canvas.drawCircle((width - radius) - margin_bubble, radius + margin_bubble, radius, paintbg);
            if (!TextUtils.isEmpty(textCounter)) {
                canvas.drawText(textCounter, (width - radius) - margin_bubble, (radius + textHeight/2 + margin_bubble), paint);
            }

            // Half the radius goes to top and right padding so the text layout stays clear of the
            // badge; a 16 px radius gives 8 px.
            int defPadding = (int)(radius / 2);
            this.setPadding(0,defPadding,defPadding,0);
        } else {
            this.setPadding(0,0,0,0);
        }
    }

    /**
     * Truncates toward zero, so 3 dp at density 1.5 gives 4 px, not 4.5.
     */
    private int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }
}
