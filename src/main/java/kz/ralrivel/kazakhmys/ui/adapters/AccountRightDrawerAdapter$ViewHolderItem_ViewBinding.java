/*
 * Binds the single text view of an account drawer row holder. The constructor looks the view up by
 * id and stores it in the holder's field, and unbind clears that field again.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AccountRightDrawerAdapter$ViewHolderItem_ViewBinding implements Unbinder {
    private AccountRightDrawerAdapter.ViewHolderItem target;

    @UiThread
    public AccountRightDrawerAdapter$ViewHolderItem_ViewBinding(AccountRightDrawerAdapter.ViewHolderItem target, View source) {
        this.target = target;

        target.accountFilterItem = Utils.findRequiredViewAsType(source, R.id.account_filter_item, "field 'accountFilterItem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountRightDrawerAdapter.ViewHolderItem target = this.target;
        // A second unbind call fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountFilterItem = null;
    }
}
