/*
 * Shows one document attachment on screen, as a PDF in a PDFView or as an image in a WebView.
 * onCreate injects the presenter, sets the layout, binds the views, sets up both viewers, then
 * either opens the attachment held by the base class or finishes when there is none.
 * openAttachment asks the presenter to decrypt a cached copy or to download a temporary one.
 * openDecryptedFile receives the Uri of the readable file and picks the viewer from its name.
 * startActionActivity opens a bottom sheet of document actions built from the base class's
 * aggregated document data and registry id.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.Document;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentActionsAttachmentBottomSheet;
import kz.ralrivel.kazakhmys.ui.presenters.PdfViewPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class FileViewActivity extends AttachmentViewBaseActivity implements PdfViewPresenter.MvpView, DocumentActionsAttachmentBottomSheet.ICallback {
    public enum FileType {
        PDF,
        IMAGE
    }

    /**
     * True when either check below matches, so callers can tell whether this viewer can show a
     * file with that name.
     */
    public static boolean isForViewerFile(String fileName) {
        return isPdfFile(fileName) || isImageFile(fileName);
    }

    /**
     * Uses contains rather than equality on the format from Utils.getFormatFile, so any format
     * string holding "pdf" matches; a null or empty format gives false.
     */
    public static boolean isPdfFile(String fileName) {
        String formatFile = Utils.getFormatFile(fileName);
        return !TextUtils.isEmpty(formatFile) && formatFile.contains("pdf");
    }

    /**
     * Only the substrings "png" and "jpg" count, so a format of "jpeg" gives false because it
     * holds neither; a null or empty format also gives false.
     */
    public static boolean isImageFile(String fileName) {
        String formatFile = Utils.getFormatFile(fileName);
        return !TextUtils.isEmpty(formatFile) && (formatFile.contains("png") || formatFile.contains("jpg"));
    }

    /**
     * Intent extra key whose string value must be the exact name of a FileType constant.
     */
    public static String ARG_FILE_TYPE = "ftype";

    @Inject
    PdfViewPresenter pdfViewPresenter;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.wvImage)
    WebView wvImage;

    private OnPageScrollListener pageScrollListener;
    private FileType fileType;

    /**
     * Offset seen by the previous scroll callback, used to tell scroll direction. Starting at 1
     * means the first callback, e.g. with offset 0.2, gives a difference of -0.8 and is read as
     * scrolling up.
     */
    private float lastPageOffset = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and the layout both come before super.onCreate, so injected fields and the
        // content view already exist when the base onCreate runs.
        KazakhmysApplication.getComponent(this).inject(this);
        setContentView(R.layout.activity_pdf_view);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        pdfViewPresenter.onAttachView(this, this);
        // A missing key falls back to IMAGE; a value that is not a constant name makes valueOf
        // throw IllegalArgumentException.
        if (getIntent().getExtras().containsKey(ARG_FILE_TYPE)) {
            fileType = FileType.valueOf(getIntent().getExtras().getString(ARG_FILE_TYPE));
        } else {
            fileType = FileType.IMAGE;
        }
        // Overview mode with a wide viewport fits the page to the screen width; pinch zoom stays
        // on while the on-screen zoom buttons are hidden.
        wvImage.getSettings().setLoadWithOverviewMode(true);
        wvImage.getSettings().setUseWideViewPort(true);
        wvImage.getSettings().setJavaScriptEnabled(false);
        wvImage.getSettings().setBuiltInZoomControls(true);
        wvImage.getSettings().setDisplayZoomControls(false);


        // hides the fab while scrolling down and shows it again while scrolling up
        pageScrollListener = new OnPageScrollListener() {
            @Override
            public void onPageScrolled(int page, float positionOffset) {
                // Positive when the offset grows, e.g. 0.30 then 0.35 gives 0.05 and hides the
                // fab; the isShown checks keep an animation from restarting while the fab is
                // already in that state.
                float difference = positionOffset - lastPageOffset;
                Log.i("SCROLL", String.valueOf(difference));
                if (difference > 0 && fab.isShown()) {
                    fab.startAnimation(makeOutAnimation);
                } else if (difference < 0 && !fab.isShown()) {
                    fab.startAnimation(makeInAnimation);
                }
                lastPageOffset = positionOffset;
            }
        };
        // Both viewers start hidden and only the one matching the decrypted file is shown later;
        // INVISIBLE keeps the WebView's layout space, GONE does not.
        pdfView.setVisibility(View.GONE);
        wvImage.setVisibility(View.INVISIBLE);
        if (attachment != null) {
            openAttachment(attachment, attachmentTypeOpen);
        } else {
            finish();
        }
    }


    private void openAttachment(Attachment attachment, AttachmentType typeOpen) {
        File file = new File(AttachmentHelper.getAttachmentDirectory(this), AttachmentHelper.genFileNameAttachment(attachment, typeOpen, true));
        // The cached file is used only when offline and the file exists; when online a fresh
        // temporary copy is always downloaded, even if a cached one exists.
        if (!Utils.isOnline(this) && file.exists()) {
            pdfViewPresenter.decryptAttachment(attachment, typeOpen, false);
        } else {
            pdfViewPresenter.downloadAttachmentTemp(attachment, typeOpen, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
        }
    }

    @Override
    public void startActionActivity() {
        Document document = aggregationDocumentData.getDocument();
        // Copied into an ArrayList because putParcelableArrayList takes an ArrayList; the list key
        // is added only when there is at least one classification.
        ArrayList securityClassifications = new ArrayList<>();
        securityClassifications.addAll(aggregationDocumentData.getSecurityClassifications());
        Bundle documentBundle = new Bundle();
        documentBundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
        if (securityClassifications.size() > 0) {
            documentBundle.putParcelableArrayList("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST", securityClassifications);
        }
        if (!TextUtils.isEmpty(registryId))
            documentBundle.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
        DocumentActionsAttachmentBottomSheet fragment = DocumentActionsAttachmentBottomSheet.newInstance(documentBundle, attachment, this);
        fragment.show(getSupportFragmentManager(), "DocumentActionsBottomSheet");
    }

    @Override
    public void openDecryptedFile(Uri decryptUri) {
        // The viewer is chosen from the file name behind the Uri; a name that is neither PDF nor
        // image leaves both views hidden.
        String fileName = Utils.getFileName(this, decryptUri);
        if (isPdfFile(fileName)) {
            pdfView.setVisibility(View.VISIBLE);
            // Pages scroll vertically from page 0, and the scroll listener built in onCreate
            // drives the fab.
            pdfView.fromUri(decryptUri)
                    .enableSwipe(true) // allows to block changing pages using swipe
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                    .password(null)
                    .scrollHandle(null)
                    .onPageScroll(pageScrollListener)
                    .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                    // spacing between pages in dp. To define spacing color, set view background
                    .spacing(16)
                    .load();
        } else if (isImageFile(fileName)) {
            wvImage.setVisibility(View.VISIBLE);
            // The image is wrapped in an HTML img tag scaled to the full view width and loaded
            // with an empty base URL.
            String html = "<html><head></head><body> <img src=\"" + decryptUri.toString() + "\" width=\"100%\"> </body></html>";
            wvImage.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
        }
    }
}
