/*
 * Connects ViewHolderItemTextFieldMultiline to its row. It stores the multiline view in
 * textFieldContentItemView when built and clears it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;

public class TableCardViewAdapter$ViewHolderItemTextFieldMultiline_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemTextFieldMultiline target;

  public TableCardViewAdapter$ViewHolderItemTextFieldMultiline_ViewBinding(
      TableCardViewAdapter.ViewHolderItemTextFieldMultiline target, View source) {
    this.target = target;

    // Requires R.id.textFieldContentItemView to be a TextFieldMultilineContentItemView; a missing
    // view or a wrong type throws with the field named in the message.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", TextFieldMultilineContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemTextFieldMultiline target = this.target;
    // Throws if unbind already ran, because that call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
