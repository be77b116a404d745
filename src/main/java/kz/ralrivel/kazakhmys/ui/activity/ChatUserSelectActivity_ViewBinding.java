/*
 * Binds the activity's toolbar, list and refresh layout and wires the Next button to onNextClick.
 * The constructor finds each view by id in the given root and fails if one is missing or of the
 * wrong type. unbind undoes all of this and may be called only once.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ChatUserSelectActivity_ViewBinding implements Unbinder {
  private ChatUserSelectActivity target;

  private View view7f0900bf;

  @UiThread
  public ChatUserSelectActivity_ViewBinding(ChatUserSelectActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatUserSelectActivity_ViewBinding(final ChatUserSelectActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userOrGroupListRV = Utils.findRequiredViewAsType(source, R.id.user_or_group_list_RV, "field 'userOrGroupListRV'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    // The Next button is not kept as a field of the activity; only its click is routed, through a
    // listener that drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.bNext, "method 'onNextClick'");
    // The button is kept here so unbind can remove its click listener later.
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatUserSelectActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userOrGroupListRV = null;
    target.swRefresh = null;

    // Removing the listener stops the button from holding a reference back to the activity after
    // unbind.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
