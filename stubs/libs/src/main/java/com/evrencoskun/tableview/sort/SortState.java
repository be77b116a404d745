// Stand-in for com.evrencoskun.tableview.sort.SortState (TableView library, not served here).
package com.evrencoskun.tableview.sort;

/**
 * Sort order of a column or of the row headers.
 */
public enum SortState {
    ASCENDING,
    DESCENDING,
    UNSORTED
}
