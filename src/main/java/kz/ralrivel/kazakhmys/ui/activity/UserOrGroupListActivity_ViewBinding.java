/*
 * Looks up the list screen's toolbar, recycler view, empty-state image, message text and empty
 * panel by id, and stores them in the activity's fields. ButterKnife.bind in the activity's
 * onCreate leads to this class. unbind nulls the same fields and may be called only once per
 * binding.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class UserOrGroupListActivity_ViewBinding implements Unbinder {
  private UserOrGroupListActivity target;

  public UserOrGroupListActivity_ViewBinding(UserOrGroupListActivity target) {
    // With no root view given, the lookup searches the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UserOrGroupListActivity_ViewBinding(UserOrGroupListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userOrGroupListRV = Utils.findRequiredViewAsType(source, R.id.user_or_group_list_RV, "field 'userOrGroupListRV'", RecyclerView.class);
    target.noContentIV = Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", ImageView.class);
    target.documnetNotFoundTV = Utils.findRequiredViewAsType(source, R.id.documnet_not_found_TV, "field 'documnetNotFoundTV'", TextView.class);
    // llEmpty is looked up as a plain View with no type check, since the activity only changes its
    // visibility.
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
  }

  @Override
  public void unbind() {
    UserOrGroupListActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userOrGroupListRV = null;
    target.noContentIV = null;
    target.documnetNotFoundTV = null;
    target.llEmpty = null;
  }
}
