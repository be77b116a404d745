/*
 * Looks up the TitleAndButtonIconView by id in the row view and stores it in ViewHolderContainer's
 * field, and unbind clears that field and the target.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndButtonIconView;

public class ViewHolderContainer_ViewBinding implements Unbinder {
  private ViewHolderContainer target;

  public ViewHolderContainer_ViewBinding(ViewHolderContainer target, View source) {
    this.target = target;

    target.tbiInfoContainer = Utils.findRequiredViewAsType(source, R.id.tbiInfoContainer, "field 'tbiInfoContainer'", TitleAndButtonIconView.class);
  }

  @Override
  public void unbind() {
    ViewHolderContainer target = this.target;
    // Because target is cleared below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbiInfoContainer = null;
  }
}
