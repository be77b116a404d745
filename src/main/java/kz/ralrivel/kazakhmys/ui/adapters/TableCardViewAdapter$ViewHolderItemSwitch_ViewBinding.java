/*
 * Connects ViewHolderItemSwitch to its row. It fills textFieldContentItemView with the switch view
 * and nulls it in unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SwitchContentItemView;

public class TableCardViewAdapter$ViewHolderItemSwitch_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemSwitch target;

  public TableCardViewAdapter$ViewHolderItemSwitch_ViewBinding(
      TableCardViewAdapter.ViewHolderItemSwitch target, View source) {
    this.target = target;

    // Throws if R.id.textFieldContentItemView is missing or is not a SwitchContentItemView.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", SwitchContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemSwitch target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
