/*
 * Fills CreateDocInfoAdapterOld.ViewHolderItemHandBook's comboBoxContentItemView field, which
 * holds a HandBookContentItemView, and clears it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.HandBookContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemHandBook_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemHandBook target;

  public CreateDocInfoAdapterOld$ViewHolderItemHandBook_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemHandBook target, View source) {
    this.target = target;

    // The field name says combo box, but the view looked up under R.id.textFieldContentItemView
    // must be a HandBookContentItemView, or the lookup throws.
    target.comboBoxContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'comboBoxContentItemView'", HandBookContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemHandBook target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comboBoxContentItemView = null;
  }
}
