/*
 * Wires three views of AllUsersFiltersDialog into its fields from a given root view: the account
 * spinner, its progress bar and the search view. Unbind clears those fields again, and it may run
 * only once per binding.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AllUsersFiltersDialog_ViewBinding implements Unbinder {
    private AllUsersFiltersDialog target;

    public AllUsersFiltersDialog_ViewBinding(AllUsersFiltersDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so the
        // layout must contain all three views.
        target.spDocFilterAccount = Utils.findRequiredViewAsType(source, R.id.spDocFilterAccount, "field 'spDocFilterAccount'", AppCompatSpinner.class);
        target.pbAccount = Utils.findRequiredViewAsType(source, R.id.pbAccount, "field 'pbAccount'", ProgressBar.class);
        target.etDocSearch = Utils.findRequiredViewAsType(source, R.id.etDocSearch, "field 'etDocSearch'", SearchView.class);
    }

    @Override
    public void unbind() {
        AllUsersFiltersDialog target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spDocFilterAccount = null;
        target.pbAccount = null;
        target.etDocSearch = null;
    }
}
