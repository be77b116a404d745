/*
 * Swipe callback with the same foreground handling as HistoryOfflineCommandTouchHelper, but for
 * OfflineCommandListAdapter.ViewHolderItem rows and with no type checks. Every hook casts the
 * holder directly, so the attached list must contain only ViewHolderItem rows or a
 * ClassCastException follows. A finished swipe goes to the listener together with the adapter
 * position.
 */
package kz.ralrivel.kazakhmys.ui.adapters.helper;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kz.ralrivel.kazakhmys.ui.adapters.OfflineCommandListAdapter;

public class OfflineCommandTouchHelper extends ItemTouchHelper.SimpleCallback {

    private RecyclerItemTouchHelperListener listener;

    public OfflineCommandTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Accepts every move; no reordering is done here.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Null arrives when a gesture ends, and only this hook guards against it.
        if (viewHolder != null) {
            LinearLayout viewForeground = ((OfflineCommandListAdapter.ViewHolderItem) viewHolder).viewForeground;
            getDefaultUIUtil().onSelected(viewForeground);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The holder is used without a null check here, so these hooks rely on ItemTouchHelper
        // passing a real holder.
        LinearLayout viewForeground = ((OfflineCommandListAdapter.ViewHolderItem) viewHolder).viewForeground;
        getDefaultUIUtil().onDrawOver(c, recyclerView, viewForeground, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        LinearLayout viewForeground = ((OfflineCommandListAdapter.ViewHolderItem) viewHolder).viewForeground;
        // Clearing the foreground resets its translation once the swipe settles or is cancelled.
        getDefaultUIUtil().clearView(viewForeground);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        LinearLayout viewForeground = ((OfflineCommandListAdapter.ViewHolderItem) viewHolder).viewForeground;
        // Only the foreground layer follows dX and dY.
        getDefaultUIUtil().onDraw(c, recyclerView, viewForeground, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position may be RecyclerView.NO_POSITION (-1) and is forwarded as is.
        this.listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    /**
     * A separate interface from the history helper's, although the signature matches, so a
     * listener must implement the one that belongs to this helper.
     */
    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
