/*
 * Fetches a document attachment and turns it into a decrypted file the view can open.
 * downloadAttachmentTemp downloads without cache and, on success, chains into decryptAttachment,
 * which emits a Uri passed to MvpView.openDecryptedFile. Each step shows progress before
 * subscribing and hides it in both its success and error callbacks. Errors are printed and
 * reported through showServerErrorDialog when a view is attached.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.net.Uri;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;

public class PdfViewPresenter extends ActivityPresenter<PdfViewPresenter.MvpView>
{
    @Inject AttachmentManagerRx attachmentManagerRx;
    
    public PdfViewPresenter(Context context)
    {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }
    
    public void downloadAttachmentTemp(final Attachment attachment, final AttachmentType attachmentType, DocumentAccessPolicy accessPolicy)
    {
        showProgress();
        attachmentManagerRx.downloadAttachment(attachment, attachmentType, accessPolicy, APICache.CACHE_NONE)
                     .subscribe(
                             attachmentInner -> {
                                 // Progress is hidden here and shown again by decryptAttachment,
                                 // so the indicator is switched off and back on between download
                                 // and decryption.
                                 hideProgress();
                                 if (attachmentInner != null) {
                                     // The original attachment argument, not the emitted value, is
                                     // passed on, with isTemp fixed to false; a null emission ends
                                     // the flow with progress hidden and no view call.
                                     decryptAttachment(attachment, attachmentType, false);
                                 }
                             },
                             e -> {
                                 hideProgress();
                                 e.printStackTrace();
                                 if (mvpView != null) {
                                     mvpView.showServerErrorDialog(e);
                                 }
                             }
                     );
    }
    
    /**
     * Can also be called directly; isTemp is passed to the attachment manager unchanged.
     */
    public void decryptAttachment(Attachment attachmentTemp, AttachmentType attachmentType_, boolean isTemp)
    {
        showProgress();
        attachmentManagerRx.decryptAttachment(attachmentTemp, attachmentType_, isTemp)
                     .subscribe(
                             _uri -> {
                                 hideProgress();
                                 // A null Uri is dropped: progress is hidden, but the view gets
                                 // neither a file nor an error.
                                 if (_uri != null && mvpView != null) {
                                     mvpView.openDecryptedFile(_uri);
                                 }
                             },
                             e -> {
                                 hideProgress();
                                 e.printStackTrace();
                                 if (mvpView != null) {
                                     mvpView.showServerErrorDialog(e);
                                 }
                             }
                     );
    }

    public interface MvpView
    {
        void openDecryptedFile(Uri uri);
        void showServerErrorDialog(Throwable e);
    }
}
