/*
 * Stores the multiline row's view in the holder's textFieldContentItemView and nulls it on unbind.
 * Construction throws when that view is missing or of another type.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;

public class HolderBaseAdapter$ViewHolderItemTextFieldMultiline_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemTextFieldMultiline target;

  public HolderBaseAdapter$ViewHolderItemTextFieldMultiline_ViewBinding(
      HolderBaseAdapter.ViewHolderItemTextFieldMultiline target, View source) {
    this.target = target;

    // This id is also used by the single-line and other field rows. Only the layout's view class
    // differs, and here it must be TextFieldMultilineContentItemView.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", TextFieldMultilineContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemTextFieldMultiline target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
