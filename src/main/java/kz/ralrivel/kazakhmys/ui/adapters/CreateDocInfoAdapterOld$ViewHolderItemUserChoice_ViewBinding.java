/*
 * Connects the UserChoiceContentItemView of a user-choice row to
 * CreateDocInfoAdapterOld.ViewHolderItemUserChoice, and clears it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemUserChoice_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemUserChoice target;

  public CreateDocInfoAdapterOld$ViewHolderItemUserChoice_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemUserChoice target, View source) {
    this.target = target;

    // Requires R.id.userChoiceContentItemView in source and a UserChoiceContentItemView there;
    // otherwise the lookup throws instead of leaving a null field.
    target.userChoiceContentItemView = Utils.findRequiredViewAsType(source, R.id.userChoiceContentItemView, "field 'userChoiceContentItemView'", UserChoiceContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemUserChoice target = this.target;
    // The first unbind leaves target null, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userChoiceContentItemView = null;
  }
}
