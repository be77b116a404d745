/*
 * ButterKnife binding that looks up seven views of UserOrGroupListSecurityClassificationFragment
 * in an inflated layout and stores them in the fragment's fields. The constructor does every
 * lookup at once, and unbind clears the fields again; unbind may run only once per binding.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.DelayAutoCompleteTextView;

public class UserOrGroupListSecurityClassificationFragment_ViewBinding implements Unbinder {
  private UserOrGroupListSecurityClassificationFragment target;

  public UserOrGroupListSecurityClassificationFragment_ViewBinding(UserOrGroupListSecurityClassificationFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or, for typed
    // lookups, when the view has a different class.
    target.userOrGroupListRV = Utils.findRequiredViewAsType(source, R.id.user_or_group_list_RV, "field 'userOrGroupListRV'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    // llEmpty is fetched untyped because the field is declared as a plain View.
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.noContentIV = Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", ImageView.class);
    target.documnetNotFoundTV = Utils.findRequiredViewAsType(source, R.id.documnet_not_found_TV, "field 'documnetNotFoundTV'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagView'", TagView.class);
    target.acSearchSC = Utils.findRequiredViewAsType(source, R.id.acSearchSC, "field 'acSearchSC'", DelayAutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    UserOrGroupListSecurityClassificationFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.userOrGroupListRV = null;
    target.swiperefresh = null;
    target.llEmpty = null;
    target.noContentIV = null;
    target.documnetNotFoundTV = null;
    target.tagView = null;
    target.acSearchSC = null;
  }
}
