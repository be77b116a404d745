/*
 * Looks up the TitleAndCheckBoxView by id in the row view and stores it in ViewHolderCheckBox's
 * field; unbind later sets that field back to null and drops the target.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndCheckBoxView;

public class ViewHolderCheckBox_ViewBinding implements Unbinder {
  private ViewHolderCheckBox target;

  public ViewHolderCheckBox_ViewBinding(ViewHolderCheckBox target, View source) {
    this.target = target;

    // The lookup throws if source has no view with this id, and its message names the quoted
    // field.
    target.tcbInfoUserCheckBox = Utils.findRequiredViewAsType(source, R.id.tcbInfoUserCheckBox, "field 'tcbInfoUserCheckBox'", TitleAndCheckBoxView.class);
  }

  @Override
  public void unbind() {
    ViewHolderCheckBox target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcbInfoUserCheckBox = null;
  }
}
