/*
 * Loads a single document attachment for a content-item group screen and hands it to the view. The
 * constructor has the application component fill documentClientServiceRx, so the fetch can run
 * right after construction. The attachment and any error come back through MvpView callbacks, not
 * return values.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public class ContentItemGroupActivityPresenter extends ActivityPresenter<ContentItemGroupActivityPresenter.MvpView> {

    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    public ContentItemGroupActivityPresenter(Context context) {
        super(context);
        // Must follow super(context). Otherwise the @Inject field stays null when
        // getDocumentAttachmentById runs.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public interface MvpView extends BaseLoadingView {
        void returnDocumentAttachmentById(Attachment attachment);
    }

    /**
     * Fetches the attachment with CACHE_NONE and hides progress on success and error alike. The
     * view is skipped if it has detached.
     */
    public void getDocumentAttachmentById(String item_id, DocumentAccessPolicy accessPolicy) {
        showProgress();
        documentClientServiceRx.getDocumentAttachmentById(item_id, accessPolicy, APICache.CACHE_NONE).subscribe(result -> {
            hideProgress();
            // A null result hides progress but gives the view no callback at all.
            if (result != null && mvpView != null) {
                mvpView.returnDocumentAttachmentById(result.getResult().getObject());
            }
        }, exception -> {
            hideProgress();
            // The error is printed before the dialog, so it is logged even when the view is gone.
            exception.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(exception);
        });
    }
}
