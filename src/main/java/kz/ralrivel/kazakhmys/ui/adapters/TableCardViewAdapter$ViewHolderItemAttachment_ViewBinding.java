/*
 * Connects ViewHolderItemAttachment to its inflated row. The constructor fills
 * attachmentContentItemView from the row view, and unbind clears it again.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AttachmentContentItemView2;

public class TableCardViewAdapter$ViewHolderItemAttachment_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemAttachment target;

  public TableCardViewAdapter$ViewHolderItemAttachment_ViewBinding(
      TableCardViewAdapter.ViewHolderItemAttachment target, View source) {
    this.target = target;

    // Throws if the row has no R.id.attachmentContentItemView or that view is not an
    // AttachmentContentItemView2, so the field is set once construction returns.
    target.attachmentContentItemView = Utils.findRequiredViewAsType(source, R.id.attachmentContentItemView, "field 'attachmentContentItemView'", AttachmentContentItemView2.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemAttachment target = this.target;
    // Target is nulled by the first unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attachmentContentItemView = null;
  }
}
