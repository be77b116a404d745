/*
 * Connects an attachment header holder to its layout. The constructor looks up the title text and
 * the download-all view and stores both in the holder. It also routes taps on the download-all
 * view to onDownloadAllClick through ButterKnife's debouncing listener, which drops rapid repeat
 * clicks. unbind reverses all of this and may run only once.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AttachmentListAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
    private AttachmentListAdapter.ViewHolderHeader target;

    /**
     * Kept separately from the holder's field so unbind can still detach the click listener after
     * it has nulled the holder's fields.
     */
    private View bDownloadAllView;

    @UiThread
    public AttachmentListAdapter$ViewHolderHeader_ViewBinding(final AttachmentListAdapter.ViewHolderHeader target, View source) {
        this.target = target;

        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bDownloadAll, "field 'bDownloadAll' and method 'onDownloadAllClick'");
        target.bDownloadAll = view;
        bDownloadAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadAllClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttachmentListAdapter.ViewHolderHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTV = null;
        target.bDownloadAll = null;

        // Removing the listener drops its reference to the holder, which the anonymous class
        // captured as the final target.
        bDownloadAllView.setOnClickListener(null);
        bDownloadAllView = null;
    }
}
