/*
 * Drives the attachment screen of a document: each picked file is first registered on the server
 * as a loadable attachment and then uploaded in portions, finished uploads are attached to the
 * document in one batch call, and uploaded items can be removed one at a time or all together.
 * Every server call goes through the injected document service, and results reach the view only
 * while mvpView is non-null, so a detached view stops receiving callbacks. Each public method
 * shows progress before its request, and the paths that end the work hide it again.
 * saveAttachments reads the server attachment that uploadFile stored on each item, so items must
 * finish uploading first.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.AttCreateInfo;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentEditMode;
import com.ralrivel.kaz.thrift.gen.Document;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class AddAttachmentsFragmentPresenter extends BasePresenter<AddAttachmentsFragmentPresenter.MvpView> {

    /**
     * Source of every server call in this presenter; the application component sets it inside the
     * constructor, and the factory sets it again after construction.
     */
    @Inject DocumentClientServiceRx documentClientServiceRx;

    /**
     * Callbacks the presenter drives; every call to them is guarded by a null check on mvpView.
     */
    public interface MvpView{
        void hideProgress();
        void showProgress();
        void attachmentRemoved(UploadItem item);
        void showServerErrorDialog(Throwable error);
        void attachmentLoadingDone(UploadItem item);
        void saveDone(List<RResultObject<Attachment>> resultList);
    }

    /**
     * Injection runs inside the constructor, so the document service is ready before any public
     * method is called.
     */
    @Inject public AddAttachmentsFragmentPresenter(Context context){
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Two-step upload: the first call reserves an attachment id under the registry's access
     * policy, the second sends the file content under that id, and the item is changed only after
     * both succeed.
     */
    public void uploadFile(Document doc,final UploadItem item, String registryId){
        showProgress();
            documentClientServiceRx.createLoadableAttachment(item, null, null, null, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId),
                    AttachmentEditMode.MULTIPLE, null, null)
                    .subscribe(attachmentIdRResult -> {
                        // An empty id means nothing was reserved, so the content upload is skipped
                        // and progress is hidden without any callback to the view.
                        if (!TextUtils.isEmpty(attachmentIdRResult.getResult().getObject())) {
                            // The nested subscribe ties the portion upload to the reserved id; a
                            // failure in either step ends in the same error dialog.
                            documentClientServiceRx.uploadDocumentAttachmentPortions(getContext(), attachmentIdRResult.getResult().getObject(), item)
                                    .subscribe(result -> {
                                        hideProgress();
                                        // These two values are what saveAttachments and
                                        // removeAttachment later read through getAttachment.
                                        item.setUploaded(true);
                                        item.setAttachment(result.getResult().getObject());
                                        if (mvpView != null) {
                                            mvpView.attachmentLoadingDone(item);
                                        }
                                    }, error -> {
                                        hideProgress();
                                        error.printStackTrace();
                                        if (mvpView != null) {
                                            mvpView.showServerErrorDialog(error);
                                        }
                                    });
                        } else {
                            hideProgress();
                        }
                    }, error -> {
                        hideProgress();
                        error.printStackTrace();
                        if (mvpView != null) {
                            mvpView.showServerErrorDialog(error);
                        }
                    });
    }

    /**
     * Builds one create-info per item from the file name and id of the attachment stored by
     * uploadFile, plus the item's external status and draft flag; every entry gets MULTIPLE edit
     * mode. All entries go out in a single request for the document id and the qtn value.
     */
    public void saveAttachments(Document doc, String qtn, ArrayList<UploadItem> items, String registryId){
        showProgress();
        String docId = doc.getId();;
        ArrayList<AttCreateInfo> attCreateInfos = new ArrayList<>();
        for (UploadItem uploadItem:items) {
            AttCreateInfo aci = new AttCreateInfo();
            aci.setFileName(uploadItem.getAttachment().getFileName());
            aci.setAttachmentId(uploadItem.getAttachment().getId());
            aci.setAttachmentExtStatus(uploadItem.getAttachmentExtStatus());
            aci.setEditMode(AttachmentEditMode.MULTIPLE);
            aci.setForDraft(uploadItem.isDraft());
            attCreateInfos.add(aci);
        }
        // On success the view receives the per-attachment result list through saveDone;
        // hideProgress is called only in the error branch.
        documentClientServiceRx.createAttachmentFrom(docId, qtn, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), attCreateInfos)
                .subscribe(attachmentRResult -> {
                    if (mvpView != null) {
                        mvpView.saveDone(attachmentRResult.getResultList());
                    }
                }, error -> {
                    hideProgress();
                    error.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(error);
                    }
                });
    }

    public void removeAttachment(UploadItem item, String registryId){
        showProgress();
        // Deletes the server attachment held by the item; the view is told which item went so it
        // can drop it.
        documentClientServiceRx.removeDocumentAttachment(item.getAttachment().getId(), false, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId))
                .subscribe(documentRResult -> {
                    hideProgress();
                    if (mvpView != null) {
                        mvpView.attachmentRemoved(item);
                    }
                }, error -> {
                    hideProgress();
                    error.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(error);
                    }
                });
    }

    // Removes the uploaded attachments one by one, continuing even if a removal fails
    public void cancelSave(ArrayList<UploadItem> uploadItemArrayList, String registryId) {
        // Consumes the caller's list: each step sends a removal for the head item, drops that item
        // from the list once the call returns, and recurses, so the removals run one after another
        // in list order. Example: three items give three sequential calls, then the empty-list
        // branch hides progress. An empty list on entry only hides progress.
        if (uploadItemArrayList.size() > 0) {
            showProgress();
            documentClientServiceRx.removeDocumentAttachment(uploadItemArrayList.get(0).getAttachment().getId(), false,
                    UserIdAndTokenHelper.getDocumentAccessPolicy(registryId)).subscribe(documentRResult -> {
                // Removing index 0 before recursing shrinks the list, and that shrinking is what
                // ends the recursion.
                uploadItemArrayList.remove(0);
                cancelSave(uploadItemArrayList, registryId);
            }, error -> {
                error.printStackTrace();
                uploadItemArrayList.remove(0);
                cancelSave(uploadItemArrayList, registryId);
            });
        } else {
            hideProgress();
        }
    }

    /**
     * Null-guarded so that callbacks arriving after the view has detached do nothing.
     */
    private void hideProgress() {
        if (mvpView != null) mvpView.hideProgress();
    }

    private void showProgress() {
        if (mvpView != null) mvpView.showProgress();
    }
}
