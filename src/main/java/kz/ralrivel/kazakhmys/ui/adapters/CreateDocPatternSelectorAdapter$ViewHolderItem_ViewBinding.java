/*
 * Connects the two fields of CreateDocPatternSelectorAdapter.ViewHolderItem to their views, in
 * ButterKnife's binding style. The constructor finds the name TextView and the divider by id in
 * the source view and assigns them, so a missing required view fails here. unbind clears both
 * fields and may be called only once.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CreateDocPatternSelectorAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private CreateDocPatternSelectorAdapter.ViewHolderItem target;

  public CreateDocPatternSelectorAdapter$ViewHolderItem_ViewBinding(
      CreateDocPatternSelectorAdapter.ViewHolderItem target, View source) {
    this.target = target;

    target.userOrGroupNameIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_name_TV, "field 'userOrGroupNameIV'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    CreateDocPatternSelectorAdapter.ViewHolderItem target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOrGroupNameIV = null;
    target.vDivider = null;
  }
}
