/*
 * Handles the attachments step of document creation: paging through document patterns, uploading a
 * local file as a new attachment, and creating attachments from pattern templates. An upload is a
 * two-step chain. The service first creates a loadable attachment and returns its id, and only a
 * non-empty id leads to the second call, which sends the file content in portions. Results go to
 * the MvpView, which is checked for null before each call, and every path that shows progress
 * hides it again.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.AttCreateInfo;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentEditMode;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PatternAttachmentTemplate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class CreateDocAttachmentsFragmentPresenter extends FragmentPresenter<CreateDocAttachmentsFragmentPresenter.MvpView> {

    public interface MvpView extends BaseLoadingView {
        void updateAdapter(RResult<DocumentPattern> result, boolean newData);

        void attachmentLoadingDone(UploadItem item);

        @Override
        void showServerErrorDialog(Throwable throwable);

        void attachmentCreateFromDone(List<UploadItem> uploadItems);
    }

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    DocumentPatternClientServiceRx documentPatternClientServiceRx;
    @Inject
    FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx;
    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    public CreateDocAttachmentsFragmentPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Leaves the progress indicator untouched. newData is true only when the filter starts at
     * position 0, which separates a first page from a later page of the same query.
     */
    public void getAllDocumentPatterns(KazFilter kazFilter) {
        documentPatternClientServiceRx.getAllDocumentPatterns(kazFilter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    if (mvpView != null) {
                        mvpView.updateAdapter(result, kazFilter.getPosition() == 0);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Progress stays shown across both calls and is hidden once, by whichever callback ends the
     * chain. A null or empty attachment id from the first call ends the chain quietly, with no
     * view call. On success the UploadItem is marked uploaded and given the server's Attachment
     * before the view is told.
     */
    public void uploadFile(Document document, UploadItem uploadItem, String registryId) {
        showProgress();
        // Supplies only the upload item, the access policy derived from registryId, and the
        // MULTIPLE edit mode; the remaining arguments are null.
        documentClientServiceRx.createLoadableAttachment(uploadItem, null, null, null,
                UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentEditMode.MULTIPLE, null, null)
                .subscribe(result -> {
                    if (!TextUtils.isEmpty(result.getResult().getObject())) {
                        // The inner subscription is separate from the outer one, so an upload
                        // error reaches only the inner error callback.
                        documentClientServiceRx.uploadDocumentAttachmentPortions(getContext(), result.getResult().getObject(), uploadItem)
                                .subscribe(result1 -> {
                                    hideProgress();
                                    uploadItem.setUploaded(true);
                                    uploadItem.setAttachment(result1.getResult().getObject());
                                    if (mvpView != null) {
                                        mvpView.attachmentLoadingDone(uploadItem);
                                    }
                                }, throwable -> {
                                    hideProgress();
                                    throwable.printStackTrace();
                                    if (mvpView != null) {
                                        mvpView.showServerErrorDialog(throwable);
                                    }
                                });
                    } else {
                        hideProgress();
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Builds one AttCreateInfo per template, named after the template's OName, flagged for draft,
     * and set to MULTIPLE edit mode. All of them go in a single request. An empty template list
     * still sends the request, with an empty list.
     */
    public void createAttachmentsFromTemplate(List<PatternAttachmentTemplate> patternAttachmentTemplateList, String registryId) {
        showProgress();
        List<AttCreateInfo> attCreateInfoList = new ArrayList<>();
        for (PatternAttachmentTemplate template : patternAttachmentTemplateList) {
            AttCreateInfo attCreateInfo = new AttCreateInfo();
            attCreateInfo.setFileName(template.getOName());
            attCreateInfo.setAttachmentTemplateId(template.getId());
            attCreateInfo.setEditMode(AttachmentEditMode.MULTIPLE);
            attCreateInfo.setForDraft(true);
            attCreateInfoList.add(attCreateInfo);
        }
        documentClientServiceRx.createAttachmentFrom(null, null,
                UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), attCreateInfoList)
                .subscribe(result -> {
                    hideProgress();
                    List<UploadItem> uploadItems = new ArrayList<>();
                    // A null object list gives the view an empty list. Each returned Attachment is
                    // wrapped in an UploadItem that is already marked as uploaded, because the
                    // server created it and nothing remains to send.
                    if (result.getObjectList() != null) {
                        for (Attachment attachment : result.getObjectList()) {
                            UploadItem uploadItem = new UploadItem(getContext(), attachment);
                            uploadItem.setUploaded(true);
                            uploadItems.add(uploadItem);
                        }
                    }
                    if (mvpView != null) {
                        mvpView.attachmentCreateFromDone(uploadItems);
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }
}
