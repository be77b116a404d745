/*
 * Backs the document-info step of document creation with four server flows: paging through
 * document patterns, fetching creation info for one pattern id, uploading an attachment in two
 * stages, and searching documents by external number and/or external registration day. Every
 * request passes APICache.CACHE_NONE and reports failures through showServerErrorDialog. Results
 * reach the view only while mvpView is attached. The progress indicator is used only by the info
 * and upload flows.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.AttachmentEditMode;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.InfoForCreateDoc;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.util.Date;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.utils.Utils;

public class CreateDocInfoFragmentPresenter extends FragmentPresenter<CreateDocInfoFragmentPresenter.MvpView> {

    public interface MvpView extends BaseLoadingView {
        void startActivity();
        void updateAdapter(RResult<DocumentPattern> pattern, boolean isFirstPage);
        void updateInfoForCreateDoc(RResult<InfoForCreateDoc> info);
        void updateSearchExtNumberResult(RResult<Document> document);
        void attachmentLoadingDone(UploadItem attachment);
        @Override
        void showServerErrorDialog(Throwable e);
    }

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    @Inject
    DocumentPatternClientServiceRx documentPatternClientServiceRx;

    @Inject
    FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx;

    /**
     * Used both for the two-stage attachment upload and for the external-number search.
     */
    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    public CreateDocInfoFragmentPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * The filter supplies offset and page size, and its position sets the isFirstPage flag.
     * Position 0 gives true, while a later offset such as 20 gives false.
     */
    public void getAllDocumentPatterns(KazFilter filter) {
        documentPatternClientServiceRx.getAllDocumentPatterns(filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    if (mvpView != null) {
                        mvpView.updateAdapter(result, filter.getPosition() == 0);
                    }
                }, (e) -> {
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    /**
     * Requests creation info for the pattern id with the two optional arguments left null.
     * Progress is hidden before either the result or the error reaches the view.
     */
    public void getInfoForCreateDoc(String id) {
        showProgress();
        documentPatternClientServiceRx.getInfoForCreateDoc(id, null, null,APICache.CACHE_NONE)
                .subscribe(result -> {
                    hideProgress();
                    if (mvpView != null) {
                        mvpView.updateInfoForCreateDoc(result);
                    }
                }, (e) -> {
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    /**
     * First calls createLoadableAttachment in MULTIPLE edit mode with the item's external status,
     * then calls uploadDocumentAttachmentPortions with the id it returns. The second request
     * starts only from inside the first one's success callback, so the portions are never sent
     * before the record id exists.
     */
    public void uploadFile(final UploadItem attachment) {
        showProgress();
        documentClientServiceRx.createLoadableAttachment(attachment,
                null, null, null, null, AttachmentEditMode.MULTIPLE, null, attachment.getAttachmentExtStatus())
                .subscribe(result -> {
                    // A null or empty id ends the flow quietly after hiding progress; neither
                    // attachmentLoadingDone nor the error dialog is called.
                    if (!TextUtils.isEmpty(result.getResult().getObject())) {
                        documentClientServiceRx.uploadDocumentAttachmentPortions(getContext(), result.getResult().getObject(), attachment)
                                .subscribe(result1 -> {
                                    hideProgress();
                                    // The caller's own item is changed, so any list holding it
                                    // sees the uploaded state before attachmentLoadingDone runs.
                                    attachment.setUploaded(true);
                                    attachment.setAttachment(result1.getResult().getObject());
                                    if (mvpView != null) {
                                        mvpView.attachmentLoadingDone(attachment);
                                    }
                                }, (e) -> {
                                    hideProgress();
                                    e.printStackTrace();
                                    if (mvpView != null) {
                                        mvpView.showServerErrorDialog(e);
                                    }
                                });
                    } else {
                        hideProgress();
                    }
                }, (e) -> {
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    /**
     * Builds one page starting at offset 0 with up to 999 rows, then adds zero, one or two
     * conditions. With empty text and timeMillis of 0, the filter carries no items.
     */
    public void searchExtNumber(String text, long timeMillis) {
        KazFilter filter = new FilterHelper.FilterHelperBuilder().setPosition(0).setCount(999).build();

        // Exact string match on externalNumber, skipped when text is null or empty.
        if (!TextUtils.isEmpty(text)) {
            filter.addToItems(new FilterItem().setField("externalNumber")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.EQUAL)
                    .setValue(text));
        }
        // A value of 0 or less means no date was given, so no date condition is added.
        if (timeMillis > 0) {
            final Date firstDate = Utils.roundToDay(new Date(timeMillis));
            final Date lastDate = Utils.roundToDayEnd(new Date(timeMillis));
            // Encodes the range as "start;end" in epoch milliseconds. For example, bounds of 1000
            // and 86399999 give "1000;86399999", which becomes the BETWEEN value for
            // externalRegDate.
            String value = String.format("%d;%d", firstDate.getTime(), lastDate.getTime());
            filter.addToItems(new FilterItem().setField("externalRegDate")
                    .setCondition(FilterCondition.BETWEEN)
                    .setFType(FilterFieldType.DATE)
                    .setValue(value));
        }

        documentClientServiceRx.getTinyDocsByFilterNoPermission(filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    if (mvpView != null) {
                        mvpView.updateSearchExtNumberResult(result);
                    }
                }, (e) -> {
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }
}
