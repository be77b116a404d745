/*
 * Connects ViewHolderItemTable to its row. It looks up the table content view once and clears the
 * package-private field on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TableContentItemView;

public class TableCardViewAdapter$ViewHolderItemTable_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemTable target;

  public TableCardViewAdapter$ViewHolderItemTable_ViewBinding(
      TableCardViewAdapter.ViewHolderItemTable target, View source) {
    this.target = target;

    // Throws when R.id.tableFieldContentItemView is absent or is not a TableContentItemView.
    target.tableFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.tableFieldContentItemView, "field 'tableFieldContentItemView'", TableContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemTable target = this.target;
    // Only one unbind is allowed; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableFieldContentItemView = null;
  }
}
