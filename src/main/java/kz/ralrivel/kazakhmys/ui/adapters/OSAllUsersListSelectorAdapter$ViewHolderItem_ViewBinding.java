/*
 * Resolves each view of a user-or-group row into the matching ViewHolderItem field and nulls them
 * again on unbind. It runs from ButterKnife.bind in the ViewHolderItem constructor, so every field
 * is set before the adapter's bind uses it.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.ralrivel.kazakhmys.R;

public class OSAllUsersListSelectorAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private OSAllUsersListSelectorAdapter.ViewHolderItem target;

  public OSAllUsersListSelectorAdapter$ViewHolderItem_ViewBinding(OSAllUsersListSelectorAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or, for the typed lookups, holds a
    // different view class, so a layout change fails at inflation rather than later.
    target.userOrGroupAvatarCIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_avatar_CIV, "field 'userOrGroupAvatarCIV'", CircleImageView.class);
    target.userOrGroupNameIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_name_TV, "field 'userOrGroupNameIV'", TextView.class);
    target.userOrGroupDescriptionTV = Utils.findRequiredViewAsType(source, R.id.user_or_group_description_TV, "field 'userOrGroupDescriptionTV'", TextView.class);
    target.userOrGroupIsSelectedCB = Utils.findRequiredViewAsType(source, R.id.user_or_group_is_selected_CB, "field 'userOrGroupIsSelectedCB'", CheckBox.class);
    // The favourite mark and the divider are kept as plain View, since only their visibility is
    // changed.
    target.ivFavUser = Utils.findRequiredView(source, R.id.ivFavUser, "field 'ivFavUser'");
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    OSAllUsersListSelectorAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOrGroupAvatarCIV = null;
    target.userOrGroupNameIV = null;
    target.userOrGroupDescriptionTV = null;
    target.userOrGroupIsSelectedCB = null;
    target.ivFavUser = null;
    target.vDivider = null;
  }
}
