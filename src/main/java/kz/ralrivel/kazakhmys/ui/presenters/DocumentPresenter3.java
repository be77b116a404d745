/*
 * Fetches one document attachment for a fragment view, showing a progress dialog while the request
 * runs. The constructor has the application component fill the service fields.
 * getDocumentAttachmentById then hides the dialog on success or error and forwards the attachment,
 * or the error, to the MvpView if one is still attached.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class DocumentPresenter3 extends FragmentPresenter<DocumentPresenter3.MvpView> {

    public interface MvpView {
        void showServerErrorDialog(Throwable e);

        void returnDocumentAttachmentById(Attachment result);
    }

    @Inject
    DocumentClientServiceRx documentClientServiceRx;
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    public DocumentPresenter3(Context context) {
        super(context);
        // Fills the injected fields; requests made before this would find them null.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void getDocumentAttachmentById(String docId, DocumentAccessPolicy documentAccessPolicy) {
        showProgress();
        documentClientServiceRx.getDocumentAttachmentById(docId, documentAccessPolicy, kz.ralrivel.kazakhmys.handler.data.APICache.CACHE_NONE)
                .subscribe(
                        result -> {
                            hideProgress();
                            // The view is checked at callback time, since it may be null by then;
                            // the attachment is unwrapped from getResult().getObject().
                            if (result != null && mvpView != null)
                                mvpView.returnDocumentAttachmentById(result.getResult().getObject());
                        }, throwable -> {
                            hideProgress();
                            throwable.printStackTrace();
                            if (mvpView != null) mvpView.showServerErrorDialog(throwable);
                        }
                );
    }

}
