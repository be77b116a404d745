/*
 * Finds the group row's avatar, name and description views by id and writes them into the holder's
 * fields, and unbind sets them back to null. The code matches the child binding except for the
 * holder type.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.ralrivel.kazakhmys.R;

public class UserOrGroupExpandableListAdapter$GroupHolderItem_ViewBinding implements Unbinder {
  private UserOrGroupExpandableListAdapter.GroupHolderItem target;

  public UserOrGroupExpandableListAdapter$GroupHolderItem_ViewBinding(
      UserOrGroupExpandableListAdapter.GroupHolderItem target, View source) {
    this.target = target;

    // Required lookups throw, naming the field, when an id is absent or the found view is of
    // another class.
    target.userOrGroupAvatarCIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_avatar_CIV, "field 'userOrGroupAvatarCIV'", CircleImageView.class);
    target.userOrGroupNameIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_name_TV, "field 'userOrGroupNameIV'", TextView.class);
    target.userOrGroupDescriptionTV = Utils.findRequiredViewAsType(source, R.id.user_or_group_description_TV, "field 'userOrGroupDescriptionTV'", TextView.class);
  }

  @Override
  public void unbind() {
    UserOrGroupExpandableListAdapter.GroupHolderItem target = this.target;
    // Clearing target before nulling the fields makes any later unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOrGroupAvatarCIV = null;
    target.userOrGroupNameIV = null;
    target.userOrGroupDescriptionTV = null;
  }
}
