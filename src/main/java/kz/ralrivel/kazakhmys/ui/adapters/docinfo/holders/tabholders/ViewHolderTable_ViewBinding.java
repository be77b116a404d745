/*
 * Looks up the TitleAndButtonIconView tbiInfoTable in the row view and stores it in
 * ViewHolderTable's field; unbind nulls that field and the target.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndButtonIconView;

public class ViewHolderTable_ViewBinding implements Unbinder {
  private ViewHolderTable target;

  public ViewHolderTable_ViewBinding(ViewHolderTable target, View source) {
    this.target = target;

    target.tbiInfoTable = Utils.findRequiredViewAsType(source, R.id.tbiInfoTable, "field 'tbiInfoTable'", TitleAndButtonIconView.class);
  }

  @Override
  public void unbind() {
    ViewHolderTable target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbiInfoTable = null;
  }
}
