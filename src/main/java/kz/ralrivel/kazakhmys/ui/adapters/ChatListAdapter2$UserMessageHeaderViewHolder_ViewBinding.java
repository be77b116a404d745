/*
 * Finds the user header holder's name, description, avatar and ivOriginalUser views in the
 * inflated header row and stores them on the holder; unbind sets each back to null. The in and out
 * header layouts both go through this class, so both must contain all four ids.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ChatListAdapter2$UserMessageHeaderViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter2.UserMessageHeaderViewHolder target;

  @UiThread
  public ChatListAdapter2$UserMessageHeaderViewHolder_ViewBinding(
      ChatListAdapter2.UserMessageHeaderViewHolder target, View source) {
    this.target = target;

    target.userOrGroupNameTV = Utils.findRequiredViewAsType(source, R.id.user_or_group_name_TV, "field 'userOrGroupNameTV'", TextView.class);
    target.userOrGroupDescriptionTV = Utils.findRequiredViewAsType(source, R.id.user_or_group_description_TV, "field 'userOrGroupDescriptionTV'", TextView.class);
    // The avatar is looked up only as ImageView; the holder loads it through Picasso, so any
    // ImageView subclass in the layout works.
    target.userOrGroupAvatarCIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_avatar_CIV, "field 'userOrGroupAvatarCIV'", ImageView.class);
    target.ivOriginalUser = Utils.findRequiredViewAsType(source, R.id.ivOriginalUser, "field 'ivOriginalUser'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter2.UserMessageHeaderViewHolder target = this.target;
    // A second unbind hits the null check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOrGroupNameTV = null;
    target.userOrGroupDescriptionTV = null;
    target.userOrGroupAvatarCIV = null;
    target.ivOriginalUser = null;
  }
}
