/*
 * Connects ViewHolderItemButton to its row by looking up the button content view once at
 * construction; unbind releases it.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.ButtonContentItemView;

public class TableCardViewAdapter$ViewHolderItemButton_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemButton target;

  public TableCardViewAdapter$ViewHolderItemButton_ViewBinding(
      TableCardViewAdapter.ViewHolderItemButton target, View source) {
    this.target = target;

    // Throws when R.id.buttonContentItemView is missing from the layout or has another type,
    // naming the field in the message.
    target.buttonContentItemView = Utils.findRequiredViewAsType(source, R.id.buttonContentItemView, "field 'buttonContentItemView'", ButtonContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemButton target = this.target;
    // Guards against calling unbind twice: the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonContentItemView = null;
  }
}
