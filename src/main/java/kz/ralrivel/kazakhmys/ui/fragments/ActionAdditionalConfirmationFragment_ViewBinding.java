/*
 * Connects the layout views of an ActionAdditionalConfirmationFragment to its fields and routes
 * back-button clicks to onBackClick. The constructor looks up five required views and the back
 * button in the given root view. unbind nulls those fields, removes the click listener and allows
 * only one call per binding.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;

public class ActionAdditionalConfirmationFragment_ViewBinding implements Unbinder {
  private ActionAdditionalConfirmationFragment target;

  /**
   * Holds the back button so unbind can remove the listener it received; the rest of the views are
   * reached through the target's fields.
   */
  private View view7f0900d1;

  public ActionAdditionalConfirmationFragment_ViewBinding(
      final ActionAdditionalConfirmationFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view has a different type; the quoted text
    // names the field in that error message.
    target.usersAdditionalConfirmUPV = Utils.findRequiredViewAsType(source, R.id.users_additional_confirm_UPV, "field 'usersAdditionalConfirmUPV'", UserChoiceContentItemView.class);
    target.endDateSDV = Utils.findRequiredViewAsType(source, R.id.end_date_SDV, "field 'endDateSDV'", CalendarContentItemView.class);
    target.doneTV = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'doneTV'", MaterialButton.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", TextFieldMultilineContentItemView.class);
    target.cbRequireMyParticipation = Utils.findRequiredViewAsType(source, R.id.cbRequireMyParticipation, "field 'cbRequireMyParticipation'", CheckBoxContentItemView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    view7f0900d1 = view;
    // The debouncing listener drops a click that arrives right after another one, so rapid taps
    // trigger onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Clearing target first makes a second unbind call throw IllegalStateException instead of
   * nulling fields twice.
   */
  @Override
  public void unbind() {
    ActionAdditionalConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usersAdditionalConfirmUPV = null;
    target.endDateSDV = null;
    target.doneTV = null;
    target.etComment = null;
    target.cbRequireMyParticipation = null;

    // Detaching the listener drops its reference to the fragment so the view no longer keeps it
    // reachable.
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
