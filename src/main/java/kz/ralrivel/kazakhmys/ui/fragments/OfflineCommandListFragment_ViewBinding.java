/*
 * Binds the fragment's RecyclerView. The constructor looks up command_list_RV in the given view,
 * fails if it is missing, and stores it in commandListRV. unbind clears that field again.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class OfflineCommandListFragment_ViewBinding implements Unbinder {
  private OfflineCommandListFragment target;

  @UiThread
  public OfflineCommandListFragment_ViewBinding(OfflineCommandListFragment target, View source) {
    this.target = target;

    target.commandListRV = Utils.findRequiredViewAsType(source, R.id.command_list_RV, "field 'commandListRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineCommandListFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commandListRV = null;
  }
}
