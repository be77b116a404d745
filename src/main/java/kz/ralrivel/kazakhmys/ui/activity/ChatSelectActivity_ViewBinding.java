/*
 * Binds ChatSelectActivity's toolbar, group list and swipe-refresh layout by resource id, and
 * clears them again in unbind. It attaches no listeners, so unbinding only nulls the target's
 * fields.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ChatSelectActivity_ViewBinding implements Unbinder {
  private ChatSelectActivity target;

  @UiThread
  public ChatSelectActivity_ViewBinding(ChatSelectActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have been
    // called, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSelectActivity_ViewBinding(ChatSelectActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is absent or the view is not
    // of the requested type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userOrGroupListRV = Utils.findRequiredViewAsType(source, R.id.user_or_group_list_RV, "field 'userOrGroupListRV'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatSelectActivity target = this.target;
    // this.target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userOrGroupListRV = null;
    target.swRefresh = null;
  }
}
