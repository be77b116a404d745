/*
 * Connects the org structure holder's orgStructureContentItemView to its row view and clears it on
 * unbind. The lookup throws when the view is missing or cannot be cast.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.OrgStructureContentItemView;

public class HolderBaseAdapter$ViewHolderItemOrgStructure_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemOrgStructure target;

  public HolderBaseAdapter$ViewHolderItemOrgStructure_ViewBinding(
      HolderBaseAdapter.ViewHolderItemOrgStructure target, View source) {
    this.target = target;

    // The view is read from the textFieldContentItemView id, not from an id of its own. The org
    // structure layout must therefore hold an OrgStructureContentItemView under that id.
    target.orgStructureContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'orgStructureContentItemView'", OrgStructureContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemOrgStructure target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orgStructureContentItemView = null;
  }
}
