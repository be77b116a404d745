/*
 * Draws a spinning progress indicator with a drop shadow on top of the normal image content. At
 * construction the progress_iv drawable is rendered once into a source bitmap. A linear 0–360
 * animator then does the same work on every frame: it clears a buffer, draws the source rotated
 * about its centre into it, passes the buffer through addShadow and stores the result. onDraw
 * centres that latest frame over the view while the progress flag is set. showProgress and the
 * attach and detach callbacks start and cancel the animator, and an end listener restarts it while
 * the flag stays set, so the rotation loops without a repeat count.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import kz.ralrivel.kazakhmys.R;

public class RImageView2 extends AppCompatImageView {

    /**
     * Shared by onDraw and by the frame listener that draws the rotated source into the buffer; it
     * carries no settings of its own.
     */
    private Paint paint;
    private ValueAnimator animation;
    /**
     * Unrotated copy of the progress drawable, rendered once in init and only read afterwards.
     */
    private Bitmap bitmapSrc;
    /**
     * Scratch bitmap reused for every frame; it is cleared and redrawn before each shadow pass.
     */
    private Bitmap bitmapBuf;
    /**
     * Latest shadowed frame. Every animator update replaces it with a new bitmap, so onDraw paints
     * the most recent angle; until the first update it holds the blank bitmap made in init.
     */
    private Bitmap bitmapDraw;
    /**
     * True while the indicator should show; read by onDraw, the end listener and
     * onAttachedToWindow.
     */
    private boolean showProgress;

    public RImageView2(Context context) {
        super(context);
        init();
    }

    public RImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(showProgress){
            // Centres the frame over the view: for a 200 px wide view and a 48 px frame, x = 100 -
            // 24 = 76.
            int x = getWidth()/2 -bitmapDraw.getWidth()/2;
            int y = getHeight()/2 -bitmapDraw.getHeight()/2;
            canvas.drawBitmap(bitmapDraw,x,y,paint);
        }
    }

    private void init(){
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.progress_iv, null);
        // Both bitmaps take the drawable's intrinsic size, so the drawable must report a positive
        // width and height; bitmapDraw starts blank and only fills the gap until the first frame
        // is built.
        bitmapSrc = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        bitmapDraw = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapSrc);

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The drawable is rendered a single time; every frame rotates this cached pixel copy
        // instead of redrawing the drawable.
        drawable.draw(canvas);

        bitmapBuf = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getWidth(), Bitmap.Config.ARGB_8888);
        Canvas canvasBuf = new Canvas(bitmapBuf);

        // One full turn every 5000 ms at constant speed, which is 72 degrees per second.
        animation = ValueAnimator.ofFloat(0, 360);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(5000);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float angle = (float)animation.getAnimatedValue();

                // The buffer is reused, so without clearing it each rotated frame would be drawn
                // over all the previous ones.
                canvasBuf.drawColor(0, PorterDuff.Mode.CLEAR);

                Matrix matrix = new Matrix();
                Rect rect = new Rect(0, 0, bitmapSrc.getWidth(), bitmapSrc.getHeight());
                float x = rect.exactCenterX();
                float y = rect.exactCenterY();

                // Moves the source centre to the origin, rotates there, then moves it back to the
                // centre, so the image spins in place instead of around its top-left corner.
                matrix.postTranslate(-bitmapSrc.getWidth() / 2f, -bitmapSrc.getHeight() / 2f);
                matrix.postRotate(angle);
                matrix.postTranslate(x, y);

                canvasBuf.drawBitmap(bitmapSrc, matrix, paint);
                // Builds a new bitmap the size of the buffer with a black shadow, blur radius 3,
                // shifted 1 px right and 3 px down; invalidate then schedules onDraw to paint it.
                bitmapDraw = addShadow(bitmapBuf, bitmapBuf.getHeight(), bitmapBuf.getWidth(), Color.BLACK, 3,1f,3f);
                matrix.reset();
                invalidate();
            }
        });
        animation.addListener(new AnimatorListenerAdapter(){

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The parameter is the animator that ended, the same object as the field;
                // restarting it only while the flag is set turns the single 5 s run into a loop.
                // cancel() also reaches onAnimationEnd, so the flag must be false before cancel()
                // for the loop to stop.
                if(showProgress)animation.start();
            }
        });
    }

    public void showProgress(boolean showProgress){
        this.showProgress = showProgress;
        // The flag is stored before cancel(), so the end listener sees false and does not restart
        // the animator.
        if(showProgress)animation.start();
        else animation.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isStarted keeps a second start from happening when the view is attached while the
        // animation already runs.
        if(showProgress && !animation.isStarted())animation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is cleared for the duration of cancel() so the end listener does not restart
        // the animation; it is kept so the animation resumes when the view is attached again.
        boolean show = showProgress;
        showProgress = false;
        animation.cancel();
        showProgress = show;
        super.onDetachedFromWindow();
    }

    /**
     * Returns a new ARGB bitmap of dstWidth by dstHeight. It holds bm, scaled to fit and centred
     * in an area shrunk by dx and dy, with a blurred shadow of the given colour offset by dx, dy
     * behind it. bm is only read.
     */
    public Bitmap addShadow(Bitmap bm, int dstHeight, int dstWidth, int color, int size, float dx, float dy) {// создаем Bitmap для тени нужного размера
        Bitmap mutableBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ALPHA_8);
        // вспомогательная матрица
        Matrix scaleToFit = new Matrix();
// подготавливаем матрицу, чтобы вписать наш bitmap в bitmap найденного размера
        RectF src = new RectF(0, 0, bm.getWidth(), bm.getHeight());
        // Shrinking the target by the offset leaves room for the shadow: for a 48 by 48 buffer
        // with dx 1 and dy 3 the image must fit 47 by 45, and CENTER keeps its aspect ratio, so it
        // is scaled to 45 by 45.
        RectF dst = new RectF(0, 0, dstWidth - dx, dstHeight - dy);
        scaleToFit.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        // создаем матрицу с учетом размеров и сдвига тени
        Matrix dropShadow = new Matrix(scaleToFit);
        dropShadow.postTranslate(dx, dy);
// создаем Canvas и добавляем файл с вырезом с помощью scaleToFit
        Canvas drawCanvas = new Canvas(mutableBitmap);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawCanvas.drawBitmap(bm, scaleToFit, p);
// вырезаем изображение из Canvas
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        drawCanvas.drawBitmap(bm, dropShadow, p);
// Делаем размытие тени
        BlurMaskFilter blurFilter = new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL);//тут настраивается параметры оформления тени
        p.reset();
        p.setAntiAlias(true);
        p.setColor(color);
        p.setMaskFilter(blurFilter);
        p.setFilterBitmap(true);
// рендерим тень до нужного размера
        Bitmap ret = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        Canvas retCanvas = new Canvas(ret);
// рендерим изображение в Bitmap, чтобы добавить там тень.
        retCanvas.drawBitmap(mutableBitmap, 0, 0, p);
        retCanvas.drawBitmap(bm, scaleToFit, null);
// освобождаем bitmap
        mutableBitmap.recycle();
        return ret;
    }
}
