/*
 * Bottom sheet that offers two downloads for one attachment, the original file or a PDF, and
 * reports the choice to a callback. The caller sets the attachment and the callback before the
 * user taps. onCreate binds the two button handlers through ButterKnife, and each handler forwards
 * the stored attachment and then closes the sheet.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kz.ralrivel.kazakhmys.R;

public class AttachmentsBottomSheetDialog extends BottomSheetDialog {

    public interface ICallback {
        void onDownloadOrig(Attachment attachment);
        void onDownloadPdf(Attachment attachment);
    }

    private ICallback iCallback;
    /**
     * Passed to the callback as it is, so it stays null if setAttachment was never called.
     */
    private Attachment attachment;

    public AttachmentsBottomSheetDialog(Context context) {
        super(context);
    }

    public void setCallback(ICallback iCallback) {
        this.iCallback = iCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    @OnClick(R.id.bDownloadAttachmentOrig)
    public void downloadOrigClick() {
        if (iCallback != null) {
            iCallback.onDownloadOrig(attachment);
        }
        // The sheet is dismissed even when no callback is set, so a tap without a listener just
        // closes it.
        this.dismiss();
    }

    @OnClick(R.id.bDownloadAttachmentPdf)
    public void downloadPdfClick() {
        if (iCallback != null) {
            iCallback.onDownloadPdf(attachment);
        }
        this.dismiss();
    }
}
