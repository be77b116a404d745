/*
 * Binds ChatInfoActivity's toolbar, member list, chat-name edit field, chat-name text,
 * swipe-refresh layout, member count and add-members button by resource id, and routes the
 * button's clicks to onAddUsers. The constructor must run after the activity's layout is set.
 * unbind reverses each assignment and detaches the click listener, and a second unbind throws.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ChatInfoActivity_ViewBinding implements Unbinder {
  private ChatInfoActivity target;

  /**
   * Kept apart from the target's field so that unbind can still detach the listener after that
   * field has been cleared.
   */
  private View bAddChatUsersView;

  @UiThread
  public ChatInfoActivity_ViewBinding(ChatInfoActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have been
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatInfoActivity_ViewBinding(final ChatInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userOrGroupListRV = Utils.findRequiredViewAsType(source, R.id.user_or_group_list_RV, "field 'userOrGroupListRV'", RecyclerView.class);
    target.etChatName = Utils.findRequiredViewAsType(source, R.id.etChatName, "field 'etChatName'", EditText.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tvChatName, "field 'tvChatName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bAddChatUsers, "field 'bAddChatUsers' and method 'onAddUsers'");
    target.bAddChatUsers = view;
    bAddChatUsersView = view;
    // The debouncing listener ignores further clicks until the main thread's next pass, so a quick
    // burst of taps calls onAddUsers only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddUsers();
      }
    });
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    target.tvChatUsersCount = Utils.findRequiredViewAsType(source, R.id.tvChatUsersCount, "field 'tvChatUsersCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatInfoActivity target = this.target;
    // this.target is nulled on the first unbind, so a repeated call fails here instead of touching
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userOrGroupListRV = null;
    target.etChatName = null;
    target.tvChatName = null;
    target.bAddChatUsers = null;
    target.swRefresh = null;
    target.tvChatUsersCount = null;

    bAddChatUsersView.setOnClickListener(null);
    bAddChatUsersView = null;
  }
}
