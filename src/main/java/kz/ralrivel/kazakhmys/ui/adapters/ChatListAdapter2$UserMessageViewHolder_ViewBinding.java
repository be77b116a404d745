/*
 * Attaches the text message holder's message text, time text and pSendMessage view from the row.
 * The in and out text layouts share this class, so both need all three ids.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ChatListAdapter2$UserMessageViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter2.UserMessageViewHolder target;

  @UiThread
  public ChatListAdapter2$UserMessageViewHolder_ViewBinding(ChatListAdapter2.UserMessageViewHolder target,
      View source) {
    this.target = target;

    target.messgeTV = Utils.findRequiredViewAsType(source, R.id.messge_TV, "field 'messgeTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time_TV, "field 'timeTV'", TextView.class);
    // pSendMessage is bound as a plain View, since the holder only switches its visibility against
    // timeTV for offline messages.
    target.pSendMessage = Utils.findRequiredView(source, R.id.pSendMessage, "field 'pSendMessage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter2.UserMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast.
    this.target = null;

    target.messgeTV = null;
    target.timeTV = null;
    target.pSendMessage = null;
  }
}
