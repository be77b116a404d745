/*
 * Looks up the TextView tvInfoMark in the row view for ViewHolderMark and clears it again on
 * unbind; the lookup throws if the id is absent.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ViewHolderMark_ViewBinding implements Unbinder {
  private ViewHolderMark target;

  public ViewHolderMark_ViewBinding(ViewHolderMark target, View source) {
    this.target = target;

    target.tvInfoMark = Utils.findRequiredViewAsType(source, R.id.tvInfoMark, "field 'tvInfoMark'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderMark target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvInfoMark = null;
  }
}
