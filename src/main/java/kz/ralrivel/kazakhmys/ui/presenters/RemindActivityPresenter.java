/*
 * Sends a reminder to a document's executor through the document client and tells the activity
 * whether it succeeded. A progress indicator is shown before the request and hidden on both
 * success and failure. The view then gets either the boolean result or an error dialog.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public class RemindActivityPresenter extends ActivityPresenter<RemindActivityPresenter.MvpView> {

    public interface MvpView{
        void showServerErrorDialog(Throwable throwable);
        void remindDone(boolean result);
    }

    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    public RemindActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void remindDocumentExecutor(String userId, String documentId, DocumentAccessPolicy policy) {
        showProgress();
        documentClientServiceRx.remindDocumentExecutor(userId, documentId, policy)
                .subscribe(result -> {
                    hideProgress();
                    if (mvpView!=null)
                        mvpView.remindDone(result.getResult().getObject());
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView!=null)
                        mvpView.showServerErrorDialog(throwable);
                });
    }
}
