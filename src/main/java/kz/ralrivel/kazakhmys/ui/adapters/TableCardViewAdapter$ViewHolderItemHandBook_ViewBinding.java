/*
 * Connects ViewHolderItemHandBook to its row. It stores the hand book view in
 * comboBoxContentItemView and clears it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.HandBookContentItemView;

public class TableCardViewAdapter$ViewHolderItemHandBook_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemHandBook target;

  public TableCardViewAdapter$ViewHolderItemHandBook_ViewBinding(
      TableCardViewAdapter.ViewHolderItemHandBook target, View source) {
    this.target = target;

    // Looks up R.id.textFieldContentItemView, the id the holder's @BindView names, and casts it to
    // HandBookContentItemView; it throws if the view is missing or has another type.
    target.comboBoxContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'comboBoxContentItemView'", HandBookContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemHandBook target = this.target;
    // Target is cleared after this check, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comboBoxContentItemView = null;
  }
}
