/*
 * Binds the four views of a profile drawer row into a CustomProfileDrawerItem.ViewHolder and
 * clears them again on unbind. The constructor finds each id in source with
 * Utils.findRequiredViewAsType, which throws if the view is missing or has the wrong type and
 * names the quoted field in its message.
 */
package kz.ralrivel.kazakhmys.ui.custom.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CustomProfileDrawerItem$ViewHolder_ViewBinding implements Unbinder {
    private CustomProfileDrawerItem.ViewHolder target;

    public CustomProfileDrawerItem$ViewHolder_ViewBinding(CustomProfileDrawerItem.ViewHolder target, View source) {
        this.target = target;

        target.profileIcon = Utils.findRequiredViewAsType(source, R.id.material_drawer_profileIcon, "field 'profileIcon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.material_drawer_name, "field 'name'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.material_drawer_email, "field 'email'", TextView.class);
        target.notification = Utils.findRequiredViewAsType(source, R.id.notificationTV, "field 'notification'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomProfileDrawerItem.ViewHolder target = this.target;
        // Because the target is nulled before the fields are cleared, a second unbind call fails
        // here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileIcon = null;
        target.name = null;
        target.email = null;
        target.notification = null;
    }
}
