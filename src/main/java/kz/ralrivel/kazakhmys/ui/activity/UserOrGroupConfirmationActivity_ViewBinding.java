/*
 * Looks up the confirmation screen's toolbar, list and done label by id, stores them in the
 * activity's fields, and clears them again on unbind. One binding instance belongs to one
 * activity, and unbind may run only once.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class UserOrGroupConfirmationActivity_ViewBinding implements Unbinder {
  private UserOrGroupConfirmationActivity target;

  public UserOrGroupConfirmationActivity_ViewBinding(UserOrGroupConfirmationActivity target) {
    // With no root view given, the lookup searches the window's decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserOrGroupConfirmationActivity_ViewBinding(UserOrGroupConfirmationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the hierarchy or the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userOrGroupListRV = Utils.findRequiredViewAsType(source, R.id.user_or_group_list_RV, "field 'userOrGroupListRV'", RecyclerView.class);
    target.doneTV = Utils.findRequiredViewAsType(source, R.id.doneTV, "field 'doneTV'", TextView.class);
  }

  @Override
  public void unbind() {
    UserOrGroupConfirmationActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userOrGroupListRV = null;
    target.doneTV = null;
  }
}
