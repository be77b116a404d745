/*
 * Draws a darkened frame around a square scan window, places the corner target drawable just
 * inside it, and outlines detected points on top. onDraw recomputes the window geometry from the
 * view size on every pass, while drawPoints turns caller points into a path using the offsets
 * stored by the last draw. clearRectBar drops that path so only the frame remains.
 */
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.QRCodeReaderView.R;

public class OverScannerView extends View {

    private PointF[] points;
    private Path path;
    private Paint paint;
    private int colorInc;

    /**
     * Overwritten in every onDraw to center a square window vertically, so 300 applies only before
     * the first draw.
     */
    private int borderTopBottom = 300;
    private int borderLeftRight = 40;
    /**
     * Replaced with width/15 on each draw; half of it insets the corner drawable from the window
     * edge.
     */
    private int borderLeftRightScanLine = 100 ;
    private Paint paintBorder;

    private Drawable target_drawable;
    private Drawable target_mask_drawable;

    public OverScannerView(Context context) {
        this(context, null);
    }

    public OverScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);

        paintBorder = new Paint();
        paintBorder.setColor(Color.argb(160, 0, 0, 0));
        paintBorder.setStyle(Paint.Style.FILL);

        target_drawable = getResources().getDrawable(R.drawable.cam_target_corners);
        target_mask_drawable = getResources().getDrawable(R.drawable.cam_target_mask);
    }

    /**
     * Points are relative to the window's top-left corner: each is shifted by the current borders
     * and drawn as a circle of radius 6, and exactly two points are also joined by a line.
     */
    public void drawPoints(PointF[] pointsF) {
        points = pointsF;
        path = new Path();
        for (PointF point : pointsF) {
            path.addCircle((point.x) + borderLeftRight, (point.y) + borderTopBottom, 6, Path.Direction.CW);
        }
        if (points.length == 2) {
            path.moveTo((points[0].x + borderLeftRight), (points[0].y + borderTopBottom));
            path.lineTo((points[1].x + borderLeftRight), (points[1].y + borderTopBottom));
        }
        invalidate();
    }

    /**
     * With the path gone, onDraw skips the marker drawing until drawPoints is called again.
     */
    public void clearRectBar(){
        path = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Window side equals the width minus both side borders, e.g. 1080 - 2*40 = 1000.
        int borderSize = (int)((getWidth()  - borderLeftRight * 2)*1.0f);

        borderLeftRightScanLine =   getWidth()/15;

        // With height 1920: (1920 - 1000) / 2 = 460 above and below, giving a 1000x1000 window.
        borderTopBottom = (getHeight() - borderSize) / 2;

        //top border
        canvas.drawRect(0, 0, getWidth(), borderTopBottom, paintBorder);
        //bottom border
        canvas.drawRect(0, getHeight()-borderTopBottom, getWidth(), getHeight(), paintBorder);
        //left border
        canvas.drawRect(0, borderTopBottom, borderLeftRight, getHeight()-borderTopBottom, paintBorder);
        //right border
        canvas.drawRect(getWidth()-borderLeftRight, borderTopBottom, getWidth(), getHeight()-borderTopBottom, paintBorder);

        // For width 1080 the inset is 1080/15 = 72, halved to 36, so the corners span x 76 to
        // 1004.
        target_drawable.setBounds(
                borderLeftRight+borderLeftRightScanLine/2, borderTopBottom+borderLeftRightScanLine/2,
                getWidth()-borderLeftRight-borderLeftRightScanLine/2, getHeight()-borderTopBottom-borderLeftRightScanLine/2 );
        target_drawable.draw(canvas);


        target_mask_drawable.setBounds(
                getWidth()/2 - target_mask_drawable.getIntrinsicWidth()/2,
                getHeight()/2 - target_mask_drawable.getIntrinsicHeight()/2,
                getWidth()/2 +  target_mask_drawable.getIntrinsicWidth()/2,
                getHeight()/2 + target_mask_drawable.getIntrinsicHeight()/2  );

        // Null until drawPoints runs, and again after clearRectBar.
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        invalidate();
    }

    public int getBorderTopBottom() {
        return borderTopBottom;
    }

    /**
     * The value lasts only until the next onDraw recomputes it from the view height.
     */
    public void setBorderTopBottom(int borderTopBottom) {
        this.borderTopBottom = borderTopBottom;
        invalidate();
    }

    public int getBorderLeftRight() {
        return borderLeftRight;
    }

    /**
     * Also sets the window size, since the square's side is derived from this value.
     */
    public void setBorderLeftRight(int borderLeftRight) {
        this.borderLeftRight = borderLeftRight;
        invalidate();
    }

}
