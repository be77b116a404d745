/*
 * Looks up the dialog's three views in the inflated layout, assigns them to its package-visible
 * fields, and clears them again on unbind. findRequiredView throws if an id is missing, so the
 * layout must contain all three ids.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class HBDialog_ViewBinding implements Unbinder {
  private HBDialog target;

  @UiThread
  public HBDialog_ViewBinding(HBDialog target, View source) {
    this.target = target;

    target.rvLocale = Utils.findRequiredViewAsType(source, R.id.rvLocale, "field 'rvLocale'", RecyclerView.class);
    target.etHBRow = Utils.findRequiredViewAsType(source, R.id.etHBRow, "field 'etHBRow'", EditText.class);
    // tiSearch is kept as a plain View, while rvLocale and etHBRow are cast to their concrete
    // types.
    target.tiSearch = Utils.findRequiredView(source, R.id.tiSearch, "field 'tiSearch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HBDialog target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocale = null;
    target.etHBRow = null;
    target.tiSearch = null;
  }
}
