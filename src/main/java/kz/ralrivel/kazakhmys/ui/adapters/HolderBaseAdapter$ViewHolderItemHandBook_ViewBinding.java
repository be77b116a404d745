/*
 * Binds the handbook holder's comboBoxContentItemView to the HandBookContentItemView in the row
 * view and clears it on unbind. The lookup throws when the view is absent or of another class.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.HandBookContentItemView;

public class HolderBaseAdapter$ViewHolderItemHandBook_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemHandBook target;

  public HolderBaseAdapter$ViewHolderItemHandBook_ViewBinding(
      HolderBaseAdapter.ViewHolderItemHandBook target, View source) {
    this.target = target;

    // The field is named after the combo box, but its type is HandBookContentItemView. It is read
    // from the textFieldContentItemView id of the handbook layout.
    target.comboBoxContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'comboBoxContentItemView'", HandBookContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemHandBook target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comboBoxContentItemView = null;
  }
}
