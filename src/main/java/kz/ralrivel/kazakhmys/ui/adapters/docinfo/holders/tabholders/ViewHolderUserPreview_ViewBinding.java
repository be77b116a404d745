/*
 * Connects the layout's preview view to ViewHolderUserPreview's field and clears it again on
 * unbind, in the form ButterKnife expects.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.RUserPreviewView;

public class ViewHolderUserPreview_ViewBinding implements Unbinder {
    private ViewHolderUserPreview target;

    public ViewHolderUserPreview_ViewBinding(ViewHolderUserPreview target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or it is not an RUserPreviewView.
        target.upwInfoUserPreview = Utils.findRequiredViewAsType(source, R.id.upwInfoUserPreview, "field 'upwInfoUserPreview'", RUserPreviewView.class);
    }

    @Override
    public void unbind() {
        ViewHolderUserPreview target = this.target;
        // Unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upwInfoUserPreview = null;
    }
}
