/*
 * Wires the system header holder's three views (the clickable arrow area, the title text and the
 * arrow image) from the inflated row. unbind clears them so the holder no longer references the
 * row's views.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ChatListAdapter2$SystemMessageHeaderViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter2.SystemMessageHeaderViewHolder target;

  @UiThread
  public ChatListAdapter2$SystemMessageHeaderViewHolder_ViewBinding(
      ChatListAdapter2.SystemMessageHeaderViewHolder target, View source) {
    this.target = target;

    // vButtonArrow stays a plain View because the holder only sets a click listener and a
    // background on it.
    target.vButtonArrow = Utils.findRequiredView(source, R.id.vButtonArrow, "field 'vButtonArrow'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title_IV, "field 'title'", TextView.class);
    target.arrowIV = Utils.findRequiredViewAsType(source, R.id.arrow_IV, "field 'arrowIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter2.SystemMessageHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vButtonArrow = null;
    target.title = null;
    target.arrowIV = null;
  }
}
