/*
 * Binds the text field holder's textFieldContentItemView to the row's view and releases it on
 * unbind. The typed lookup throws on a missing id or a view of another class.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldContentItemView;

public class HolderBaseAdapter$ViewHolderItemTextField_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemTextField target;

  public HolderBaseAdapter$ViewHolderItemTextField_ViewBinding(
      HolderBaseAdapter.ViewHolderItemTextField target, View source) {
    this.target = target;

    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", TextFieldContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemTextField target = this.target;
    // After the first unbind target is null, so a repeated call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
