/*
 * Treats one table ContentItem as a grid: its child items are cells tagged with a row number and
 * ordered within a row by order, and its table definition lists the columns. Lookups, sorting and
 * removals work on the live child list, so changes appear in the table itself. New rows are built
 * from the column definitions with the next free row number.
 */
package kz.ralrivel.kazakhmys.utils;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TableArrayUtil {

    private final ContentItem contentItemTable;

    public TableArrayUtil(ContentItem contentItemTable) {
        this.contentItemTable = contentItemTable;
    }

    /**
     * Returns null when the table has no children at all, but an empty list when only the row
     * number is absent.
     */
    public List<ContentItem> getRowByNum(int rowNum) {
        if (this.contentItemTable.getChildItems() == null || this.contentItemTable.getChildItems().size() <= 0)
            return null;
        List<ContentItem> rowList = new ArrayList<>();
        for (ContentItem cur : this.contentItemTable.getChildItems()) {
            if (cur.getRowNumber() == rowNum) {
                rowList.add(cur);
            }
        }
        return rowList;
    }

    /**
     * -1 for a table with no cells, so a new row then gets number 0.
     */
    public int getMaxRowNum() {
        int result = -1;
        if (this.contentItemTable.getChildItems() == null || this.contentItemTable.getChildItems().size() <= 0)
            return result;
        for (ContentItem cur : this.contentItemTable.getChildItems()) {
            if (cur.getRowNumber() > result)
                result = cur.getRowNumber();
        }
        return result;
    }

    /**
     *
     * @param _rowNum  - Номер строки для удаления
     * @return - Количество удаленных записей
     */
    public int removeRowByNum(int _rowNum) {
        List<ContentItem> rowList = getRowByNum(_rowNum);
        if (rowList == null || rowList.size() <= 0)
            return 0;
        // removeAll drops every child equal to a matched cell.
        this.contentItemTable.getChildItems().removeAll(rowList);
        return rowList.size();
    }

    public boolean removeItems(List<ContentItem> itemList) {
        return this.contentItemTable.getChildItems().removeAll(itemList);
    }

    /**
     * The new cells are only returned; the caller has to add them to the table.
     */
    public List<ContentItem> createRowForTable() {
        List<ContentItem> dataRowList = null;
        List<ContentItem> defItemList = this.contentItemTable.getTableDefenition().getColumnDefenition();
        if (defItemList == null || defItemList.size() <= 0)
            return dataRowList;
        String idRow;
        int maxRowNum = getMaxRowNum() + 1;
        dataRowList = new ArrayList<>();
        int idx = 0;
        for (ContentItem defItem : defItemList) {
            idx++;
            // Ids join the 1-based column index and the current time, e.g. "1_T", "2_T", "3_T" for
            // three columns, and with a maximum row of 2 all three cells get row 3.
            idRow = String.valueOf(idx) + "_" + String.valueOf(System.currentTimeMillis());
            ContentItem dataItem = new ContentItem(defItem);
            dataItem.setId(idRow).setRowNumber(maxRowNum).setKey(idRow);
            dataRowList.add(dataItem);
        }
        return dataRowList;
    }

    public List<List<ContentItem>> getRowsList() {
        if (contentItemTable.getChildItems() != null) {
            // Sorts the live child list in place by row number, then order, so the table's own
            // order changes.
            Collections.sort(contentItemTable.getChildItems(), new Comparator<ContentItem>() {
                @Override
                public int compare(ContentItem lh, ContentItem rh) {
                    int rs = Integer.compare(lh.rowNumber, rh.rowNumber);
                    if (rs == 0)
                        rs = Integer.compare(lh.getOrder(), rh.getOrder());
                    return rs;
                }
            });
        }
        List<List<ContentItem>> rowList = new ArrayList<>();
        int curRow = -1;
        List<ContentItem> dataList = null;
        // Null when there are no children, checked after the sort.
        if (this.contentItemTable.getChildItems() == null || this.contentItemTable.getChildItems().size() <= 0)
            return null;
        // Groups consecutive cells of one row: rows [0, 0, 2] give [[a, b], [c]], and gaps in
        // numbering make no empty groups.
        for (ContentItem cur : this.contentItemTable.getChildItems()) {
            if (cur.getRowNumber() != curRow) {
                curRow = cur.getRowNumber();
                if (dataList != null)
                    rowList.add(dataList);
                dataList = new ArrayList<>();
            }
            dataList.add(cur);
        }
        rowList.add(dataList);
        return rowList;
    }
}
