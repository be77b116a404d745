/*
 * Presents one content item's card. It sorts the item's table data in place and shows it, fetches
 * a single attachment, and uploads a file through two chained server calls. The constructor has
 * the application component fill documentClientServiceRx, so the service is set before any method
 * can run. Each network method shows progress first and hides it on every exit path. Each callback
 * checks mvpView, because the view may detach while a request runs. Results reach the view through
 * MvpView callbacks rather than return values.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentEditMode;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;

public class ContentItemCardFragmentPresenter extends FragmentPresenter<ContentItemCardFragmentPresenter.MvpView> {

    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    public ContentItemCardFragmentPresenter(Context context) {
        super(context);
        // Must follow super(context). Without this call the @Inject field stays null and both
        // request methods would fail on first use.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public interface MvpView extends BaseLoadingView {
        void returnDocumentAttachmentById(Attachment attachment);

        void showTableData(ContentItem contentItem);

        void attachmentLoadingDone(UploadItem uploadItem);
    }

    /**
     * Sorts childItems and the column definitions in place on the caller's object, so the view and
     * any other holder of contentItem see the sorted order. For example, rows 0,1,1 with orders
     * 1,3,2 group into [1] and [2,3].
     */
    public void showTableItem(ContentItem contentItem) {
        // Collections.sort is stable, so items sharing a row number keep their incoming order
        // until each row is sorted by order in the loop.
        Collections.sort(contentItem.childItems, (l, r) -> Integer.compare(l.rowNumber, r.rowNumber));
        Collections.sort(contentItem.getTableDefenition().getColumnDefenition(), (l, r) -> Integer.compare(l.order, r.order));

        ArrayList<List<ContentItem>> data = new ArrayList<>();
        int current_row = 0;
        List<ContentItem> row_items = new ArrayList<>();

        // group child items into rows, each row sorted by column order
        for (ContentItem item : contentItem.childItems) {
            // Adjacent items are joined only because childItems was sorted by row first.
            // current_row starts at 0, so if no item has row number 0, the first list closed here
            // is empty.
            if (item.getRowNumber() == current_row) {
                row_items.add(item);
            } else {
                Collections.sort(row_items, (l, r) -> Integer.compare(l.order, r.order));
                data.add(row_items);
                current_row = item.getRowNumber();
                row_items = new ArrayList<>();
                row_items.add(item);
            }

        }
        // The last row has no following item to close it, so it is added here. The size check
        // skips it when childItems is empty.
        if (row_items.size() > 0) {
            Collections.sort(row_items, (l, r) -> Integer.compare(l.order, r.order));
            data.add(row_items);
        }
        // The view receives the sorted contentItem itself.
        if (mvpView != null)
            mvpView.showTableData(contentItem);
    }

    public void getDocumentAttachmentById(String item_id, DocumentAccessPolicy accessPolicy) {
        showProgress();
        // Progress is hidden on both the success and error paths. The view may have detached while
        // the request ran, so each callback checks mvpView.
        documentClientServiceRx.getDocumentAttachmentById(item_id, accessPolicy, APICache.CACHE_NONE).subscribe(result -> {
            hideProgress();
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

    /**
     * Progress stays visible across both calls and is hidden exactly once, wherever the chain
     * stops: after the upload succeeds, on either error, or when the first call returns an empty
     * string.
     */
    public void uploadFile(UploadItem uploadItem) {
        showProgress();
        documentClientServiceRx.createLoadableAttachment(uploadItem, null, null, null, null, AttachmentEditMode.MULTIPLE, null, uploadItem.getAttachmentExtStatus()).subscribe(result1 -> {
            // A null or empty string from the first call ends the chain without a message.
            // Progress is hidden, but the view gets neither attachmentLoadingDone nor an error
            // dialog.
            if (!TextUtils.isEmpty(result1.getResult().getObject())) {
                // The non-empty string from the first call is what the portion upload is sent
                // against.
                documentClientServiceRx.uploadDocumentAttachmentPortions(getContext(), result1.getResult().getObject(), uploadItem).subscribe(result2 -> {
                    hideProgress();
                    // The upload item is updated before the view check. It is marked uploaded and
                    // holds the returned attachment even when the view has already detached.
                    uploadItem.setUploaded(true);
                    uploadItem.setAttachment(result2.getResult().getObject());
                    if (mvpView != null) {
                        mvpView.attachmentLoadingDone(uploadItem);
                    }
                }, throwable2 -> {
                    hideProgress();
                    throwable2.printStackTrace();
                    if (mvpView != null)
                        mvpView.showServerErrorDialog(throwable2);
                });
            } else
                hideProgress();
        }, exception -> {
            hideProgress();
            exception.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(exception);
        });
    }
}
