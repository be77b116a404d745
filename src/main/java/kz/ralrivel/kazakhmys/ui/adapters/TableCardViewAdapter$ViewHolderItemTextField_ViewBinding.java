/*
 * Connects ViewHolderItemTextField to its row. It sets textFieldContentItemView from the row view
 * at construction and nulls it in unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldContentItemView;

public class TableCardViewAdapter$ViewHolderItemTextField_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemTextField target;

  public TableCardViewAdapter$ViewHolderItemTextField_ViewBinding(
      TableCardViewAdapter.ViewHolderItemTextField target, View source) {
    this.target = target;

    // The text field layout must contain R.id.textFieldContentItemView as a
    // TextFieldContentItemView, or construction throws.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", TextFieldContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemTextField target = this.target;
    // Fails on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
