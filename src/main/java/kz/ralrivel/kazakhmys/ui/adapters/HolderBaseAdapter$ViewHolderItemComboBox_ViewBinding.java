/*
 * Stores the combo box row's view in the holder's comboBoxContentItemView field and clears it on
 * unbind. The lookup throws on a missing or differently typed view.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.ComboBoxContentItemView;

public class HolderBaseAdapter$ViewHolderItemComboBox_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemComboBox target;

  public HolderBaseAdapter$ViewHolderItemComboBox_ViewBinding(
      HolderBaseAdapter.ViewHolderItemComboBox target, View source) {
    this.target = target;

    // The field is named comboBoxContentItemView, but it is read from the textFieldContentItemView
    // id. The combo box layout must hold a ComboBoxContentItemView there.
    target.comboBoxContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'comboBoxContentItemView'", ComboBoxContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemComboBox target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comboBoxContentItemView = null;
  }
}
