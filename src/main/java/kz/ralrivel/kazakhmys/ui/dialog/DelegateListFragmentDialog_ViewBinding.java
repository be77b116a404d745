/*
 * Looks up the delegate list's RecyclerView and progress overlay in the inflated view and assigns
 * them to the dialog, and nulls both again on unbind.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DelegateListFragmentDialog_ViewBinding implements Unbinder {
  private DelegateListFragmentDialog target;

  public DelegateListFragmentDialog_ViewBinding(DelegateListFragmentDialog target, View source) {
    this.target = target;

    target.rvDelegateList = Utils.findRequiredViewAsType(source, R.id.rvDelegateList, "field 'rvDelegateList'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    DelegateListFragmentDialog target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDelegateList = null;
    target.progress = null;
  }
}
