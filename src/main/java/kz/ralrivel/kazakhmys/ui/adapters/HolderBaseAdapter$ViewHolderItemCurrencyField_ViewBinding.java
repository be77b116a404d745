/*
 * Gives the currency holder its textFieldContentItemView from the row view and takes it away again
 * on unbind. A missing or mistyped view makes the constructor throw.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CurrencyFieldContentItemView;

public class HolderBaseAdapter$ViewHolderItemCurrencyField_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemCurrencyField target;

  public HolderBaseAdapter$ViewHolderItemCurrencyField_ViewBinding(
      HolderBaseAdapter.ViewHolderItemCurrencyField target, View source) {
    this.target = target;

    // The currency layout must put a CurrencyFieldContentItemView under the shared
    // textFieldContentItemView id.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", CurrencyFieldContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemCurrencyField target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
