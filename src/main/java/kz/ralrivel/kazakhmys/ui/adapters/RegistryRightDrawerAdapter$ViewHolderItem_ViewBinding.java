/*
 * Looks up the account_filter_item TextView in a right-drawer row, casts it and stores it in the
 * holder's accountFilterItem field, failing with that field's name if the id is missing. unbind
 * clears the field and the target reference, and a second call throws IllegalStateException.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class RegistryRightDrawerAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private RegistryRightDrawerAdapter.ViewHolderItem target;

  public RegistryRightDrawerAdapter$ViewHolderItem_ViewBinding(
      RegistryRightDrawerAdapter.ViewHolderItem target, View source) {
    this.target = target;

    target.accountFilterItem = Utils.findRequiredViewAsType(source, R.id.account_filter_item, "field 'accountFilterItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistryRightDrawerAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountFilterItem = null;
  }
}
