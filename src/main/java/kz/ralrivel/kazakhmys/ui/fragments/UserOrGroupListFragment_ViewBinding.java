/*
 * Assigns the fragment's five @BindView fields from views found by id in the inflated layout, and
 * sets them back to null on unbind. Each lookup fails with an error that names the field when the
 * id is missing or the view has the wrong type.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class UserOrGroupListFragment_ViewBinding implements Unbinder {
  private UserOrGroupListFragment target;

  @UiThread
  public UserOrGroupListFragment_ViewBinding(UserOrGroupListFragment target, View source) {
    this.target = target;

    // The RecyclerView, refresh layout, image and text are checked against their declared types.
    // llEmpty is taken as a plain View.
    target.userOrGroupListRV = Utils.findRequiredViewAsType(source, R.id.user_or_group_list_RV, "field 'userOrGroupListRV'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.noContentIV = Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", ImageView.class);
    target.documnetNotFoundTV = Utils.findRequiredViewAsType(source, R.id.documnet_not_found_TV, "field 'documnetNotFoundTV'", TextView.class);
  }

  @Override
  public void unbind() {
    UserOrGroupListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment then holds no references to the released view tree.
    target.userOrGroupListRV = null;
    target.swiperefresh = null;
    target.llEmpty = null;
    target.noContentIV = null;
    target.documnetNotFoundTV = null;
  }
}
