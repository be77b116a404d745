/*
 * Binds the department row's name and path TextViews from an inflated item view onto a
 * DepartmentViewHolder, and clears them again through Butter Knife's Unbinder contract. The
 * constructor looks up both views by id and fails if either is missing or has the wrong type;
 * unbind releases them.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DepartmentDialog$DepartmentAdapter$DepartmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; set to null by unbind, which is what marks the bindings as
   * cleared.
   */
  private DepartmentDialog.DepartmentAdapter.DepartmentViewHolder target;

  public DepartmentDialog$DepartmentAdapter$DepartmentViewHolder_ViewBinding(
      DepartmentDialog.DepartmentAdapter.DepartmentViewHolder target, View source) {
    this.target = target;

    target.tvDepName = Utils.findRequiredViewAsType(source, R.id.tvDepName, "field 'tvDepName'", TextView.class);
    target.tvDepPath = Utils.findRequiredViewAsType(source, R.id.tvDepPath, "field 'tvDepPath'", TextView.class);
  }

  @Override
  public void unbind() {
    DepartmentDialog.DepartmentAdapter.DepartmentViewHolder target = this.target;
    // A second unbind call finds target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepName = null;
    target.tvDepPath = null;
  }
}
