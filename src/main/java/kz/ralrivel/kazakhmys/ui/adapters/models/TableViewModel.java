/*
 * Turns a table ContentItem into the rows, row headers and column headers of a table view.
 * setItemData must run before the getters. It sorts the child cells by row number and then order,
 * and sorts the column definitions by order. It then groups the cells into rowList, adding a
 * trailing cell per row that carries the row number. setContentItemTable alone builds no rows.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TableViewModel {

    private ContentItem contentItemTable;
    private List<List<Cell>> rowList;

    public ContentItem getContentItemTable() {
        return contentItemTable;
    }

    public void setContentItemTable(ContentItem contentItemTable) {
        this.contentItemTable = contentItemTable;
    }

    public void setItemData(ContentItem contentItemTable) {
        this.contentItemTable = contentItemTable;

        // Sorts childItems in place, so the caller's ContentItem is reordered too; the grouping
        // below needs equal row numbers to sit side by side.
        Collections.sort(this.contentItemTable.childItems, new Comparator<ContentItem>() {
            @Override
            public int compare(ContentItem lhs, ContentItem rhs) {
                int cmp = Integer.compare(lhs.rowNumber, rhs.rowNumber);
                if (cmp == 0) cmp = Integer.compare(lhs.getOrder(), rhs.getOrder());
                return cmp;
            }
        });

        // Also sorted in place; this fixes the header order that getColumnHeaderList reads.
        Collections.sort(this.contentItemTable.getTableDefenition().getColumnDefenition(),
                (ContentItem lhs, ContentItem rhs) -> Integer.compare(lhs.order, rhs.order));

        // Group the sorted cells into rows; each row ends with a cell holding its row number
        this.rowList = new ArrayList<>();
        // num starts at the first cell's row number, so rows need not be numbered from 0.
        // Example: row numbers 1,1,2 give [c, c, 1-cell], [c, 2-cell].
        int num = this.contentItemTable.childItems.isEmpty() ? 0 : this.contentItemTable.childItems.get(0).getRowNumber();
        List<Cell> currentRowList = new ArrayList<>();
        for (ContentItem columnItem : this.contentItemTable.childItems) {
            Cell cell = new Cell(columnItem.getId(), columnItem);
            if (columnItem.getRowNumber() == num) {
                currentRowList.add(cell);
            } else {
                // This row-number cell has no ContentItem, so code reading cells meets a null item
                // at the end of each row.
                currentRowList.add(new Cell(String.valueOf(num), null));
                this.rowList.add(currentRowList);
                num = columnItem.getRowNumber();
                currentRowList = new ArrayList<>();
                currentRowList.add(cell);
            }
        }
        // Closes the last row; with no children nothing is added and rowList stays empty.
        if (currentRowList.size() > 0) {
            currentRowList.add(new Cell(String.valueOf(num), null));
            this.rowList.add(currentRowList);
        }
    }

    public List<List<Cell>> getCellList() {
        return rowList;
    }

    public List<RowHeader> getRowHeaderList() {
        List<RowHeader> rowHeaderList = new ArrayList<>();
        // Headers count from 1 in row order, not from the cells' row numbers: rows numbered 3 and
        // 5 get headers 1 and 2.
        for (int i = 1; i <= this.rowList.size(); i++) {
            rowHeaderList.add(new RowHeader(String.valueOf(i), String.valueOf(i)));
        }
        return rowHeaderList;
    }

    public List<ColumnHeader> getColumnHeaderList() {
        List<ColumnHeader> columnHeaderList = new ArrayList<>();
        if (contentItemTable.getTableDefenition().getColumnDefenition().size() > 0) {
            int i = 0;
            for (i = 0; i < contentItemTable.getTableDefenition().getColumnDefenition().size(); i++) {
                String columnName = contentItemTable.getTableDefenition().getColumnDefenition().get(i).getOName();
                columnHeaderList.add(new ColumnHeader(String.valueOf(i), columnName));
            }
            // The "edit" header comes only with at least one column, so no column definitions
            // means no headers at all.
            columnHeaderList.add(new ColumnHeader("edit", ""));
        }
        return columnHeaderList;
    }
}
