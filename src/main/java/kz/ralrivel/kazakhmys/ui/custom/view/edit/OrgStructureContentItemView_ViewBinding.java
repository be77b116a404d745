/*
 * Binds the text field and spinner of an OrgStructureContentItemView by view id, failing in
 * Utils.findRequiredViewAsType when either view is missing or of another type, and clears both
 * fields on unbind.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.component.AppCompatSpinnerCustomDialog;

public class OrgStructureContentItemView_ViewBinding implements Unbinder {
  private OrgStructureContentItemView target;

  @UiThread
  public OrgStructureContentItemView_ViewBinding(OrgStructureContentItemView target) {
    // Searches the target view itself for the bound children.
    this(target, target);
  }

  @UiThread
  public OrgStructureContentItemView_ViewBinding(OrgStructureContentItemView target, View source) {
    this.target = target;

    target.tvCITextField = Utils.findRequiredViewAsType(source, R.id.tvCITextField, "field 'tvCITextField'", TextView.class);
    target.spCIComboBox = Utils.findRequiredViewAsType(source, R.id.spCIComboBox, "field 'spCIComboBox'", AppCompatSpinnerCustomDialog.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgStructureContentItemView target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCITextField = null;
    target.spCIComboBox = null;
  }
}
