/*
 * Connects the sign button of DocumentActionsAttachmentBottomSheet to its field and its click
 * handler, and undoes both on unbind. The view is also kept privately so unbind can still remove
 * the listener after the sheet's field is nulled.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DocumentActionsAttachmentBottomSheet_ViewBinding implements Unbinder {
  private DocumentActionsAttachmentBottomSheet target;

  private View bSignAttachmentView;

  @UiThread
  public DocumentActionsAttachmentBottomSheet_ViewBinding(final DocumentActionsAttachmentBottomSheet target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bSignAttachment, "field 'bSignAttachment' and method 'onSignAttachmentClick'");
    target.bSignAttachment = view;
    bSignAttachmentView = view;
    // DebouncingOnClickListener ignores a fast repeat tap, so a double tap calls
    // onSignAttachmentClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignAttachmentClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentActionsAttachmentBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bSignAttachment = null;

    bSignAttachmentView.setOnClickListener(null);
    bSignAttachmentView = null;
  }
}
