/*
 * Fills the right-column holder's tvDocNum field with the required tvDocNum TextView from the item
 * view, and sets it back to null on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class SearchDocGridAdapter$ViewHolderItem2_ViewBinding implements Unbinder {
    private SearchDocGridAdapter.ViewHolderItem2 target;

    public SearchDocGridAdapter$ViewHolderItem2_ViewBinding(SearchDocGridAdapter.ViewHolderItem2 target, View source) {
        this.target = target;

        target.tvDocNum = Utils.findRequiredViewAsType(source, R.id.tvDocNum, "field 'tvDocNum'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchDocGridAdapter.ViewHolderItem2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw instead of running twice.
        this.target = null;

        target.tvDocNum = null;
    }
}
