/*
 * Stores the link row's view in the holder's textFieldContentItemView field and releases it on
 * unbind. The typed lookup fails with an exception on a missing or wrong view.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.HttpLinkContentItemView;

public class HolderBaseAdapter$ViewHolderItemHttpLink_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemHttpLink target;

  public HolderBaseAdapter$ViewHolderItemHttpLink_ViewBinding(
      HolderBaseAdapter.ViewHolderItemHttpLink target, View source) {
    this.target = target;

    // Under the shared textFieldContentItemView id, the link layout must supply an
    // HttpLinkContentItemView.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", HttpLinkContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemHttpLink target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
