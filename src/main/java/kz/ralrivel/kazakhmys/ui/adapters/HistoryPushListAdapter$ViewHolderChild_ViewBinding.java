/*
 * Wires the three text views of a push-history child row into the holder's fields and later clears
 * them. The constructor looks up each view by id in the row's root view and fails if one is
 * missing or is not a TextView.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class HistoryPushListAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private HistoryPushListAdapter.ViewHolderChild target;

  public HistoryPushListAdapter$ViewHolderChild_ViewBinding(
      HistoryPushListAdapter.ViewHolderChild target, View source) {
    this.target = target;

    target.tvPushTitle = Utils.findRequiredViewAsType(source, R.id.tvPushTitle, "field 'tvPushTitle'", TextView.class);
    target.tvPushMessage = Utils.findRequiredViewAsType(source, R.id.tvPushMessage, "field 'tvPushMessage'", TextView.class);
    target.tvPushTime = Utils.findRequiredViewAsType(source, R.id.tvPushTime, "field 'tvPushTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryPushListAdapter.ViewHolderChild target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPushTitle = null;
    target.tvPushMessage = null;
    target.tvPushTime = null;
  }
}
