/*
 * Swipe and drag callback for a RecyclerView where only
 * HistoryOfflineCommandListAdapter.ViewHolderChild rows react; other holder types are ignored by
 * every hook. Selection, drawing and clearing are applied to the row's viewForeground rather than
 * the whole item view, through the default ItemTouchUIUtil, so the gesture's translation moves
 * that layer only. A finished swipe goes to the listener together with the adapter position. The
 * allowed drag and swipe directions come from the constructor.
 */
package kz.ralrivel.kazakhmys.ui.adapters.helper;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kz.ralrivel.kazakhmys.ui.adapters.HistoryOfflineCommandListAdapter;

public class HistoryOfflineCommandTouchHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Receives each completed swipe on a child row.
     */
    private RecyclerItemTouchHelperListener listener;

    public HistoryOfflineCommandTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }



    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Child rows accept a drag onto another position, though no reordering happens here; every
        // other holder type refuses the move.
        if (viewHolder != null && viewHolder instanceof HistoryOfflineCommandListAdapter.ViewHolderChild){
            return true;
        }else return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes null here when a gesture ends, so the null check is required.
        if (viewHolder != null) {
            if (viewHolder instanceof HistoryOfflineCommandListAdapter.ViewHolderChild) {
                LinearLayout viewForeground = ((HistoryOfflineCommandListAdapter.ViewHolderChild) viewHolder).viewForeground;
                getDefaultUIUtil().onSelected(viewForeground);
            }
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (viewHolder != null) {
            if (viewHolder instanceof HistoryOfflineCommandListAdapter.ViewHolderChild) {
                LinearLayout viewForeground = ((HistoryOfflineCommandListAdapter.ViewHolderChild) viewHolder).viewForeground;
                // Draws above the other children, but only for the foreground layer of a child
                // row.
                getDefaultUIUtil().onDrawOver(c, recyclerView, viewForeground, dX, dY, actionState, isCurrentlyActive);
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder != null) {
            if (viewHolder instanceof HistoryOfflineCommandListAdapter.ViewHolderChild) {
                LinearLayout viewForeground = ((HistoryOfflineCommandListAdapter.ViewHolderChild) viewHolder).viewForeground;
                // Resets the foreground's translation and elevation after the gesture ends or is
                // cancelled, so a recycled row does not stay shifted.
                getDefaultUIUtil().clearView(viewForeground);
            }
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (viewHolder != null) {
            if (viewHolder instanceof HistoryOfflineCommandListAdapter.ViewHolderChild) {
                LinearLayout viewForeground = ((HistoryOfflineCommandListAdapter.ViewHolderChild) viewHolder).viewForeground;
                // Moving only viewForeground by dX and dY is what makes the swipe slide that layer
                // alone.
                getDefaultUIUtil().onDraw(c, recyclerView, viewForeground, dX, dY, actionState, isCurrentlyActive);
            }
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder != null) {
            if (viewHolder instanceof HistoryOfflineCommandListAdapter.ViewHolderChild) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item was removed
                // or layout is pending; the listener receives that value unchanged.
                this.listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
            }
        }
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Plain pass-through, so the superclass's mapping from relative to absolute directions
        // stays as it is.
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    /**
     * Gets the swiped holder, the direction flag from ItemTouchHelper and the adapter position.
     */
    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
