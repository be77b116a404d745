/*
 * Drives an attachment list screen: it loads a document's attachments, fetches single attachments
 * for display or for a context menu, and decrypts an attachment into a Uri the view can open. Each
 * method starts one reactive request on an injected service and routes the success or failure back
 * through MvpView, checking that a view is still attached before each callback. The list load
 * signals progress through the view's startProgress and stopProgress. The single-attachment and
 * decryption calls use the inherited showProgress and hideProgress hooks. Failures that reach an
 * error consumer are printed and shown in the server error dialog.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.ui.adapters.models.AttachmentModel;

public class AttachmentListPresenter extends FragmentPresenter<AttachmentListPresenter.MvpView> {

    /**
     * Callbacks the presenter sends results to; each is invoked only after the null check on
     * mvpView.
     */
    public interface MvpView {
        void updateAttachmentList(RResult<AttachmentModel> categories);
        void startProgress();
        void stopProgress();
        void returnDocumentAttachmentByIdError(Attachment result, DefaultErrorBundle error);
        void returnDocumentAttachmentById(Attachment result);
        void returnDocumentAttachmentByIdForMenu(View view, Attachment result);
        void openDecryptedFile(Uri uri);
        void showServerErrorDialog(Throwable exception);
    }

    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    @Inject
    AttachmentManagerRx attachmentManagerRx;


    /**
     * Services are injected here, and every request method below depends on them being set.
     */
    public AttachmentListPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }


    /**
     * Hands filtering and sorting, with the attachment category, to getDocumentAttachmentsSorted.
     * A null result stops progress but leaves the list untouched.
     */
    public void getDocumentAttachments(String docId, boolean excludeDeleted, KazFilter filter, DocumentAccessPolicy docAccessPolicy, boolean isAsc, int attachmentCategory) {
        if (mvpView!=null) mvpView.startProgress();
        documentClientServiceRx.getDocumentAttachmentsSorted(docId, excludeDeleted, filter, docAccessPolicy, attachmentCategory).subscribe(new Consumer<RResult<AttachmentModel>>() {
            @Override
            public void accept(RResult<AttachmentModel> attachmentModelRResult) throws Exception {
                if(mvpView!=null) mvpView.stopProgress();
                if (attachmentModelRResult!=null && mvpView != null)
                    mvpView.updateAttachmentList(attachmentModelRResult);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if(mvpView!=null) mvpView.stopProgress();
                e.printStackTrace();
                if(mvpView!=null) mvpView.showServerErrorDialog(e);
            }
        });
    }


    /**
     * Fetches with APICache.CACHE_NONE and forwards the attachment only when the result carries no
     * error. A result with an error is not reported to the view, unlike in the overload below.
     */
    public void getDocumentAttachmentById(String attachmentId, DocumentAccessPolicy docAccessPolicy) {
        showProgress();
        documentClientServiceRx.getDocumentAttachmentById(attachmentId, docAccessPolicy, APICache.CACHE_NONE).subscribe(new Consumer<RResult<Attachment>>() {
            @Override
            public void accept(RResult<Attachment> attachmentRResult) throws Exception {
                hideProgress();
                if (attachmentRResult.getError() == null && mvpView != null)
                    mvpView.returnDocumentAttachmentById(attachmentRResult.getResult().getObject());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                hideProgress();
                e.printStackTrace();
                if(mvpView!=null) mvpView.showServerErrorDialog(e);
            }
        });
    }

    /**
     * Takes the whole attachment rather than just its id, and keeps it final so the error branch
     * can return this original attachment together with the error bundle. The success branch hands
     * the view the server's fresh copy.
     */
    public void getDocumentAttachmentById(final Attachment selectedAddAtth, DocumentAccessPolicy docAccessPolicy) {
        showProgress();
        documentClientServiceRx.getDocumentAttachmentById(selectedAddAtth.getId(), docAccessPolicy, APICache.CACHE_NONE).subscribe(new Consumer<RResult<Attachment>>() {
            @Override
            public void accept(RResult<Attachment> result) throws Exception {
                hideProgress();
                if (result.getError() == null) {
                    if (mvpView != null) {
                        mvpView.returnDocumentAttachmentById(result.getResult().getObject());
                    }
                } else if (mvpView != null) {
                    mvpView.returnDocumentAttachmentByIdError(selectedAddAtth, result.getError());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                hideProgress();
                e.printStackTrace();
                if(mvpView !=null) mvpView.showServerErrorDialog(e);
            }
        });
    }

    /**
     * Carries the tapped view through to returnDocumentAttachmentByIdForMenu so the menu can be
     * tied to it. On failure the exception is replaced by a new one holding the localized
     * not_aviable_action string, so the dialog shows that message rather than the server's.
     */
    public void getDocumentAttachmentByIdForMenu(final View view, String attachmentId, DocumentAccessPolicy docAccessPolicy) {
        showProgress();
        documentClientServiceRx.getDocumentAttachmentById(attachmentId, docAccessPolicy, APICache.CACHE_NONE).subscribe(new Consumer<RResult<Attachment>>() {
            @Override
            public void accept(RResult<Attachment> attachmentRResult) throws Exception {
                hideProgress();
                if (attachmentRResult!=null && mvpView != null)
                    mvpView.returnDocumentAttachmentByIdForMenu(view, attachmentRResult.getResult().getObject());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                hideProgress();
                e.printStackTrace();
                if(mvpView!=null) mvpView.showServerErrorDialog(new Exception(getContext().getResources().getString(R.string.not_aviable_action)));
            }
        });
    }


    /**
     * Passes the attachment, its type and the withDecrypt flag to the attachment manager. A null
     * Uri ends progress without opening anything.
     */
    public void decryptAttachment(Attachment attachment, AttachmentType attTypeRS, boolean withDecrypt) {
        showProgress();
        attachmentManagerRx.decryptAttachment(attachment, attTypeRS, withDecrypt).subscribe(new Consumer<Uri>() {
            @Override
            public void accept(Uri uri) throws Exception {
                hideProgress();
                if (uri != null && mvpView != null) mvpView.openDecryptedFile(uri);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                hideProgress();
                e.printStackTrace();
                if(mvpView!=null) mvpView.showServerErrorDialog(e);
            }
        });
    }

}
