/*
 * Connects ViewHolderItemCheckBox to its row. It finds the check box content view when built and
 * nulls the field in unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;

public class TableCardViewAdapter$ViewHolderItemCheckBox_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemCheckBox target;

  public TableCardViewAdapter$ViewHolderItemCheckBox_ViewBinding(
      TableCardViewAdapter.ViewHolderItemCheckBox target, View source) {
    this.target = target;

    // The row must contain R.id.textFieldContentItemView as a CheckBoxContentItemView; otherwise
    // construction throws.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", CheckBoxContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemCheckBox target = this.target;
    // Throws on the second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
