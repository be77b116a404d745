/*
 * Connects the three row views of a UserOrGroupListAdapter.ViewHolderItem to the matching views in
 * its inflated layout, and can later clear them again.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.ralrivel.kazakhmys.R;

public class UserOrGroupListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private UserOrGroupListAdapter.ViewHolderItem target;

  public UserOrGroupListAdapter$ViewHolderItem_ViewBinding(UserOrGroupListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // If a required id is missing or the view has the wrong type, findRequiredViewAsType throws,
    // so the layout must contain all three ids.
    target.userOrGroupAvatarCIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_avatar_CIV, "field 'userOrGroupAvatarCIV'", CircleImageView.class);
    target.userOrGroupNameIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_name_TV, "field 'userOrGroupNameIV'", TextView.class);
    target.userOrGroupDescriptionTV = Utils.findRequiredViewAsType(source, R.id.user_or_group_description_TV, "field 'userOrGroupDescriptionTV'", TextView.class);
  }

  @Override
  public void unbind() {
    UserOrGroupListAdapter.ViewHolderItem target = this.target;
    // unbind works once per binding; a second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOrGroupAvatarCIV = null;
    target.userOrGroupNameIV = null;
    target.userOrGroupDescriptionTV = null;
  }
}
