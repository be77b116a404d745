/*
 * Sets the TextFieldContentItemView field of CreateDocInfoAdapterOld.ViewHolderItemTextField from
 * a text-field row, and nulls it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemTextField_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemTextField target;

  public CreateDocInfoAdapterOld$ViewHolderItemTextField_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemTextField target, View source) {
    this.target = target;

    // Throws unless source holds a TextFieldContentItemView under R.id.textFieldContentItemView.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", TextFieldContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemTextField target = this.target;
    // target is nulled before the field is cleared, so only one unbind can succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
