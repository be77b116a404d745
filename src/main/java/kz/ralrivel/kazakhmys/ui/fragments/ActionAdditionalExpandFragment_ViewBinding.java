/*
 * Looks up the fragment's agreement container, add-user row, read row and second divider in the
 * given root view and stores them in its fields. unbind clears those fields, and a second unbind
 * call throws.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ActionAdditionalExpandFragment_ViewBinding implements Unbinder {
  private ActionAdditionalExpandFragment target;

  public ActionAdditionalExpandFragment_ViewBinding(ActionAdditionalExpandFragment target,
      View source) {
    this.target = target;

    target.additionalAgreementContainerLL = Utils.findRequiredViewAsType(source, R.id.additional_agreement_container, "field 'additionalAgreementContainerLL'", LinearLayout.class);
    target.addUserTV = Utils.findRequiredViewAsType(source, R.id.add_user_TV, "field 'addUserTV'", TextView.class);
    target.readTV = Utils.findRequiredViewAsType(source, R.id.read_TV, "field 'readTV'", TextView.class);
    // Looked up as a plain View, since only its visibility is changed.
    target.devider_2 = Utils.findRequiredView(source, R.id.devider_2, "field 'devider_2'");
  }

  /**
   * Nulling target first makes any later unbind call fail with IllegalStateException.
   */
  @Override
  public void unbind() {
    ActionAdditionalExpandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionalAgreementContainerLL = null;
    target.addUserTV = null;
    target.readTV = null;
    target.devider_2 = null;
  }
}
