/*
 * Binds the toolbar view of a CreateDocumentActivity through ButterKnife and clears it again on
 * unbind. The one-argument constructor looks the view up in the window's decor view.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CreateDocumentActivity_ViewBinding implements Unbinder {

  private CreateDocumentActivity target;

  public CreateDocumentActivity_ViewBinding(CreateDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateDocumentActivity_ViewBinding(CreateDocumentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not a
    // Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CreateDocumentActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
