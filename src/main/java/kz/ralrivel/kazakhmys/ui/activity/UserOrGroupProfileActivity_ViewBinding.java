/*
 * Binds the profile activity's annotated view fields by looking up their ids in a source view, and
 * sets them back to null in unbind. The one-argument constructor uses the window's decor view as
 * the source, so it only finds views once setContentView has run; onCreate calls ButterKnife.bind
 * right after it. The toolbar is not among these fields, so the activity finds it by hand.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.RImageView2;

public class UserOrGroupProfileActivity_ViewBinding implements Unbinder {
  private UserOrGroupProfileActivity target;

  @UiThread
  public UserOrGroupProfileActivity_ViewBinding(UserOrGroupProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrGroupProfileActivity_ViewBinding(UserOrGroupProfileActivity target, View source) {
    this.target = target;

    // If an id is missing or its view has another type, the lookup throws an exception naming the
    // field in the quoted text.
    target.userAvatarCIV = Utils.findRequiredViewAsType(source, R.id.user_avatar_CIV, "field 'userAvatarCIV'", RImageView2.class);
    target.positionTV = Utils.findRequiredViewAsType(source, R.id.position_TV, "field 'positionTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.rvUserAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.rvUserAdditionalInfo, "field 'rvUserAdditionalInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserOrGroupProfileActivity target = this.target;
    // A second unbind throws. Because target is cleared before the fields, a binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarCIV = null;
    target.positionTV = null;
    target.tvTitle = null;
    target.collapsingToolbarLayout = null;
    target.rvUserAdditionalInfo = null;
  }
}
