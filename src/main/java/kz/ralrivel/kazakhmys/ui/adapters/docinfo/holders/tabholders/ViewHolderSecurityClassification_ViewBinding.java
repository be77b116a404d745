/*
 * Looks up the SecurityClassificationView by id in the row view and stores it in
 * ViewHolderSecurityClassification's securityClassificationView field; unbind later nulls that
 * field and the target.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.SecurityClassificationView;

public class ViewHolderSecurityClassification_ViewBinding implements Unbinder {
  private ViewHolderSecurityClassification target;

  public ViewHolderSecurityClassification_ViewBinding(ViewHolderSecurityClassification target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception thrown when source has no view with this id,
    // or when the view has another type.
    target.securityClassificationView = Utils.findRequiredViewAsType(source, R.id.scvInfoSecurityClassification, "field 'securityClassificationView'", SecurityClassificationView.class);
  }

  @Override
  public void unbind() {
    ViewHolderSecurityClassification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.securityClassificationView = null;
  }
}
