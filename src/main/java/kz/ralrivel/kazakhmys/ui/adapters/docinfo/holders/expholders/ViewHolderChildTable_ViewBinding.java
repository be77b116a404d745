/*
 * Looks up the holder's single table row view by id on construction and clears it on unbind, which
 * may be called only once per binding.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndButtonIconView;

public class ViewHolderChildTable_ViewBinding implements Unbinder {
  private ViewHolderChildTable target;

  public ViewHolderChildTable_ViewBinding(ViewHolderChildTable target, View source) {
    this.target = target;

    target.tbiInfoTable = Utils.findRequiredViewAsType(source, R.id.tbiInfoTable, "field 'tbiInfoTable'", TitleAndButtonIconView.class);
  }

  @Override
  public void unbind() {
    ViewHolderChildTable target = this.target;
    // Target is cleared before the fields, so any later unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbiInfoTable = null;
  }
}
