/*
 * Finds every view that a stage row holder needs inside its inflated row and stores each one in
 * the holder's fields, and later clears them again. The constructor does all the lookups at once.
 * unbind drops the target reference first and then nulls each field, so only the first unbind
 * succeeds.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SelectPeriodItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;

public class DocStagesAdapterAsync$ViewHolderItem_ViewBinding implements Unbinder {
  private DocStagesAdapterAsync.ViewHolderItem target;

  /**
   * source must contain every id listed below; a missing id or a view of the wrong class makes
   * ButterKnife throw, with the quoted field description in the message.
   */
  public DocStagesAdapterAsync$ViewHolderItem_ViewBinding(DocStagesAdapterAsync.ViewHolderItem target, View source) {
    this.target = target;

    target.tvStageName = Utils.findRequiredViewAsType(source, R.id.tvStageName, "field 'tvStageName'", TextView.class);
    target.ucReassign = Utils.findRequiredViewAsType(source, R.id.ucReassign, "field 'ucReassign'", UserChoiceContentItemView.class);
    target.cbPeriodic = Utils.findRequiredViewAsType(source, R.id.periodic_implementation_is_check_CB, "field 'cbPeriodic'", CheckBoxContentItemView.class);
    // These three containers are looked up without a type check because the holder declares them
    // as plain View.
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
    DocStagesAdapterAsync.ViewHolderItem target = this.target;
    // A second unbind finds the reference already null and fails here, so the fields are never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a later unbind is rejected even if
    // one of the assignments below were to fail.
    this.target = null;

    target.tvStageName = null;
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
