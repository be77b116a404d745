/*
 * Binds the date holder's dateTV field to the date_TV TextView in the row's view, and releases
 * that reference again in unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ChatListAdapter2$GroupDateViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter2.GroupDateViewHolder target;

  @UiThread
  public ChatListAdapter2$GroupDateViewHolder_ViewBinding(ChatListAdapter2.GroupDateViewHolder target,
      View source) {
    this.target = target;

    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date_TV, "field 'dateTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter2.GroupDateViewHolder target = this.target;
    // Unbinding twice is rejected: the first call nulls target, so a second call throws instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTV = null;
  }
}
