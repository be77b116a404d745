/*
 * Fills the tableFieldContentItemView field of CreateDocInfoAdapterOld.ViewHolderItemTable from a
 * table row, and nulls it when unbind is called.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TableContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemTable_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemTable target;

  public CreateDocInfoAdapterOld$ViewHolderItemTable_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemTable target, View source) {
    this.target = target;

    // Looks for a TableContentItemView under R.id.tableFieldContentItemView and throws if there is
    // none, or if the view is of another type.
    target.tableFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.tableFieldContentItemView, "field 'tableFieldContentItemView'", TableContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemTable target = this.target;
    // Only the first unbind passes; it sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableFieldContentItemView = null;
  }
}
