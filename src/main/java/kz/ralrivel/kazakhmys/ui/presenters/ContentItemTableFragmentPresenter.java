/*
 * Backs a fragment that shows a table-shaped content item and can open one of its attachments.
 * showTableItem sorts the item's child items and column definitions in place and passes the same
 * item to the view. getDocumentAttachmentById fetches an attachment and reports it, or the error,
 * through MvpView. The constructor has the application component fill the document service.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public class ContentItemTableFragmentPresenter extends FragmentPresenter<ContentItemTableFragmentPresenter.MvpView> {

    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    public ContentItemTableFragmentPresenter(Context context) {
        super(context);
        // Must follow super(context). Without it the @Inject field is null when
        // getDocumentAttachmentById runs.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public interface MvpView extends BaseLoadingView {
        void returnDocumentAttachmentById(Attachment attachment);

        void showTableData(ContentItem contentItem);
    }

    /**
     * Both sorts change the caller's object, so the view reads the sorted order from contentItem.
     * Example: rows 1,0,1 with orders 2,4,1 become row 0 [4] and row 1 [1,2].
     */
    public void showTableItem(ContentItem contentItem) {
        // Collections.sort is stable, so items with the same row number keep their incoming order
        // until the row is sorted by order below.
        Collections.sort(contentItem.childItems, (l, r) -> Integer.compare(l.rowNumber, r.rowNumber));
        Collections.sort(contentItem.getTableDefenition().getColumnDefenition(), (l, r) -> Integer.compare(l.order, r.order));

        ArrayList<List<ContentItem>> data = new ArrayList<>();
        int current_row = 0;
        List<ContentItem> row_items = new ArrayList<>();

        // group child items into rows, each row sorted by column order
        for (ContentItem item : contentItem.childItems) {
            // Grouping relies on the row sort above, because only adjacent items with equal row
            // numbers are joined.
            if (item.getRowNumber() == current_row) {
                row_items.add(item);
            } else {
                // current_row starts at 0, so when no item has row number 0, the first list closed
                // here is empty.
                Collections.sort(row_items, (l, r) -> Integer.compare(l.order, r.order));
                data.add(row_items);
                current_row = item.getRowNumber();
                row_items = new ArrayList<>();
                row_items.add(item);
            }

        }
        // Adds the last row, which no following item closes. Nothing is added when childItems is
        // empty.
        if (row_items.size() > 0) {
            Collections.sort(row_items, (l, r) -> Integer.compare(l.order, r.order));
            data.add(row_items);
        }
        if (mvpView != null)
            mvpView.showTableData(contentItem);
    }

    /**
     * Progress is hidden on success and on error. The view may have detached, so each callback
     * checks mvpView.
     */
    public void getDocumentAttachmentById(String item_id, DocumentAccessPolicy accessPolicy) {
        showProgress();
        documentClientServiceRx.getDocumentAttachmentById(item_id, accessPolicy, APICache.CACHE_NONE).subscribe(result -> {
            hideProgress();
            // A null result gives the view no callback, although progress is already hidden.
            if (result != null && mvpView != null) {
                mvpView.returnDocumentAttachmentById(result.getResult().getObject());
            }
        }, exception -> {
            hideProgress();
            exception.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(exception);
        });
    }
}
