// Stand-in for com.evrencoskun.tableview.adapter.recyclerview.RowHeaderRecyclerViewAdapter (TableView library,
// not served here): the row header column, built and bound through the table adapter.
package com.evrencoskun.tableview.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

public class RowHeaderRecyclerViewAdapter<RH> extends AbstractRecyclerViewAdapter<RH> {

    private final AbstractTableAdapter<?, RH, ?> mTableAdapter;
    private final TableView mTableView;

    public RowHeaderRecyclerViewAdapter(AbstractTableAdapter<?, RH, ?> tableAdapter, TableView tableView) {
        mTableAdapter = tableAdapter;
        mTableView = tableView;
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mTableAdapter.onCreateRowHeaderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final AbstractViewHolder holder, int position) {
        // Taps and long presses go straight to the table's listener here. The library instead
        // routes them through a touch listener on the row header RecyclerView, which marks the row
        // as selected before it calls the listener.
        holder.itemView.setOnClickListener(v -> {
            ITableViewListener listener = mTableView.getTableViewListener();
            if (listener != null) {
                listener.onRowHeaderClicked(holder, holder.getBindingAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            ITableViewListener listener = mTableView.getTableViewListener();
            if (listener != null) {
                listener.onRowHeaderLongPressed(holder, holder.getBindingAdapterPosition());
            }
            return listener != null;
        });
        mTableAdapter.onBindRowHeaderViewHolder(holder, getItem(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return mTableAdapter.getRowHeaderItemViewType(position);
    }
}
