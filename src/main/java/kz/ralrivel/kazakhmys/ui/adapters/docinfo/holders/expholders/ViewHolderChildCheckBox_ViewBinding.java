/*
 * ButterKnife binding for ViewHolderChildCheckBox: it finds the TitleAndCheckBoxView by id and
 * stores it in the holder, and unbind clears the field once.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndCheckBoxView;

public class ViewHolderChildCheckBox_ViewBinding implements Unbinder {
  private ViewHolderChildCheckBox target;

  public ViewHolderChildCheckBox_ViewBinding(ViewHolderChildCheckBox target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TitleAndCheckBoxView.
    target.tcbInfoUserCheckBox = Utils.findRequiredViewAsType(source, R.id.tcbInfoUserCheckBox, "field 'tcbInfoUserCheckBox'", TitleAndCheckBoxView.class);
  }

  @Override
  public void unbind() {
    ViewHolderChildCheckBox target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcbInfoUserCheckBox = null;
  }
}
