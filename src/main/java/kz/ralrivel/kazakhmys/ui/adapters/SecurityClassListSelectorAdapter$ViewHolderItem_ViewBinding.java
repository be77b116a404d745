/*
 * Fills a list row holder's three text fields, its selection checkbox and its divider from views
 * found by id in the row root, and nulls those same five fields on unbind so the holder stops
 * referencing the row's views.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class SecurityClassListSelectorAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private SecurityClassListSelectorAdapter.ViewHolderItem target;

  public SecurityClassListSelectorAdapter$ViewHolderItem_ViewBinding(
      SecurityClassListSelectorAdapter.ViewHolderItem target, View source) {
    this.target = target;

    target.tvSCName = Utils.findRequiredViewAsType(source, R.id.tvSCName, "field 'tvSCName'", TextView.class);
    target.tvSCGroup = Utils.findRequiredViewAsType(source, R.id.tvSCGroup, "field 'tvSCGroup'", TextView.class);
    target.tvSCTitle = Utils.findRequiredViewAsType(source, R.id.tvSCTitle, "field 'tvSCTitle'", TextView.class);
    // Each lookup is required: a missing id or a view of another class makes the constructor throw
    // instead of leaving a null field.
    target.userOrGroupIsSelectedCB = Utils.findRequiredViewAsType(source, R.id.user_or_group_is_selected_CB, "field 'userOrGroupIsSelectedCB'", CheckBox.class);
    // The divider field is typed as a plain View, so this lookup applies no class check.
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SecurityClassListSelectorAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSCName = null;
    target.tvSCGroup = null;
    target.tvSCTitle = null;
    target.userOrGroupIsSelectedCB = null;
    target.vDivider = null;
  }
}
