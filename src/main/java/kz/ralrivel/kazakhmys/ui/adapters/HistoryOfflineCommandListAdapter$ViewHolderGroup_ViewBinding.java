/*
 * Binds the single tvCommandTitle field of a HistoryOfflineCommandListAdapter.ViewHolderGroup to
 * its view and clears it on unbind; the lookup throws if the view is absent, and a second unbind
 * throws IllegalStateException.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class HistoryOfflineCommandListAdapter$ViewHolderGroup_ViewBinding implements Unbinder {
  private HistoryOfflineCommandListAdapter.ViewHolderGroup target;

  public HistoryOfflineCommandListAdapter$ViewHolderGroup_ViewBinding(
      HistoryOfflineCommandListAdapter.ViewHolderGroup target, View source) {
    this.target = target;

    target.tvCommandTitle = Utils.findRequiredViewAsType(source, R.id.tvCommandTitle, "field 'tvCommandTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryOfflineCommandListAdapter.ViewHolderGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommandTitle = null;
  }
}
