/*
 * Binds the activity's views for ButterKnife. The constructor looks up the toolbar, RecyclerView
 * and SwipeRefreshLayout in the given root, assigns them to the activity's fields, and attaches a
 * click listener to the Next button that calls onNextClick. unbind reverses this and may run only
 * once.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ChatUserAddActivity_ViewBinding implements Unbinder {
  private ChatUserAddActivity target;

  private View bNextView;

  public ChatUserAddActivity_ViewBinding(ChatUserAddActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ChatUserAddActivity_ViewBinding(final ChatUserAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so binding fails here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userOrGroupListRV = Utils.findRequiredViewAsType(source, R.id.user_or_group_list_RV, "field 'userOrGroupListRV'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bNext, "method 'onNextClick'");
    bNextView = view;
    // DebouncingOnClickListener ignores clicks that follow another too closely, so a quick double
    // tap calls onNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatUserAddActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userOrGroupListRV = null;
    target.swRefresh = null;

    // The stored bNextView reference is what lets the listener be removed, so the button no longer
    // holds the activity.
    bNextView.setOnClickListener(null);
    bNextView = null;
  }
}
