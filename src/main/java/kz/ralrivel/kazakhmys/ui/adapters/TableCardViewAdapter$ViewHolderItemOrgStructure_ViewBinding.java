/*
 * Connects ViewHolderItemOrgStructure to its row. It stores the org structure view in
 * orgStructureContentItemView and clears it in unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.OrgStructureContentItemView;

public class TableCardViewAdapter$ViewHolderItemOrgStructure_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemOrgStructure target;

  public TableCardViewAdapter$ViewHolderItemOrgStructure_ViewBinding(
      TableCardViewAdapter.ViewHolderItemOrgStructure target, View source) {
    this.target = target;

    // Uses R.id.textFieldContentItemView, the same id as the holder's @BindView, and requires an
    // OrgStructureContentItemView there; otherwise construction throws.
    target.orgStructureContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'orgStructureContentItemView'", OrgStructureContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemOrgStructure target = this.target;
    // Target is nulled by the first unbind, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orgStructureContentItemView = null;
  }
}
