/*
 * Binds a ChatSelectAdapter row holder to its avatar bubble, name text and menu button, each found
 * by id. The first two lookups also check the view's class, while the menu button is taken as a
 * plain View, and any missing id throws. unbind nulls all three fields and throws if it is called
 * a second time.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.RDrawBubble;

public class ChatSelectAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private ChatSelectAdapter.ViewHolderItem target;

  public ChatSelectAdapter$ViewHolderItem_ViewBinding(ChatSelectAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.groupAvatarCIV = Utils.findRequiredViewAsType(source, R.id.group_avatar_CIV, "field 'groupAvatarCIV'", RDrawBubble.class);
    target.groupNameIV = Utils.findRequiredViewAsType(source, R.id.group_name_TV, "field 'groupNameIV'", TextView.class);
    target.bGroupMenu = Utils.findRequiredView(source, R.id.bGroupMenu, "field 'bGroupMenu'");
  }

  @Override
  public void unbind() {
    ChatSelectAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupAvatarCIV = null;
    target.groupNameIV = null;
    target.bGroupMenu = null;
  }
}
