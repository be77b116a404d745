/*
 * Sets the button holder's buttonContentItemView from the row view by the buttonContentItemView
 * id, typed as ButtonContentItemView, and nulls it again on unbind. The lookup throws when the
 * view is absent or of another class.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.ButtonContentItemView;

public class HolderBaseAdapter$ViewHolderItemButton_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemButton target;

  public HolderBaseAdapter$ViewHolderItemButton_ViewBinding(
      HolderBaseAdapter.ViewHolderItemButton target, View source) {
    this.target = target;

    target.buttonContentItemView = Utils.findRequiredViewAsType(source, R.id.buttonContentItemView, "field 'buttonContentItemView'", ButtonContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemButton target = this.target;
    // Each binding can be released once; a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonContentItemView = null;
  }
}
