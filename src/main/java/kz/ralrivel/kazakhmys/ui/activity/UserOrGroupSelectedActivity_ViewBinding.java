/*
 * Assigns the activity's @BindView fields by looking up each view id in a root view, and nulls
 * them again on unbind. findRequiredViewAsType throws if an id is missing from the layout or the
 * view has a different type, so a layout change that drops or retypes one of these views fails at
 * bind time. ButterKnife.bind(this) in onCreate leads here.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class UserOrGroupSelectedActivity_ViewBinding implements Unbinder {
  private UserOrGroupSelectedActivity target;

  public UserOrGroupSelectedActivity_ViewBinding(UserOrGroupSelectedActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UserOrGroupSelectedActivity_ViewBinding(UserOrGroupSelectedActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error message if the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searcheEV = Utils.findRequiredViewAsType(source, R.id.search_ET, "field 'searcheEV'", EditText.class);
    target.cancelSearcheEV = Utils.findRequiredViewAsType(source, R.id.cancel_searche_IV, "field 'cancelSearcheEV'", ImageView.class);
    target.selectUserOrGroupTypeIV = Utils.findRequiredViewAsType(source, R.id.select_user_or_group_type_IV, "field 'selectUserOrGroupTypeIV'", ImageView.class);
    target.userOrGroupListRV = Utils.findRequiredViewAsType(source, R.id.user_or_group_list_RV, "field 'userOrGroupListRV'", RecyclerView.class);
    target.accountListRV = Utils.findRequiredViewAsType(source, R.id.account_list_RV, "field 'accountListRV'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.right_navigation_view, "field 'drawerLayout'", DrawerLayout.class);
    target.nextTV = Utils.findRequiredViewAsType(source, R.id.next_TV, "field 'nextTV'", TextView.class);
  }

  @Override
  public void unbind() {
    UserOrGroupSelectedActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searcheEV = null;
    target.cancelSearcheEV = null;
    target.selectUserOrGroupTypeIV = null;
    target.userOrGroupListRV = null;
    target.accountListRV = null;
    target.drawerLayout = null;
    target.nextTV = null;
  }
}
