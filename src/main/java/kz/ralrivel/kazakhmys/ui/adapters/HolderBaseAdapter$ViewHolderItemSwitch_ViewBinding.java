/*
 * Gives the switch holder its textFieldContentItemView from the row view and nulls it again on
 * unbind. A missing view or a wrong class throws during construction.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SwitchContentItemView;

public class HolderBaseAdapter$ViewHolderItemSwitch_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemSwitch target;

  public HolderBaseAdapter$ViewHolderItemSwitch_ViewBinding(
      HolderBaseAdapter.ViewHolderItemSwitch target, View source) {
    this.target = target;

    // The switch layout has to place a SwitchContentItemView under the shared
    // textFieldContentItemView id.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", SwitchContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemSwitch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
