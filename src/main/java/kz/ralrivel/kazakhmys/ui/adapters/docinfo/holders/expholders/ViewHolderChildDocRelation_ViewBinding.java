/*
 * ButterKnife binding for ViewHolderChildDocRelation: it finds the DocumentRelationsListView by
 * R.id.drListView, assigns it to upwInfoUserPreview, and clears that field once on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.DocumentRelationsListView;

public class ViewHolderChildDocRelation_ViewBinding implements Unbinder {
  private ViewHolderChildDocRelation target;

  public ViewHolderChildDocRelation_ViewBinding(ViewHolderChildDocRelation target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a DocumentRelationsListView.
    target.upwInfoUserPreview = Utils.findRequiredViewAsType(source, R.id.drListView, "field 'upwInfoUserPreview'", DocumentRelationsListView.class);
  }

  @Override
  public void unbind() {
    ViewHolderChildDocRelation target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upwInfoUserPreview = null;
  }
}
