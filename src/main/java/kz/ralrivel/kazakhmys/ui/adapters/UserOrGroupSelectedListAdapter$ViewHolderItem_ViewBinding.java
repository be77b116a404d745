/*
 * Binds the views of one row in the selected users-or-groups list onto a
 * UserOrGroupSelectedListAdapter.ViewHolderItem and clears them again. The constructor looks up
 * each view by id in the inflated row and stores it in the holder's field. unbind() drops the
 * holder reference first and then nulls every field it set.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.ralrivel.kazakhmys.R;

public class UserOrGroupSelectedListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private UserOrGroupSelectedListAdapter.ViewHolderItem target;

  public UserOrGroupSelectedListAdapter$ViewHolderItem_ViewBinding(UserOrGroupSelectedListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // Each lookup throws when the layout lacks that id; the quoted field name goes into the error
    // message.
    target.userOrGroupAvatarCIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_avatar_CIV, "field 'userOrGroupAvatarCIV'", CircleImageView.class);
    target.userOrGroupNameIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_name_TV, "field 'userOrGroupNameIV'", TextView.class);
    target.userOrGroupDescriptionTV = Utils.findRequiredViewAsType(source, R.id.user_or_group_description_TV, "field 'userOrGroupDescriptionTV'", TextView.class);
    target.userOrGroupIsSelectedCB = Utils.findRequiredViewAsType(source, R.id.user_or_group_is_selected_CB, "field 'userOrGroupIsSelectedCB'", CheckBox.class);
    // The favourite marker is bound as a plain View, with no type check, because the adapter only
    // changes its visibility.
    target.ivFavUser = Utils.findRequiredView(source, R.id.ivFavUser, "field 'ivFavUser'");
  }

  @Override
  public void unbind() {
    UserOrGroupSelectedListAdapter.ViewHolderItem target = this.target;
    // A second call to unbind() fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOrGroupAvatarCIV = null;
    target.userOrGroupNameIV = null;
    target.userOrGroupDescriptionTV = null;
    target.userOrGroupIsSelectedCB = null;
    target.ivFavUser = null;
  }
}
