/*
 * Binds and unbinds the push-list fragment's RecyclerView. The constructor finds R.id.push_list_RV
 * in the source view, failing if it is missing or has another type. unbind clears pushListRV and
 * throws IllegalStateException if it is called a second time.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class HistoryPushListFragment_ViewBinding implements Unbinder {
  private HistoryPushListFragment target;

  @UiThread
  public HistoryPushListFragment_ViewBinding(HistoryPushListFragment target, View source) {
    this.target = target;

    target.pushListRV = Utils.findRequiredViewAsType(source, R.id.push_list_RV, "field 'pushListRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPushListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushListRV = null;
  }
}
