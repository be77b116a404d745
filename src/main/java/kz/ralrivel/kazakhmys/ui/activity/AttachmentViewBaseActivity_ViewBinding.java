/*
 * Binds the activity's fab field to the R.id.fab view and clears it again on unbind.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kz.ralrivel.kazakhmys.R;

public class AttachmentViewBaseActivity_ViewBinding implements Unbinder {
  private AttachmentViewBaseActivity target;

  public AttachmentViewBaseActivity_ViewBinding(AttachmentViewBaseActivity target) {
    // Uses the window's decor view as the root for finding the view.
    this(target, target.getWindow().getDecorView());
  }

  public AttachmentViewBaseActivity_ViewBinding(AttachmentViewBaseActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing or is not an ExtendedFloatingActionButton.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
  }

  @Override
  public void unbind() {
    AttachmentViewBaseActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
  }
}
