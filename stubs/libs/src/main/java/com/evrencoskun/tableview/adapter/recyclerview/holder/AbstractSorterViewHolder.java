// Stand-in for com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder (TableView
// library, not served here): a column header holder that is told when its column's sort order changes.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.evrencoskun.tableview.sort.SortState;

public abstract class AbstractSorterViewHolder extends AbstractViewHolder {

    private SortState mSortState = SortState.UNSORTED;

    public AbstractSorterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Called by the table after it sorted (or unsorted) this holder's column.
     */
    public void onSortingStatusChanged(@NonNull SortState sortState) {
        mSortState = sortState;
    }

    @NonNull
    public SortState getSortState() {
        return mSortState;
    }
}
