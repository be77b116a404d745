/*
 * Handles attachment work for a document dialog: uploading a file in two requests, registering
 * uploaded files with the document, removing one attachment, and removing a whole list of them
 * when the user cancels. Each operation shows progress through the view and calls
 * DocumentClientServiceRx with an access policy built from registryId. When a request completes it
 * hides progress and reports to the view, and when a request fails it prints the stack trace and
 * passes the error to showServerErrorDialog. An UploadItem carries state between calls: uploadFile
 * marks it uploaded and stores its Attachment, and saveAttachments, removeAttachment and
 * cancelSave read that Attachment back.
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

public class AddAttachmentsDialogPresenter extends BasePresenter<AddAttachmentsDialogPresenter.MvpView> {

    @Inject
    DocumentClientServiceRx documentClientServiceRx;


    @Inject
    public AddAttachmentsDialogPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }


    /**
     * First creates an empty loadable attachment and receives its id as a string, then uploads the
     * item's content in portions under that id. If the id is empty or null, the call ends with
     * progress hidden and no view callback.
     */
    public void uploadFile(Document document, UploadItem item, String registryId) {
        showProgress();
        documentClientServiceRx.createLoadableAttachment(item, null, null, null,
                UserIdAndTokenHelper.getDocumentAccessPolicy(registryId),
                AttachmentEditMode.MULTIPLE, null, null)
                .subscribe(result -> {
                    if (!TextUtils.isEmpty(result.getResult().getObject())) {
                        documentClientServiceRx.uploadDocumentAttachmentPortions(getContext(), result.getResult().getObject(),
                                item).subscribe(result1 -> {
                            // The item is marked uploaded and given the returned Attachment only
                            // after the second request succeeds, and the later save and remove
                            // calls rely on that Attachment.
                            hideProgress();
                            item.setUploaded(true);
                            item.setAttachment(result1.getResult().getObject());
                            if (mvpView != null)
                                mvpView.attachmentLoadingDone(item);
                        }, e -> {
                            hideProgress();
                            e.printStackTrace();
                            if (mvpView != null) {
                                mvpView.showServerErrorDialog(e);
                            }
                        });
                    } else {
                        hideProgress();
                    }
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    /**
     * Builds one AttCreateInfo per item, copying the file name and id of its uploaded Attachment
     * plus its status and draft flag, with edit mode MULTIPLE, and sends them all in one request
     * for the document's id. An empty list still sends the request, with no entries.
     */
    public void saveAttachments(Document document, String operationType, ArrayList<UploadItem> arrayList, String registryId) {
        showProgress();
        String id = document.getId();
        ArrayList<AttCreateInfo> attCreateInfos = new ArrayList<>();
        for (UploadItem uploadItem : arrayList) {
            AttCreateInfo attCreateInfo = new AttCreateInfo();
            attCreateInfo.setFileName(uploadItem.getAttachment().getFileName());
            attCreateInfo.setAttachmentId(uploadItem.getAttachment().getId());
            attCreateInfo.setAttachmentExtStatus(uploadItem.getAttachmentExtStatus());
            attCreateInfo.setEditMode(AttachmentEditMode.MULTIPLE);
            attCreateInfo.setForDraft(uploadItem.isDraft());
            attCreateInfos.add(attCreateInfo);
        }
        documentClientServiceRx.createAttachmentFrom(id, operationType, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId),
                attCreateInfos).subscribe(result -> {
            hideProgress();
            if (mvpView != null) {
                mvpView.saveDone(result.getResultList());
            }
        }, e -> {
            hideProgress();
            e.printStackTrace();
            if (mvpView != null) {
                mvpView.showServerErrorDialog(e);
            }
        });
    }

    public void removeAttachment(UploadItem item, String registryId) {
        showProgress();
        // The false argument and the access policy are passed the same way in cancelSave, so a
        // single removal and a bulk cancel reach the server in the same form.
        documentClientServiceRx.removeDocumentAttachment(item.getAttachment().getId(), false,
                UserIdAndTokenHelper.getDocumentAccessPolicy(registryId)).subscribe(result -> {
            hideProgress();
            if (mvpView != null) {
                mvpView.attachmentRemoved(item);
            }
        }, e -> {
            hideProgress();
            e.printStackTrace();
            if (mvpView != null) {
                mvpView.showServerErrorDialog(e);
            }
        });
    }

    /**
     * Removes the attachments one at a time. Each response, success or error, drops the head of
     * the list and recurses, so a list of 3 makes three removal requests in order and then calls
     * canceled() once. The caller's list ends up empty, and a failed removal is only logged
     * without stopping the rest.
     */
    public void cancelSave(ArrayList<UploadItem> arrayList, String registryId) {
        if (arrayList.size() > 0) {
            // showProgress is called again on each step, but hideProgress is called only once,
            // when the list is empty.
            showProgress();
            documentClientServiceRx.removeDocumentAttachment(arrayList.get(0).getAttachment().getId(), false,
                    UserIdAndTokenHelper.getDocumentAccessPolicy(registryId)).subscribe(result -> {
                arrayList.remove(0);
                cancelSave(arrayList, registryId);
            }, e -> {
                e.printStackTrace();
                arrayList.remove(0);
                cancelSave(arrayList, registryId);
            });
        } else {
            hideProgress();
            if (mvpView != null) {
                mvpView.canceled();
            }
        }
    }

    /**
     * Progress is delegated to the view; when no view is attached, these helpers do nothing.
     */
    private void hideProgress() {
        if (mvpView != null) {
            mvpView.hideProgress();
        }
    }

    private void showProgress() {
        if (mvpView != null) {
            mvpView.showProgress();
        }
    }

    public interface MvpView {

        void saveDone(List<RResultObject<Attachment>> list);

        void showServerErrorDialog(Throwable e);

        void showProgress();

        void hideProgress();

        void canceled();

        void attachmentRemoved(UploadItem item);

        void attachmentLoadingDone(UploadItem item);
    }

}
