/*
 * Connects the checkbox holder's textFieldContentItemView field to the row's view and disconnects
 * it on unbind. The constructor throws if the view cannot be found or cast.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;

public class HolderBaseAdapter$ViewHolderItemCheckBox_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemCheckBox target;

  public HolderBaseAdapter$ViewHolderItemCheckBox_ViewBinding(
      HolderBaseAdapter.ViewHolderItemCheckBox target, View source) {
    this.target = target;

    // Under the shared textFieldContentItemView id, the checkbox layout has to provide a
    // CheckBoxContentItemView for this cast to succeed.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", CheckBoxContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemCheckBox target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
