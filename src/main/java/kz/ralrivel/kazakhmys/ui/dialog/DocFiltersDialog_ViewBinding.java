/*
 * Looks up the dialog's eight bound views by id in the inflated layout and assigns them to its
 * fields. unbind clears them again, and it can run only once per binding.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DocFiltersDialog_ViewBinding implements Unbinder {
  private DocFiltersDialog target;

  public DocFiltersDialog_ViewBinding(DocFiltersDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type.
    target.spDocFilterAccount = Utils.findRequiredViewAsType(source, R.id.spDocFilterAccount, "field 'spDocFilterAccount'", AppCompatSpinner.class);
    target.spDocFilterGroup = Utils.findRequiredViewAsType(source, R.id.spDocFilterGroup, "field 'spDocFilterGroup'", AppCompatSpinner.class);
    target.spDocFilterType = Utils.findRequiredViewAsType(source, R.id.spDocFilterType, "field 'spDocFilterType'", AppCompatSpinner.class);
    target.spDocFilterPeriod = Utils.findRequiredViewAsType(source, R.id.spDocFilterPeriod, "field 'spDocFilterPeriod'", AppCompatSpinner.class);
    target.pbAccount = Utils.findRequiredViewAsType(source, R.id.pbAccount, "field 'pbAccount'", ProgressBar.class);
    target.pbGroup = Utils.findRequiredViewAsType(source, R.id.pbGroup, "field 'pbGroup'", ProgressBar.class);
    target.pbType = Utils.findRequiredViewAsType(source, R.id.pbType, "field 'pbType'", ProgressBar.class);
    target.etDocSearch = Utils.findRequiredViewAsType(source, R.id.etDocSearch, "field 'etDocSearch'", SearchView.class);
  }

  @Override
  public void unbind() {
    DocFiltersDialog target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding holds nothing of the
    // dialog afterwards.
    this.target = null;

    target.spDocFilterAccount = null;
    target.spDocFilterGroup = null;
    target.spDocFilterType = null;
    target.spDocFilterPeriod = null;
    target.pbAccount = null;
    target.pbGroup = null;
    target.pbType = null;
    target.etDocSearch = null;
  }
}
