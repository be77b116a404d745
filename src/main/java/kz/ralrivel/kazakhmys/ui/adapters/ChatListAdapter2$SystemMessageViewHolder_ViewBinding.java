/*
 * Looks up the system message holder's title, time and background views in the inflated row and
 * assigns them to its fields. unbind reverses this and can be called only once.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ChatListAdapter2$SystemMessageViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter2.SystemMessageViewHolder target;

  @UiThread
  public ChatListAdapter2$SystemMessageViewHolder_ViewBinding(
      ChatListAdapter2.SystemMessageViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes the lookup throw, with the quoted field name in the
    // message, so the layout and the holder must agree on every id.
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tvMessageTitle, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", TextView.class);
    target.llMessageSystemBg = Utils.findRequiredView(source, R.id.llMessageSystemBg, "field 'llMessageSystemBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter2.SystemMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTitle = null;
    target.tvMessageTime = null;
    target.llMessageSystemBg = null;
  }
}
