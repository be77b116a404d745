/*
 * Connects a DepartmentDialog to its inflated layout through Butter Knife's Unbinder. The
 * constructor assigns the department list, search field and org-structure spinner by id, failing
 * if any is missing or has the wrong type. unbind sets them back to null.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DepartmentDialog_ViewBinding implements Unbinder {
  private DepartmentDialog target;

  public DepartmentDialog_ViewBinding(DepartmentDialog target, View source) {
    this.target = target;

    target.rvLocale = Utils.findRequiredViewAsType(source, R.id.rvLocale, "field 'rvLocale'", RecyclerView.class);
    target.etHBRow = Utils.findRequiredViewAsType(source, R.id.etHBRow, "field 'etHBRow'", EditText.class);
    target.spOrgStructure = Utils.findRequiredViewAsType(source, R.id.spOrgStructure, "field 'spOrgStructure'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    DepartmentDialog target = this.target;
    // Unbinding twice throws, because the first call already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocale = null;
    target.etHBRow = null;
    target.spOrgStructure = null;
  }
}
