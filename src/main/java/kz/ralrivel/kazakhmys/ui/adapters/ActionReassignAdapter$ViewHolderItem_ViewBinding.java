/*
 * Binds a reassign-list item holder to its row views. The user picker, comment field, checkboxes,
 * section containers, three calendars and two period selectors are looked up by ID and stored on
 * the holder, and two buttons get debounced click listeners. The resolution arrow is both stored
 * as a field and wired to onCommentClick, while the delete icon only gets a listener. unbind
 * clears every field and listener once, and a second call throws IllegalStateException.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SelectPeriodItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;

public class ActionReassignAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private ActionReassignAdapter.ViewHolderItem target;

  /**
   * Holds the resolution-arrow view so that unbind can remove its listener.
   */
  private View view7f0900c2;

  /**
   * Holds the delete icon view, which the holder itself never stores.
   */
  private View view7f090142;

  public ActionReassignAdapter$ViewHolderItem_ViewBinding(final ActionReassignAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    View view;
    target.ucReassign = Utils.findRequiredViewAsType(source, R.id.ucReassign, "field 'ucReassign'", UserChoiceContentItemView.class);
    target.tfAddComment = Utils.findRequiredViewAsType(source, R.id.tfAddComment, "field 'tfAddComment'", TextFieldMultilineContentItemView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message if the view is absent.
    view = Utils.findRequiredView(source, R.id.bResolutionArrow, "field 'bResolutionArrow' and method 'onCommentClick'");
    target.bResolutionArrow = view;
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick(p0);
      }
    });
    target.cbPeriodic = Utils.findRequiredViewAsType(source, R.id.periodic_implementation_is_check_CB, "field 'cbPeriodic'", CheckBoxContentItemView.class);
    target.cbControl = Utils.findRequiredViewAsType(source, R.id.controll_implementation_is_check_CB, "field 'cbControl'", CheckBoxContentItemView.class);
    // These containers are bound as plain View, since the holder only toggles their visibility.
    target.data_conteiner_control_implementation_LL = Utils.findRequiredView(source, R.id.data_container_control_implementation_LL, "field 'data_conteiner_control_implementation_LL'");
    target.data_conteiner_periodic_implementation_LL = Utils.findRequiredView(source, R.id.data_container_periodic_implementation_LL, "field 'data_conteiner_periodic_implementation_LL'");
    target.llPeriodic = Utils.findRequiredView(source, R.id.llPeriodic, "field 'llPeriodic'");
    target.calendarControl = Utils.findRequiredViewAsType(source, R.id.date_SDV, "field 'calendarControl'", CalendarContentItemView.class);
    target.calendarStartPeriod = Utils.findRequiredViewAsType(source, R.id.start_date_SDV, "field 'calendarStartPeriod'", CalendarContentItemView.class);
    target.calendarEndPeriod = Utils.findRequiredViewAsType(source, R.id.end_date_SDV, "field 'calendarEndPeriod'", CalendarContentItemView.class);
    target.periodNext = Utils.findRequiredViewAsType(source, R.id.periodNext, "field 'periodNext'", SelectPeriodItemView.class);
    target.periodCard = Utils.findRequiredViewAsType(source, R.id.periodCard, "field 'periodCard'", SelectPeriodItemView.class);
    // Clicks on the delete icon reach onRemoveReassignItem, which passes the holder's current item
    // to the adapter's callback.
    view = Utils.findRequiredView(source, R.id.delete_IV, "method 'onRemoveReassignItem'");
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveReassignItem(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActionReassignAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind fail fast instead of
    // touching a released holder.
    this.target = null;

    target.ucReassign = null;
    target.tfAddComment = null;
    target.bResolutionArrow = null;
    target.cbPeriodic = null;
    target.cbControl = null;
    target.data_conteiner_control_implementation_LL = null;
    target.data_conteiner_periodic_implementation_LL = null;
    target.llPeriodic = null;
    target.calendarControl = null;
    target.calendarStartPeriod = null;
    target.calendarEndPeriod = null;
    target.periodNext = null;
    target.periodCard = null;

    // Detaching the listeners stops taps on recycled views from calling the released holder.
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
  }
}
