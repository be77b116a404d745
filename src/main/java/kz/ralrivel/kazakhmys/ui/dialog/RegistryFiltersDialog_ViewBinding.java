/*
 * Connects the dialog's view fields to the views in its inflated layout by resource id, and clears
 * those fields again on unbind. The constructor must receive the inflated root, because every
 * lookup searches it.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class RegistryFiltersDialog_ViewBinding implements Unbinder {
  private RegistryFiltersDialog target;

  /**
   * Each lookup fails if the id is missing from the layout or the view has a different type; the
   * quoted field name identifies the field in that failure.
   */
  public RegistryFiltersDialog_ViewBinding(RegistryFiltersDialog target, View source) {
    this.target = target;

    target.spRegFilterAccount = Utils.findRequiredViewAsType(source, R.id.spRegFilterAccount, "field 'spRegFilterAccount'", AppCompatSpinner.class);
    target.spRegFilterGroup = Utils.findRequiredViewAsType(source, R.id.spRegFilterGroup, "field 'spRegFilterGroup'", AppCompatSpinner.class);
    target.spRegFilterType = Utils.findRequiredViewAsType(source, R.id.spRegFilterType, "field 'spRegFilterType'", AppCompatSpinner.class);
    target.spRegFilterPeriod = Utils.findRequiredViewAsType(source, R.id.spRegFilterPeriod, "field 'spRegFilterPeriod'", AppCompatSpinner.class);
    target.spRegFilterDoc = Utils.findRequiredViewAsType(source, R.id.spRegFilterDoc, "field 'spRegFilterDoc'", AppCompatSpinner.class);
    target.pbAccount = Utils.findRequiredViewAsType(source, R.id.pbAccount, "field 'pbAccount'", ProgressBar.class);
    target.pbGroup = Utils.findRequiredViewAsType(source, R.id.pbGroup, "field 'pbGroup'", ProgressBar.class);
    target.pbType = Utils.findRequiredViewAsType(source, R.id.pbType, "field 'pbType'", ProgressBar.class);
    target.pbDocFilter = Utils.findRequiredViewAsType(source, R.id.pbDocFilter, "field 'pbDocFilter'", ProgressBar.class);
    target.etRegSearch = Utils.findRequiredViewAsType(source, R.id.etRegSearch, "field 'etRegSearch'", SearchView.class);
  }

  /**
   * Unbinding works only once: the target is cleared first, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    RegistryFiltersDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the dialog no longer holds references to the views of a destroyed
    // layout.
    target.spRegFilterAccount = null;
    target.spRegFilterGroup = null;
    target.spRegFilterType = null;
    target.spRegFilterPeriod = null;
    target.spRegFilterDoc = null;
    target.pbAccount = null;
    target.pbGroup = null;
    target.pbType = null;
    target.pbDocFilter = null;
    target.etRegSearch = null;
  }
}
