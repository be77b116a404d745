/*
 * Finds the spinner, progress bar and search view in the inflated layout by id and stores them in
 * the dialog's fields; unbind clears those fields again.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class SelectUsersFiltersDialog_ViewBinding implements Unbinder {
  private SelectUsersFiltersDialog target;

  @UiThread
  public SelectUsersFiltersDialog_ViewBinding(SelectUsersFiltersDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.spDocFilterAccount = Utils.findRequiredViewAsType(source, R.id.spDocFilterAccount, "field 'spDocFilterAccount'", AppCompatSpinner.class);
    target.pbAccount = Utils.findRequiredViewAsType(source, R.id.pbAccount, "field 'pbAccount'", ProgressBar.class);
    target.etDocSearch = Utils.findRequiredViewAsType(source, R.id.etDocSearch, "field 'etDocSearch'", SearchView.class);
  }

  @Override
  public void unbind() {
    SelectUsersFiltersDialog target = this.target;
    // unbind works once; the reference is cleared first, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spDocFilterAccount = null;
    target.pbAccount = null;
    target.etDocSearch = null;
  }
}
