/*
 * Connects a SystemMessageViewHolder to the date text view of its row, looked up by id with a type
 * check that throws if the view is absent. unbind clears that field again and may be called only
 * once.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ChatListAdapter$SystemMessageViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.SystemMessageViewHolder target;

  public ChatListAdapter$SystemMessageViewHolder_ViewBinding(
      ChatListAdapter.SystemMessageViewHolder target, View source) {
    this.target = target;

    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date_TV, "field 'dateTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatListAdapter.SystemMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTV = null;
  }
}
