/*
 * Attaches click listeners to the two download buttons of AttachmentsBottomSheetDialog and removes
 * them on unbind. Each listener calls the matching dialog method. The button views are kept in
 * fields so that unbind can detach the listeners later.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AttachmentsBottomSheetDialog_ViewBinding implements Unbinder {
    private AttachmentsBottomSheetDialog target;

    private View downloadOrigView;
    private View downloadPdfView;

    public AttachmentsBottomSheetDialog_ViewBinding(AttachmentsBottomSheetDialog target) {
        // Without an explicit root, the dialog window's decor view is searched, so the window must
        // already exist at this point.
        this(target, target.getWindow().getDecorView());
    }

    public AttachmentsBottomSheetDialog_ViewBinding(final AttachmentsBottomSheetDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bDownloadAttachmentOrig, "method 'downloadOrigClick'");
        downloadOrigView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap starts one download rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadOrigClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bDownloadAttachmentPdf, "method 'downloadPdfClick'");
        downloadPdfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadPdfClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws. No dialog fields are cleared here, since only listeners
        // were attached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        downloadOrigView.setOnClickListener(null);
        downloadOrigView = null;
        downloadPdfView.setOnClickListener(null);
        downloadPdfView = null;
    }
}
