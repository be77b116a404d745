/*
 * Looks up the message TextView of CancelFragmentDialog in a given root view and stores it in the
 * dialog's field. Unbind clears that field again, and it may run only once.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CancelFragmentDialog_ViewBinding implements Unbinder {
    private CancelFragmentDialog target;

    public CancelFragmentDialog_ViewBinding(CancelFragmentDialog target, View source) {
        this.target = target;

        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message_TV, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        CancelFragmentDialog target = this.target;
        // A second unbind throws, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessage = null;
    }
}
