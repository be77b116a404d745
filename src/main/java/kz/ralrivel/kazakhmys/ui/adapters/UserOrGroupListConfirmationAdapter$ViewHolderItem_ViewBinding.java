/*
 * Binds the six row views of a UserOrGroupListConfirmationAdapter.ViewHolderItem. These cover
 * avatar, name, description, delete icon, favourite mark and fixed mark. unbind clears them. No
 * click listener is attached here.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.ralrivel.kazakhmys.R;

public class UserOrGroupListConfirmationAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private UserOrGroupListConfirmationAdapter.ViewHolderItem target;

  public UserOrGroupListConfirmationAdapter$ViewHolderItem_ViewBinding(UserOrGroupListConfirmationAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.userOrGroupAvatarCIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_avatar_CIV, "field 'userOrGroupAvatarCIV'", CircleImageView.class);
    target.userOrGroupNameIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_name_TV, "field 'userOrGroupNameIV'", TextView.class);
    target.userOrGroupDescriptionTV = Utils.findRequiredViewAsType(source, R.id.user_or_group_description_TV, "field 'userOrGroupDescriptionTV'", TextView.class);
    target.userOrGroupDeleteIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_delete_IV, "field 'userOrGroupDeleteIV'", ImageView.class);
    // ivFavUser is found as a plain View, matching its View type in the holder, so no type check
    // is done.
    target.ivFavUser = Utils.findRequiredView(source, R.id.ivFavUser, "field 'ivFavUser'");
    target.ivFixedUser = Utils.findRequiredViewAsType(source, R.id.ivFixedUser, "field 'ivFixedUser'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserOrGroupListConfirmationAdapter.ViewHolderItem target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOrGroupAvatarCIV = null;
    target.userOrGroupNameIV = null;
    target.userOrGroupDescriptionTV = null;
    target.userOrGroupDeleteIV = null;
    target.ivFavUser = null;
    target.ivFixedUser = null;
  }
}
