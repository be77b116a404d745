/*
 * Turns a table-shaped content item into one list for the view. The first element is the sorted
 * column definitions, and each later element is one row of child items. The list is raw-typed
 * because it mixes that header list with the row lists. Unlike the other content-item presenters,
 * this one has no injected service and makes no network call.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContentItemTableActivityPresenter2 extends ActivityPresenter<ContentItemTableActivityPresenter2.MvpView> {

    public ContentItemTableActivityPresenter2(Context context) {
        super(context);
    }

    public interface MvpView extends BaseLoadingView {
        void showTableData(ArrayList<List<ContentItem>> data);
    }

    public void showTableItem(ContentItem contentItem) {
        // childItems are sorted by row number, then by order, so the items of one row are adjacent
        // for the grouping below.
        Collections.sort(contentItem.childItems, (l, r) -> {
            // Example: items (row 1, order 2), (row 0, order 5), (row 1, order 1) sort to (0,5),
            // (1,1), (1,2). That gives the rows [5] and [1,2].
            int byRow = Integer.compare(l.getRowNumber(), r.getRowNumber());
            return byRow != 0 ? byRow : Integer.compare(l.order, r.order);
        });
        Collections.sort(contentItem.getTableDefenition().getColumnDefenition(), (l, r) -> Integer.compare(l.order, r.order));

        // longest string value seen in each column
        int[] column_widths = new int[contentItem.tableDefenition.getColumnDefenitionSize()];

        // first entry is the column header definitions, followed by the rows
        ArrayList data = new ArrayList<>();
        // Added before any row, so index 0 of data is always the header list, even when childItems
        // is empty.
        data.add(contentItem.tableDefenition.columnDefenition);
        int current_row = 0;
        List<ContentItem> row_items = new ArrayList<>();

        for (ContentItem item : contentItem.childItems) {
            if (item.getRowNumber() == current_row) {
                row_items.add(item);
            } else {
                // The size check keeps an empty list out of data when the first item's row number
                // is not 0, because current_row starts at 0.
                if (row_items.size() > 0)
                    data.add(row_items);
                current_row = item.getRowNumber();
                row_items = new ArrayList<>();
                row_items.add(item);
            }

            // row_items.size() - 1 is the item's position in its row and is used as its column
            // index. For example, a third item with the string value "abcd" raises
            // column_widths[2] to 4 if it was smaller.
            if (item.getValue() != null && item.getValue().getStrValue().length() > column_widths[row_items.size() - 1])
                column_widths[row_items.size() - 1] = item.getValue().getStrValue().length();
        }
        // Adds the last row, which no following item closes.
        if (row_items.size() > 0)
            data.add(row_items);

        if (mvpView != null)
            mvpView.showTableData(data);
    }
}
