/*
 * Fills the attachmentContentItemView field of CreateDocInfoAdapterOld.ViewHolderItemAttachment
 * from an attachment row, and nulls it again on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AttachmentContentItemView2;

public class CreateDocInfoAdapterOld$ViewHolderItemAttachment_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemAttachment target;

  public CreateDocInfoAdapterOld$ViewHolderItemAttachment_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemAttachment target, View source) {
    this.target = target;

    // Requires R.id.attachmentContentItemView in source; if the view is missing or is not an
    // AttachmentContentItemView2, the lookup throws.
    target.attachmentContentItemView = Utils.findRequiredViewAsType(source, R.id.attachmentContentItemView, "field 'attachmentContentItemView'", AttachmentContentItemView2.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemAttachment target = this.target;
    // A second unbind fails here: the first call has already set target to null, and the local
    // copy still lets it clear the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attachmentContentItemView = null;
  }
}
