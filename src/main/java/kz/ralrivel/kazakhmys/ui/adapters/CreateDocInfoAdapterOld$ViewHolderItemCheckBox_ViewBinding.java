/*
 * Hands the CheckBoxContentItemView of a checkbox row to
 * CreateDocInfoAdapterOld.ViewHolderItemCheckBox, and takes it back on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemCheckBox_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemCheckBox target;

  public CreateDocInfoAdapterOld$ViewHolderItemCheckBox_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemCheckBox target, View source) {
    this.target = target;

    // Searches source for R.id.textFieldContentItemView and insists on a CheckBoxContentItemView;
    // a missing or differently typed view throws.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", CheckBoxContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemCheckBox target = this.target;
    // After the first unbind target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
