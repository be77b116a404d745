/*
 * Connects ViewHolderItemUserChoice to its row. It finds the user choice view when built and
 * releases it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;

public class TableCardViewAdapter$ViewHolderItemUserChoice_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemUserChoice target;

  public TableCardViewAdapter$ViewHolderItemUserChoice_ViewBinding(
      TableCardViewAdapter.ViewHolderItemUserChoice target, View source) {
    this.target = target;

    // Throws when R.id.userChoiceContentItemView is missing or is not a UserChoiceContentItemView,
    // so the holder can set its callback right after binding.
    target.userChoiceContentItemView = Utils.findRequiredViewAsType(source, R.id.userChoiceContentItemView, "field 'userChoiceContentItemView'", UserChoiceContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemUserChoice target = this.target;
    // Target is cleared once, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userChoiceContentItemView = null;
  }
}
