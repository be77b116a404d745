/*
 * Binds the edit row's relation view and delete button to a
 * DocumentRelationsListAdapterEdit.ViewHolderItem. Delete-button clicks are routed to
 * target.onUserDelClick through ButterKnife's debouncing listener, which filters out rapid repeat
 * clicks. unbind() clears the holder fields and removes the click listener, and throws if called
 * twice.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.DocumentRelationView;

public class DocumentRelationsListAdapterEdit$ViewHolderItem_ViewBinding implements Unbinder {
  private DocumentRelationsListAdapterEdit.ViewHolderItem target;

  /**
   * The button is also kept here because unbind() still needs it after the holder's field has been
   * cleared.
   */
  private View bDelUserView;

  @UiThread
  public DocumentRelationsListAdapterEdit$ViewHolderItem_ViewBinding(
      final DocumentRelationsListAdapterEdit.ViewHolderItem target, View source) {
    this.target = target;

    target.documentRelationView = Utils.findRequiredViewAsType(source, R.id.drwDocument, "field 'documentRelationView'", DocumentRelationView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bDelUser, "field 'bDelUser' and method 'onUserDelClick'");
    target.bDelUser = view;
    bDelUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserDelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentRelationsListAdapterEdit.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentRelationView = null;
    target.bDelUser = null;

    // Removing the listener means later taps can no longer call into a holder that has already
    // been unbound.
    bDelUserView.setOnClickListener(null);
    bDelUserView = null;
  }
}
