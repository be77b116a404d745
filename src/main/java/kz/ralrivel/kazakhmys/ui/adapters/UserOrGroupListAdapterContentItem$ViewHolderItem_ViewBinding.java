/*
 * Binds the row views of a UserOrGroupListAdapterContentItem.ViewHolderItem, including the delete
 * button. A click on that button is forwarded to the holder's onUserDelClick. unbind clears the
 * fields and removes the click listener.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.ralrivel.kazakhmys.R;

public class UserOrGroupListAdapterContentItem$ViewHolderItem_ViewBinding implements Unbinder {
  private UserOrGroupListAdapterContentItem.ViewHolderItem target;

  /**
   * The button is kept here as well as on the target, so unbind can still detach its listener
   * after it has nulled the target fields.
   */
  private View bDelUserClickView;

  public UserOrGroupListAdapterContentItem$ViewHolderItem_ViewBinding(final UserOrGroupListAdapterContentItem.ViewHolderItem target,
      View source) {
    this.target = target;

    target.userOrGroupAvatarCIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_avatar_CIV, "field 'userOrGroupAvatarCIV'", CircleImageView.class);
    target.userOrGroupNameIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_name_TV, "field 'userOrGroupNameIV'", TextView.class);
    target.userOrGroupDescriptionTV = Utils.findRequiredViewAsType(source, R.id.user_or_group_description_TV, "field 'userOrGroupDescriptionTV'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.bDelUser, "field 'bDelUser' and method 'onUserDelClick'");
    target.bDelUser = view;
    bDelUserClickView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // calls onUserDelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserDelClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserOrGroupListAdapterContentItem.ViewHolderItem target = this.target;
    // A second unbind throws, which guards against clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOrGroupAvatarCIV = null;
    target.userOrGroupNameIV = null;
    target.userOrGroupDescriptionTV = null;
    target.bDelUser = null;

    // Detaching the listener stops the view from holding onto the old holder after unbind.
    bDelUserClickView.setOnClickListener(null);
    bDelUserClickView = null;
  }
}
