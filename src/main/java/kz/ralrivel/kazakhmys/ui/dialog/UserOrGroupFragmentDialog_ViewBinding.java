/*
 * Binds UserOrGroupFragmentDialog's four views for ButterKnife. The constructor looks up each id
 * in the inflated source view and fails if a view is absent or of the wrong type. unbind clears
 * the references again.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.ralrivel.kazakhmys.R;

public class UserOrGroupFragmentDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, so the dialog is not kept reachable afterwards.
   */
  private UserOrGroupFragmentDialog target;

  @UiThread
  public UserOrGroupFragmentDialog_ViewBinding(UserOrGroupFragmentDialog target, View source) {
    this.target = target;

    target.fioTV = Utils.findRequiredViewAsType(source, R.id.fio_TV, "field 'fioTV'", TextView.class);
    target.positionTV = Utils.findRequiredViewAsType(source, R.id.position_TV, "field 'positionTV'", TextView.class);
    target.mailTV = Utils.findRequiredViewAsType(source, R.id.mail_TV, "field 'mailTV'", TextView.class);
    target.userAvatarCIV = Utils.findRequiredViewAsType(source, R.id.user_avatar_CIV, "field 'userAvatarCIV'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    UserOrGroupFragmentDialog target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fioTV = null;
    target.positionTV = null;
    target.mailTV = null;
    target.userAvatarCIV = null;
  }
}
