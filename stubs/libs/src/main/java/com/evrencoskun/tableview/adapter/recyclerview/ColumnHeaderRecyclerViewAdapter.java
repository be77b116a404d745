// Stand-in for com.evrencoskun.tableview.adapter.recyclerview.ColumnHeaderRecyclerViewAdapter (TableView
// library, not served here): the column header row, built and bound through the table adapter.
package com.evrencoskun.tableview.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

public class ColumnHeaderRecyclerViewAdapter<CH> extends AbstractRecyclerViewAdapter<CH> {

    private final AbstractTableAdapter<CH, ?, ?> mTableAdapter;
    private final TableView mTableView;

    public ColumnHeaderRecyclerViewAdapter(AbstractTableAdapter<CH, ?, ?> tableAdapter, TableView tableView) {
        mTableAdapter = tableAdapter;
        mTableView = tableView;
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mTableAdapter.onCreateColumnHeaderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final AbstractViewHolder holder, int position) {
        // Taps and long presses go straight to the table's listener here. The library instead
        // routes them through a touch listener on the column header RecyclerView, which marks the
        // column as selected before it calls the listener.
        holder.itemView.setOnClickListener(v -> {
            ITableViewListener listener = mTableView.getTableViewListener();
            if (listener != null) {
                listener.onColumnHeaderClicked(holder, holder.getBindingAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            ITableViewListener listener = mTableView.getTableViewListener();
            if (listener != null) {
                listener.onColumnHeaderLongPressed(holder, holder.getBindingAdapterPosition());
            }
            return listener != null;
        });
        mTableAdapter.onBindColumnHeaderViewHolder(holder, getItem(position), position);
        if (holder instanceof AbstractSorterViewHolder) {
            ((AbstractSorterViewHolder) holder).onSortingStatusChanged(mTableView.getSortingStatus(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mTableAdapter.getColumnHeaderItemViewType(position);
    }
}
