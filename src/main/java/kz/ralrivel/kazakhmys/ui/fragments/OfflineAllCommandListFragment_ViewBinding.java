/*
 * Finds OfflineAllCommandListFragment's command list in an inflated view through ButterKnife and
 * throws if it is missing or not a RecyclerView. unbind sets that field to null and throws if it
 * is called twice.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class OfflineAllCommandListFragment_ViewBinding implements Unbinder {
  private OfflineAllCommandListFragment target;

  public OfflineAllCommandListFragment_ViewBinding(OfflineAllCommandListFragment target, View source) {
    this.target = target;

    target.commandListRV = Utils.findRequiredViewAsType(source, R.id.command_list_RV, "field 'commandListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OfflineAllCommandListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commandListRV = null;
  }
}
