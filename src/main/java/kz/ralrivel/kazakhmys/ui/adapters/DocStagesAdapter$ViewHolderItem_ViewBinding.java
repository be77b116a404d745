/*
 * Finds the stage form views of a DocStagesAdapter.ViewHolderItem inside a given source view,
 * stores them in the holder's fields, and clears those fields again on unbind. The constructor
 * does every lookup at once. Each lookup is required, so a missing id or a view of the wrong class
 * fails during construction, and the error message names the field. unbind can run only once,
 * because the second call finds target already cleared.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SelectPeriodItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;

public class DocStagesAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null after unbind, which marks the bindings as
   * cleared.
   */
  private DocStagesAdapter.ViewHolderItem target;

  public DocStagesAdapter$ViewHolderItem_ViewBinding(DocStagesAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // The string argument is used only in the error message when the view is absent or has the
    // wrong type.
    target.ucReassign = Utils.findRequiredViewAsType(source, R.id.ucReassign, "field 'ucReassign'", UserChoiceContentItemView.class);
    target.cbPeriodic = Utils.findRequiredViewAsType(source, R.id.periodic_implementation_is_check_CB, "field 'cbPeriodic'", CheckBoxContentItemView.class);
    target.data_conteiner_control_implementation_LL = Utils.findRequiredView(source, R.id.data_container_control_implementation_LL, "field 'data_conteiner_control_implementation_LL'");
    target.data_conteiner_periodic_implementation_LL = Utils.findRequiredView(source, R.id.data_container_periodic_implementation_LL, "field 'data_conteiner_periodic_implementation_LL'");
    target.llPeriodic = Utils.findRequiredView(source, R.id.llPeriodic, "field 'llPeriodic'");
    target.calendarStartPeriod = Utils.findRequiredViewAsType(source, R.id.start_date_SDV, "field 'calendarStartPeriod'", CalendarContentItemView.class);
    target.calendarEndPeriod = Utils.findRequiredViewAsType(source, R.id.end_date_SDV, "field 'calendarEndPeriod'", CalendarContentItemView.class);
    target.periodNext = Utils.findRequiredViewAsType(source, R.id.periodNext, "field 'periodNext'", SelectPeriodItemView.class);
    target.periodCard = Utils.findRequiredViewAsType(source, R.id.periodCard, "field 'periodCard'", SelectPeriodItemView.class);
    target.periodStageEnd = Utils.findRequiredViewAsType(source, R.id.periodStageEnd, "field 'periodStageEnd'", SelectPeriodItemView.class);
  }

  @Override
  public void unbind() {
    DocStagesAdapter.ViewHolderItem target = this.target;
    // Reading target into a local first lets the field be cleared before the holder is touched; a
    // repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the inflated views so they are not kept
    // after unbinding.
    target.ucReassign = null;
    target.cbPeriodic = null;
    target.data_conteiner_control_implementation_LL = null;
    target.data_conteiner_periodic_implementation_LL = null;
    target.llPeriodic = null;
    target.calendarStartPeriod = null;
    target.calendarEndPeriod = null;
    target.periodNext = null;
    target.periodCard = null;
    target.periodStageEnd = null;
  }
}
