/*
 * Binds old_document_comment_message as a TextView into the dialog's oldDocumentCommentTV field
 * and clears it on unbind. The lookup throws if that id is missing or is not a TextView, and a
 * second unbind throws IllegalStateException.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class OldDocumentCommentListDialog_ViewBinding implements Unbinder {
  private OldDocumentCommentListDialog target;

  @UiThread
  public OldDocumentCommentListDialog_ViewBinding(OldDocumentCommentListDialog target,
      View source) {
    this.target = target;

    target.oldDocumentCommentTV = Utils.findRequiredViewAsType(source, R.id.old_document_comment_message, "field 'oldDocumentCommentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldDocumentCommentListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldDocumentCommentTV = null;
  }
}
