/*
 * Loads the attachments of one document for a screen and passes them to the screen's view. The
 * constructor fills the three @Inject fields from the application component, so they are set
 * before getDocumentAttachments can run. That method shows progress and asks the document service.
 * On either outcome it hides progress before reaching the view, which may be absent.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.ui.adapters.models.AttachmentModel;

public class AttachmentsSelectedActivityPresenter extends ActivityPresenter<AttachmentsSelectedActivityPresenter.MvpView> {

    /**
     * Callbacks the presenter drives; in this class each call is made only while mvpView is
     * non-null.
     */
    public interface MvpView {
        void showServerErrorDialog(Throwable throwable);

        void updateAttachmentList(List<AttachmentModel> list);
    }

    @Inject
    AttachmentManagerRx attachmentManagerRx;
    @Inject
    DocumentClientServiceRx documentClientServiceRx;
    @Inject
    SignatureManagerBCRx signatureManagerRx;

    public AttachmentsSelectedActivityPresenter(Context context) {
        super(context);
        // Injection runs after super(context), so the injected fields stay null until this line
        // returns.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void getDocumentAttachments(String documentId, boolean isActual, KazFilter filter, DocumentAccessPolicy documentAccessPolicy) {
        showProgress();
        // The filter, flag and access policy are forwarded unchanged, and the result's object list
        // goes to the view as it arrives.
        documentClientServiceRx.getDocumentAttachments(documentId, isActual, filter, documentAccessPolicy, APICache.CACHE_NONE).subscribe(result -> {
            hideProgress();
            if (mvpView != null) mvpView.updateAttachmentList(result.getObjectList());
        }, error -> {
            hideProgress();
            error.printStackTrace();
            if (mvpView != null) mvpView.showServerErrorDialog(error);
        });
    }
}
