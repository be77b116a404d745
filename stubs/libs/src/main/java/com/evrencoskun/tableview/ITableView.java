// Stand-in for com.evrencoskun.tableview.ITableView (TableView library, not served here): what adapters and
// header holders may ask of the table.
package com.evrencoskun.tableview;

import androidx.annotation.NonNull;

import com.evrencoskun.tableview.sort.SortState;

public interface ITableView {

    /**
     * Reorders the rows by their row headers. UNSORTED leaves the current order.
     */
    void sortRowHeader(@NonNull SortState sortState);

    @NonNull
    SortState getRowHeaderSortingStatus();

    /**
     * Reorders the rows by the cells of one column. UNSORTED leaves the current order.
     */
    void sortColumn(int columnPosition, @NonNull SortState sortState);

    @NonNull
    SortState getSortingStatus(int column);
}
