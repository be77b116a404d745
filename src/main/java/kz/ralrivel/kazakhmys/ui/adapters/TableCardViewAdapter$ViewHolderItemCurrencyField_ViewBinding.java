/*
 * Connects ViewHolderItemCurrencyField to its row. The constructor fills textFieldContentItemView
 * with the currency view, and unbind releases it.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CurrencyFieldContentItemView;

public class TableCardViewAdapter$ViewHolderItemCurrencyField_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemCurrencyField target;

  public TableCardViewAdapter$ViewHolderItemCurrencyField_ViewBinding(
      TableCardViewAdapter.ViewHolderItemCurrencyField target, View source) {
    this.target = target;

    // Requires R.id.textFieldContentItemView to be a CurrencyFieldContentItemView; a missing view
    // or a wrong type throws with the field named in the message.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", CurrencyFieldContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemCurrencyField target = this.target;
    // Throws if bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
