/*
 * Attaches the key name and key info text views of a key row to the holder's fields by id, failing
 * if either one is absent or is not a TextView.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class KeysListSelectorAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private KeysListSelectorAdapter.ViewHolderItem target;

  public KeysListSelectorAdapter$ViewHolderItem_ViewBinding(
      KeysListSelectorAdapter.ViewHolderItem target, View source) {
    this.target = target;

    target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tvKeyName, "field 'tvKeyName'", TextView.class);
    target.tvKeyInfo = Utils.findRequiredViewAsType(source, R.id.tvKeyInfo, "field 'tvKeyInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    KeysListSelectorAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind throw, and the fields are cleared so the
    // holder no longer refers to the views.
    this.target = null;

    target.tvKeyName = null;
    target.tvKeyInfo = null;
  }
}
