/*
 * Looks up seven views of UserOrGroupSelectedTabbedActivity with ButterKnife and stores each in a
 * field of the activity. The views come from the window's decor view or from a given root view.
 * unbind sets those same fields back to null and may run only once. A missing id, or a view of the
 * wrong type, makes the constructor throw, and the quoted field name appears in the error.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.MyMaterialSearchView;

public class UserOrGroupSelectedTabbedActivity_ViewBinding implements Unbinder {
  private UserOrGroupSelectedTabbedActivity target;

  public UserOrGroupSelectedTabbedActivity_ViewBinding(UserOrGroupSelectedTabbedActivity target) {
    // Searches the activity's whole window, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserOrGroupSelectedTabbedActivity_ViewBinding(UserOrGroupSelectedTabbedActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.accountListRV = Utils.findRequiredViewAsType(source, R.id.account_list_RV, "field 'accountListRV'", RecyclerView.class);
    // The drawerLayout field is filled from R.id.right_navigation_view, which must be a
    // DrawerLayout in the layout.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.right_navigation_view, "field 'drawerLayout'", DrawerLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MyMaterialSearchView.class);
    target.nextTV = Utils.findRequiredViewAsType(source, R.id.next_TV, "field 'nextTV'", TextView.class);
  }

  @Override
  public void unbind() {
    UserOrGroupSelectedTabbedActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the guard above catch a repeated unbind.
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.mViewPager = null;
    target.accountListRV = null;
    target.drawerLayout = null;
    target.searchView = null;
    target.nextTV = null;
  }
}
