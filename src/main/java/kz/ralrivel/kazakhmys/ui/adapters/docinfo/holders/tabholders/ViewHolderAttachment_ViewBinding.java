/*
 * Wires and unwires the two views that ViewHolderAttachment reads. The constructor, reached
 * through ButterKnife.bind, looks each view up by id in the row view and stores it in the holder's
 * field, and unbind clears those fields again.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.AttachmentView;

public class ViewHolderAttachment_ViewBinding implements Unbinder {
  private ViewHolderAttachment target;

  public ViewHolderAttachment_ViewBinding(ViewHolderAttachment target, View source) {
    this.target = target;

    target.tvAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.tvAttachmentTitle, "field 'tvAttachmentTitle'", TextView.class);
    target.avInfoAttachment = Utils.findRequiredViewAsType(source, R.id.avInfoAttachment, "field 'avInfoAttachment'", AttachmentView.class);
  }

  @Override
  public void unbind() {
    ViewHolderAttachment target = this.target;
    // Because target is nulled below, a second unbind call finds it null and throws here instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentTitle = null;
    target.avInfoAttachment = null;
  }
}
