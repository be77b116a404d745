/*
 * Wires a ViewHolderChildSecurityClassification to its layout and releases it again through
 * ButterKnife's Unbinder. The constructor looks up the two child views in source by id and assigns
 * them to the holder's fields. Later, unbind nulls the same fields, and it may run only once per
 * instance.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.SecurityClassificationView;
import kz.ralrivel.kazakhmys.ui.custom.view.TextViewCollapsed;

public class ViewHolderChildSecurityClassification_ViewBinding implements Unbinder {
  private ViewHolderChildSecurityClassification target;

  public ViewHolderChildSecurityClassification_ViewBinding(ViewHolderChildSecurityClassification target,
      View source) {
    this.target = target;

    target.securityClassificationView = Utils.findRequiredViewAsType(source, R.id.scvInfoSecurityClassification, "field 'securityClassificationView'", SecurityClassificationView.class);
    target.tvcInfoText = Utils.findRequiredViewAsType(source, R.id.tvcInfoText, "field 'tvcInfoText'", TextViewCollapsed.class);
  }

  @Override
  public void unbind() {
    ViewHolderChildSecurityClassification target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.securityClassificationView = null;
    target.tvcInfoText = null;
  }
}
