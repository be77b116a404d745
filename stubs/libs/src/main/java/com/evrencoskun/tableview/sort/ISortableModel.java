// Stand-in for com.evrencoskun.tableview.sort.ISortableModel (TableView library, not served here).
package com.evrencoskun.tableview.sort;

/**
 * A cell or header model the table can sort by its content.
 */
public interface ISortableModel {

    String getId();

    Object getContent();
}
