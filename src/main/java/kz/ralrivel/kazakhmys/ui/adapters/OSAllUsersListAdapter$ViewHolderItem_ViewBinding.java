/*
 * Links a user-or-group row to OSAllUsersListAdapter.ViewHolderItem. The constructor finds the
 * avatar circle image, the name and description texts and the divider, and stores them in the
 * holder. A missing id or wrong type fails during construction. unbind clears the four fields.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.ralrivel.kazakhmys.R;

public class OSAllUsersListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private OSAllUsersListAdapter.ViewHolderItem target;

  public OSAllUsersListAdapter$ViewHolderItem_ViewBinding(
      OSAllUsersListAdapter.ViewHolderItem target, View source) {
    this.target = target;

    target.userOrGroupAvatarCIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_avatar_CIV, "field 'userOrGroupAvatarCIV'", CircleImageView.class);
    target.userOrGroupNameIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_name_TV, "field 'userOrGroupNameIV'", TextView.class);
    target.userOrGroupDescriptionTV = Utils.findRequiredViewAsType(source, R.id.user_or_group_description_TV, "field 'userOrGroupDescriptionTV'", TextView.class);
    // Fetched as a plain View, so only its presence is checked, not its type.
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    OSAllUsersListAdapter.ViewHolderItem target = this.target;
    // The first unbind sets the target to null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOrGroupAvatarCIV = null;
    target.userOrGroupNameIV = null;
    target.userOrGroupDescriptionTV = null;
    target.vDivider = null;
  }
}
