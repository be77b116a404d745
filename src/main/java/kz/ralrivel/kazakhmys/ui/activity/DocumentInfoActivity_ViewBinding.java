/*
 * Binds the document info text view of a DocumentInfoActivity through ButterKnife and clears the
 * field again on unbind. The view is looked up in the window's decor view unless a source view is
 * given.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DocumentInfoActivity_ViewBinding implements Unbinder {

  private DocumentInfoActivity target;

  public DocumentInfoActivity_ViewBinding(DocumentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentInfoActivity_ViewBinding(DocumentInfoActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or the view is not a TextView.
    target.tvDocumentInfo = Utils.findRequiredViewAsType(source, R.id.tvDocumentInfo, "field 'tvDocumentInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentInfoActivity target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocumentInfo = null;
  }
}
