/*
 * Links the TextFieldMultilineContentItemView of a multiline row to
 * CreateDocInfoAdapterOld.ViewHolderItemTextFieldMultiline, and releases that reference on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemTextFieldMultiline_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemTextFieldMultiline target;

  public CreateDocInfoAdapterOld$ViewHolderItemTextFieldMultiline_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemTextFieldMultiline target, View source) {
    this.target = target;

    // Uses R.id.textFieldContentItemView and requires a TextFieldMultilineContentItemView there; a
    // missing or other view makes the lookup throw.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", TextFieldMultilineContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemTextFieldMultiline target = this.target;
    // Calling unbind a second time throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
