// Stand-in for com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerViewAdapter (TableView library, not
// served here): the rows of cells. Each row is a horizontal RecyclerView whose cells the table adapter builds
// and binds with their column and row.
package com.evrencoskun.tableview.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

import java.util.ArrayList;
import java.util.List;

public class CellRecyclerViewAdapter<C> extends AbstractRecyclerViewAdapter<List<C>> {

    private final AbstractTableAdapter<?, ?, C> mTableAdapter;
    private final TableView mTableView;
    /** Cell holders are shared between rows, as every row holds the same columns. */
    private final RecyclerView.RecycledViewPool mCellPool = new RecyclerView.RecycledViewPool();

    public CellRecyclerViewAdapter(AbstractTableAdapter<?, ?, C> tableAdapter, TableView tableView) {
        mTableAdapter = tableAdapter;
        mTableView = tableView;
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView row = new RecyclerView(parent.getContext());
        row.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        row.setRecycledViewPool(mCellPool);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        CellRowAdapter rowAdapter = new CellRowAdapter();
        row.setAdapter(rowAdapter);
        return new RowViewHolder(row, rowAdapter);
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
        ((RowViewHolder) holder).rowAdapter.setRow(position, getItem(position));
    }

    private class RowViewHolder extends AbstractViewHolder {
        final CellRowAdapter rowAdapter;

        RowViewHolder(RecyclerView itemView, CellRowAdapter rowAdapter) {
            super(itemView);
            this.rowAdapter = rowAdapter;
        }
    }

    /**
     * The cells of one row; the column is the position within the row.
     */
    private class CellRowAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        private int mRow;
        private List<C> mCells = new ArrayList<>();

        void setRow(int row, List<C> cells) {
            mRow = row;
            mCells = cells != null ? cells : new ArrayList<>();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return mTableAdapter.onCreateCellViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull final AbstractViewHolder holder, int column) {
            holder.itemView.setOnClickListener(v -> {
                ITableViewListener listener = mTableView.getTableViewListener();
                if (listener != null) {
                    listener.onCellClicked(holder, holder.getBindingAdapterPosition(), mRow);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                ITableViewListener listener = mTableView.getTableViewListener();
                if (listener != null) {
                    listener.onCellLongPressed(holder, holder.getBindingAdapterPosition(), mRow);
                }
                return listener != null;
            });
            mTableAdapter.onBindCellViewHolder(holder, mCells.get(column), column, mRow);
        }

        @Override
        public int getItemViewType(int column) {
            return mTableAdapter.getCellItemViewType(column);
        }

        @Override
        public int getItemCount() {
            return mCells.size();
        }
    }
}
