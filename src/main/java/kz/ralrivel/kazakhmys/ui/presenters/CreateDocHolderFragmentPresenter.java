/*
 * Runs the attachment upload for this step of document creation. uploadFile first asks the
 * document service to create a loadable attachment record, then sends the file in portions against
 * the id that record returns, and finally hands the finished item to the view. Progress is shown
 * once at the start and hidden on each exit path. Every callback checks mvpView first, because the
 * view may detach before a response arrives.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.AttachmentEditMode;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;

public class CreateDocHolderFragmentPresenter extends FragmentPresenter<CreateDocHolderFragmentPresenter.MvpView> {

    public interface MvpView extends BaseLoadingView {
        void startActivity();
        void attachmentLoadingDone(UploadItem attachment);
        @Override
        void showServerErrorDialog(Throwable e);
    }

    /**
     * Set by the constructor's inject call and null until then.
     */
    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    /**
     * Fills documentClientServiceRx through the application component, so uploadFile can only be
     * called after construction finishes.
     */
    public CreateDocHolderFragmentPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * The same UploadItem object is changed in place: it is marked uploaded and given the server's
     * attachment, then passed to attachmentLoadingDone. If the first call returns a null or empty
     * id, progress is hidden and the view gets no callback at all.
     */
    public void uploadFile(final UploadItem attachment) {
        showProgress();
        documentClientServiceRx.createLoadableAttachment(attachment,
                null, null, null, null, AttachmentEditMode.MULTIPLE, null, attachment.getAttachmentExtStatus())
                .subscribe(result -> {
                    if (!TextUtils.isEmpty(result.getResult().getObject())) {
                        documentClientServiceRx.uploadDocumentAttachmentPortions(getContext(), result.getResult().getObject(), attachment)
                                .subscribe(result1 -> {
                                    hideProgress();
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

}
