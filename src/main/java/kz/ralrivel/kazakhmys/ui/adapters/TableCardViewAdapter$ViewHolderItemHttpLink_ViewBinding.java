/*
 * Connects ViewHolderItemHttpLink to its row. It sets textFieldContentItemView to the link view at
 * construction and nulls it in unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.HttpLinkContentItemView;

public class TableCardViewAdapter$ViewHolderItemHttpLink_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemHttpLink target;

  public TableCardViewAdapter$ViewHolderItemHttpLink_ViewBinding(
      TableCardViewAdapter.ViewHolderItemHttpLink target, View source) {
    this.target = target;

    // Throws if R.id.textFieldContentItemView is absent or is not an HttpLinkContentItemView.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", HttpLinkContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemHttpLink target = this.target;
    // Calling unbind again after the first call throws, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
