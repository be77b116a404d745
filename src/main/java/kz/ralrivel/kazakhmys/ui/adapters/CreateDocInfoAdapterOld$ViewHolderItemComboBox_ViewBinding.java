/*
 * Fills the comboBoxContentItemView field of CreateDocInfoAdapterOld.ViewHolderItemComboBox from a
 * combo-box row, and nulls it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.ComboBoxContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemComboBox_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemComboBox target;

  public CreateDocInfoAdapterOld$ViewHolderItemComboBox_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemComboBox target, View source) {
    this.target = target;

    // The combo view sits under R.id.textFieldContentItemView; if it is absent or is not a
    // ComboBoxContentItemView, the lookup throws.
    target.comboBoxContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'comboBoxContentItemView'", ComboBoxContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemComboBox target = this.target;
    // target is cleared before the field, so only one unbind can run without throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comboBoxContentItemView = null;
  }
}
