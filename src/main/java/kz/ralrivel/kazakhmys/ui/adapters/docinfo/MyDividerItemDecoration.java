/*
 * Draws a divider line across the bottom edge of each visible RecyclerView child, using the
 * theme's listDivider drawable unless setDrawable replaces it. A child can opt out by carrying
 * Boolean false as its view tag under TAG_DIV; a child with no such tag gets a divider. onDraw
 * runs before the children are drawn and calls drawVertical, which clips to the padding when the
 * RecyclerView clips to padding. It then places the drawable so its bottom edge meets the bottom
 * of the child's decorated bounds, shifted by the child's translation so the divider follows
 * animated items.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kz.ralrivel.kazakhmys.R;

public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Key of a view tag read for each child while drawing; ViewHolderChildMark sets it to false so
     * its rows get no divider.
     */
    public static int TAG_DIV = R.id.showDivider;

    /**
     * Theme attribute read in the constructor; its drawable is at index 0 of the returned
     * TypedArray.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Stays null if the theme defines no listDivider, and onDraw then draws nothing.
     */
    private Drawable mDivider;

    /**
     * Scratch rectangle reused for every child's decorated bounds, so a frame allocates no Rect
     * per child.
     */
    private final Rect mBounds = new Rect();

    public MyDividerItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        // The TypedArray must be recycled after reading; the drawable already taken from it stays
        // usable.
        styledAttributes.recycle();
    }

    public void setDrawable(Drawable drawable) {
        // Null is rejected with IllegalArgumentException, so only the constructor can leave the
        // divider null.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        drawVertical(c, parent);
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The save/restore pair keeps the padding clip from leaking into later drawing on the same
        // canvas.
        canvas.save();
        final int left;
        final int right;
        // With clipToPadding the line spans only the content width, e.g. width 1080 with paddings
        // 16 and 16 gives left 16 and right 1064, and the clip hides dividers scrolled into the
        // padding.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            // The cast expects a Boolean; any other tag type under this key throws
            // ClassCastException.
            Boolean divFlag = (Boolean) child.getTag(TAG_DIV);
            // A missing tag counts as true, so dividers are opt-out.
            if (divFlag == null || divFlag) {
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // Example: bounds bottom 300 and translationY 12.4 give bottom 312; an intrinsic
                // height of 2 gives top 310, so the line sits inside the item's bounds rather than
                // below them.
                final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
        canvas.restore();
    }


    /**
     * Same scheme turned sideways: a full-height line whose right edge meets each child's
     * decorated right edge plus its X translation.
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            Boolean divFlag = (Boolean) child.getTag(TAG_DIV);
            if (divFlag == null || divFlag) {
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
                final int right = mBounds.right + Math.round(child.getTranslationX());
                final int left = right - mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
        canvas.restore();
    }

    /**
     * Places the line just below the item's bottom margin, top = item bottom + bottomMargin; the
     * cast needs RecyclerView.LayoutParams, and translation and decoration insets are not taken
     * into account.
     */
    private void drawDivider(Canvas canvas, View item, int left, int right) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) item.getLayoutParams();
        final int top = item.getBottom() + params.bottomMargin;
        final int bottom = top + mDivider.getIntrinsicHeight();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(canvas);
    }
}
