/*
 * ButterKnife binding for UserPatternRolesListFragment. The constructor finds five views by id in
 * the inflated layout and stores them in the fragment, and unbind clears them. It uses the same
 * ids as the security classification list binding, without the tag group and the search field.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class UserPatternRolesListFragment_ViewBinding implements Unbinder {
  private UserPatternRolesListFragment target;

  public UserPatternRolesListFragment_ViewBinding(UserPatternRolesListFragment target,
      View source) {
    this.target = target;

    target.userOrGroupListRV = Utils.findRequiredViewAsType(source, R.id.user_or_group_list_RV, "field 'userOrGroupListRV'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    // Untyped lookup, because llEmpty is declared as a plain View.
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.noContentIV = Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", ImageView.class);
    target.documnetNotFoundTV = Utils.findRequiredViewAsType(source, R.id.documnet_not_found_TV, "field 'documnetNotFoundTV'", TextView.class);
  }

  @Override
  public void unbind() {
    UserPatternRolesListFragment target = this.target;
    // Unbind is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references so the fragment holds no destroyed views.
    target.userOrGroupListRV = null;
    target.swiperefresh = null;
    target.llEmpty = null;
    target.noContentIV = null;
    target.documnetNotFoundTV = null;
  }
}
