/*
 * Attaches the relation row's DocumentRelationView to its
 * DocumentRelationsListAdapter.ViewHolderItem and detaches it again. The constructor finds the
 * view by id, throwing if it is missing or of another type. unbind() sets the field to null and
 * throws if the binding was already cleared.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.DocumentRelationView;

public class DocumentRelationsListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private DocumentRelationsListAdapter.ViewHolderItem target;

  @UiThread
  public DocumentRelationsListAdapter$ViewHolderItem_ViewBinding(
      DocumentRelationsListAdapter.ViewHolderItem target, View source) {
    this.target = target;

    target.documentRelationView = Utils.findRequiredViewAsType(source, R.id.drwDocument, "field 'documentRelationView'", DocumentRelationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentRelationsListAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentRelationView = null;
  }
}
