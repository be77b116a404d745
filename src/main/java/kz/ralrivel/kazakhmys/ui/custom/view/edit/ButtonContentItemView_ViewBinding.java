/*
 * Looks up the read and edit buttons of a ButtonContentItemView by id, requiring each to exist and
 * be a MaterialButton, and assigns them to its fields. unbind nulls both fields and throws if the
 * bindings were already cleared.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import kz.ralrivel.kazakhmys.R;

public class ButtonContentItemView_ViewBinding implements Unbinder {
  private ButtonContentItemView target;

  /**
   * Uses the view itself as the root for the lookups.
   */
  public ButtonContentItemView_ViewBinding(ButtonContentItemView target) {
    this(target, target);
  }

  public ButtonContentItemView_ViewBinding(ButtonContentItemView target, View source) {
    this.target = target;

    target.bCIButtonRead = Utils.findRequiredViewAsType(source, R.id.bCIButtonRead, "field 'bCIButtonRead'", MaterialButton.class);
    target.bCIButtonEdit = Utils.findRequiredViewAsType(source, R.id.bCIButtonEdit, "field 'bCIButtonEdit'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    ButtonContentItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bCIButtonRead = null;
    target.bCIButtonEdit = null;
  }
}
