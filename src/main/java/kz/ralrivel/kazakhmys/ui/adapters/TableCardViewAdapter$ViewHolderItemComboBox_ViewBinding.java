/*
 * Connects ViewHolderItemComboBox to its row. It stores the combo box view in
 * comboBoxContentItemView and clears it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.ComboBoxContentItemView;

public class TableCardViewAdapter$ViewHolderItemComboBox_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemComboBox target;

  public TableCardViewAdapter$ViewHolderItemComboBox_ViewBinding(
      TableCardViewAdapter.ViewHolderItemComboBox target, View source) {
    this.target = target;

    // Uses R.id.textFieldContentItemView, the same id as the holder's @BindView, and requires a
    // ComboBoxContentItemView there; otherwise it throws.
    target.comboBoxContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'comboBoxContentItemView'", ComboBoxContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemComboBox target = this.target;
    // Once target has been nulled, further unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comboBoxContentItemView = null;
  }
}
