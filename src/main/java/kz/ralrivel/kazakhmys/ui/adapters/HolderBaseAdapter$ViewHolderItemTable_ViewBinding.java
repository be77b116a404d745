/*
 * Fills the table holder's tableFieldContentItemView from the row view by the id of the same name,
 * and clears it on unbind. The lookup throws if the view is absent or is not a
 * TableContentItemView.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TableContentItemView;

public class HolderBaseAdapter$ViewHolderItemTable_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemTable target;

  public HolderBaseAdapter$ViewHolderItemTable_ViewBinding(HolderBaseAdapter.ViewHolderItemTable target,
      View source) {
    this.target = target;

    target.tableFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.tableFieldContentItemView, "field 'tableFieldContentItemView'", TableContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemTable target = this.target;
    // A binding can be released once; a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableFieldContentItemView = null;
  }
}
