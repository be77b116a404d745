/*
 * Binds the group header row the same way as the child rows, but with only the title view. The
 * constructor finds it by id and stores it in the holder, and unbind clears the target and that
 * field, throwing if it is called a second time.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class HistoryPushListAdapter$ViewHolderGroup_ViewBinding implements Unbinder {
  private HistoryPushListAdapter.ViewHolderGroup target;

  public HistoryPushListAdapter$ViewHolderGroup_ViewBinding(
      HistoryPushListAdapter.ViewHolderGroup target, View source) {
    this.target = target;

    target.tvPushTitle = Utils.findRequiredViewAsType(source, R.id.tvPushTitle, "field 'tvPushTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryPushListAdapter.ViewHolderGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPushTitle = null;
  }
}
