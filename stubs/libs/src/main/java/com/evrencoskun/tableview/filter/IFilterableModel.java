// Stand-in for com.evrencoskun.tableview.filter.IFilterableModel (TableView library, not served here).
package com.evrencoskun.tableview.filter;

/**
 * A cell model that gives the keyword a table filter matches against.
 */
public interface IFilterableModel {

    String getFilterableKeyword();
}
