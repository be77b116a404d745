/*
 * Connects the edit-list row holder to its row layout. The constructor finds the avatar, name,
 * description and remove-button views in the given root and stores them in the holder's fields.
 * unbind later clears those fields and the stored holder. The constructor has to run before the
 * holder's bind uses any of these fields.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.ralrivel.kazakhmys.R;

public class ChatUserOrGroupEditListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
    private ChatUserOrGroupEditListAdapter.ViewHolderItem target;

    public ChatUserOrGroupEditListAdapter$ViewHolderItem_ViewBinding(ChatUserOrGroupEditListAdapter.ViewHolderItem target, View source) {
        this.target = target;

        // Each lookup throws if its id is not in the layout. The typed lookups also throw if the
        // view is not of the requested class, and the quoted text names the field in that error.
        target.userOrGroupAvatarCIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_avatar_CIV, "field 'userOrGroupAvatarCIV'", CircleImageView.class);
        target.userOrGroupNameIV = Utils.findRequiredViewAsType(source, R.id.user_or_group_name_TV, "field 'userOrGroupNameIV'", TextView.class);
        target.userOrGroupDescriptionTV = Utils.findRequiredViewAsType(source, R.id.user_or_group_description_TV, "field 'userOrGroupDescriptionTV'", TextView.class);
        target.bUserRemove = Utils.findRequiredView(source, R.id.bUserRemove, "field 'bUserRemove'");
    }

    @Override
    public void unbind() {
        ChatUserOrGroupEditListAdapter.ViewHolderItem target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userOrGroupAvatarCIV = null;
        target.userOrGroupNameIV = null;
        target.userOrGroupDescriptionTV = null;
        target.bUserRemove = null;
    }
}
