/*
 * Puts the CurrencyFieldContentItemView of a currency row into the textFieldContentItemView field
 * of CreateDocInfoAdapterOld.ViewHolderItemCurrencyField, and nulls it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CurrencyFieldContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemCurrencyField_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemCurrencyField target;

  public CreateDocInfoAdapterOld$ViewHolderItemCurrencyField_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemCurrencyField target, View source) {
    this.target = target;

    // Requires a CurrencyFieldContentItemView under R.id.textFieldContentItemView; any other
    // outcome makes the lookup throw.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", CurrencyFieldContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemCurrencyField target = this.target;
    // The first unbind nulls target, so later calls stop at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
