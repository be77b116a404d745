/*
 * Looks up FileViewActivity's pdfView and wvImage after the parent binding has bound its own
 * views, and clears them again on unbind.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import kz.ralrivel.kazakhmys.R;

public class FileViewActivity_ViewBinding extends AttachmentViewBaseActivity_ViewBinding {
    private FileViewActivity target;

    @UiThread
    public FileViewActivity_ViewBinding(FileViewActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FileViewActivity_ViewBinding(FileViewActivity target, View source) {
        super(target, source);

        this.target = target;

        // Fails with an exception when the layout lacks the ID or the view has another type.
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.wvImage = Utils.findRequiredViewAsType(source, R.id.wvImage, "field 'wvImage'", WebView.class);
    }

    @Override
    public void unbind() {
        FileViewActivity target = this.target;
        // A second unbind throws; this class clears its own fields before the parent binding
        // clears its own.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
        target.wvImage = null;

        super.unbind();
    }
}
