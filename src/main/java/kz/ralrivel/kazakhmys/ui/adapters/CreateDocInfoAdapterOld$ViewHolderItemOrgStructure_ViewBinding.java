/*
 * Connects the OrgStructureContentItemView of an org-structure row to
 * CreateDocInfoAdapterOld.ViewHolderItemOrgStructure, and drops it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.OrgStructureContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemOrgStructure_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemOrgStructure target;

  public CreateDocInfoAdapterOld$ViewHolderItemOrgStructure_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemOrgStructure target, View source) {
    this.target = target;

    // The view is found under R.id.textFieldContentItemView rather than an org-structure id, and
    // must be an OrgStructureContentItemView or the lookup throws.
    target.orgStructureContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'orgStructureContentItemView'", OrgStructureContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemOrgStructure target = this.target;
    // target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orgStructureContentItemView = null;
  }
}
