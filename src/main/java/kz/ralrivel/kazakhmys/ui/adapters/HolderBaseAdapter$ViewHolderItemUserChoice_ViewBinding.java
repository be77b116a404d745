/*
 * Fills the user choice holder's userChoiceContentItemView from the row view by its own id and
 * clears it on unbind. The lookup throws if the view is absent or of another class.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;

public class HolderBaseAdapter$ViewHolderItemUserChoice_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemUserChoice target;

  public HolderBaseAdapter$ViewHolderItemUserChoice_ViewBinding(
      HolderBaseAdapter.ViewHolderItemUserChoice target, View source) {
    this.target = target;

    target.userChoiceContentItemView = Utils.findRequiredViewAsType(source, R.id.userChoiceContentItemView, "field 'userChoiceContentItemView'", UserChoiceContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemUserChoice target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userChoiceContentItemView = null;
  }
}
