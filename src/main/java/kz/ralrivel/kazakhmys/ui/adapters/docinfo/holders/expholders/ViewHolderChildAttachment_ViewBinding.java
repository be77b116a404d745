/*
 * ButterKnife binding for ViewHolderChildAttachment: the constructor looks up the title TextView
 * and the AttachmentView under the source view and stores them in the holder, and unbind nulls
 * both fields once.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.AttachmentView;

public class ViewHolderChildAttachment_ViewBinding implements Unbinder {
  private ViewHolderChildAttachment target;

  public ViewHolderChildAttachment_ViewBinding(ViewHolderChildAttachment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type; the quoted name
    // identifies the field in the error.
    target.tvAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.tvAttachmentTitle, "field 'tvAttachmentTitle'", TextView.class);
    target.avInfoAttachment = Utils.findRequiredViewAsType(source, R.id.avInfoAttachment, "field 'avInfoAttachment'", AttachmentView.class);
  }

  @Override
  public void unbind() {
    ViewHolderChildAttachment target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentTitle = null;
    target.avInfoAttachment = null;
  }
}
