/*
 * Binds and unbinds the offline-command fragment's RecyclerView. The constructor looks up
 * R.id.command_list_RV in the source view and stores it in commandListRV, failing if the view is
 * missing or of another type. unbind nulls that field and may run only once.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class HistoryOfflineCommandListFragment_ViewBinding implements Unbinder {
  private HistoryOfflineCommandListFragment target;

  @UiThread
  public HistoryOfflineCommandListFragment_ViewBinding(HistoryOfflineCommandListFragment target,
      View source) {
    this.target = target;

    target.commandListRV = Utils.findRequiredViewAsType(source, R.id.command_list_RV, "field 'commandListRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOfflineCommandListFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commandListRV = null;
  }
}
