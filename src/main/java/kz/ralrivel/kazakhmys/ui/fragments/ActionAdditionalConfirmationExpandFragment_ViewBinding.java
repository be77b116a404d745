/*
 * Binds the fragment's container field to the LinearLayout with id container in the inflated view,
 * and clears it again on unbind.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ActionAdditionalConfirmationExpandFragment_ViewBinding implements Unbinder {
  private ActionAdditionalConfirmationExpandFragment target;

  @UiThread
  public ActionAdditionalConfirmationExpandFragment_ViewBinding(
      ActionAdditionalConfirmationExpandFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the view is missing or is not a LinearLayout,
    // so a layout without this id fails at bind time.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActionAdditionalConfirmationExpandFragment target = this.target;
    // The target is cleared before the field, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
