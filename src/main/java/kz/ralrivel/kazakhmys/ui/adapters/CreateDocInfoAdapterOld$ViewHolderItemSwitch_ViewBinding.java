/*
 * Puts the SwitchContentItemView of a switch row into
 * CreateDocInfoAdapterOld.ViewHolderItemSwitch's textFieldContentItemView field, and clears it on
 * unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SwitchContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemSwitch_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemSwitch target;

  public CreateDocInfoAdapterOld$ViewHolderItemSwitch_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemSwitch target, View source) {
    this.target = target;

    // Requires a SwitchContentItemView under R.id.textFieldContentItemView; if it is missing or of
    // another type, the lookup throws.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", SwitchContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemSwitch target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
