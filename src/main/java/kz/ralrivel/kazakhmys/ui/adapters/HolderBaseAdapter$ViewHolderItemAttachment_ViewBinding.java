/*
 * Binds the attachment holder's attachmentContentItemView to the AttachmentContentItemView2 under
 * the same id in the row view, and releases it on unbind. The lookup fails with an exception when
 * the inflated layout lacks that id or holds another class there.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AttachmentContentItemView2;

public class HolderBaseAdapter$ViewHolderItemAttachment_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemAttachment target;

  public HolderBaseAdapter$ViewHolderItemAttachment_ViewBinding(
      HolderBaseAdapter.ViewHolderItemAttachment target, View source) {
    this.target = target;

    target.attachmentContentItemView = Utils.findRequiredViewAsType(source, R.id.attachmentContentItemView, "field 'attachmentContentItemView'", AttachmentContentItemView2.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemAttachment target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attachmentContentItemView = null;
  }
}
