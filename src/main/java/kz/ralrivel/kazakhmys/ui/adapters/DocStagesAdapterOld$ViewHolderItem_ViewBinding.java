/*
 * Puts the eleven views of DocStagesAdapterOld.ViewHolderItem into the holder's fields, looking
 * each one up by id in the row's root view, and unbind sets every field back to null. The fields
 * are the stage name, the assignee picker, the periodic checkbox, the two alternative containers,
 * the periodic block, two calendars and three period selectors. The holder's constructor attaches
 * listeners to these fields right after ButterKnife.bind returns. For that reason every lookup is
 * a required one, and a missing id fails here rather than later.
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

public class DocStagesAdapterOld$ViewHolderItem_ViewBinding implements Unbinder {
  private DocStagesAdapterOld.ViewHolderItem target;

  public DocStagesAdapterOld$ViewHolderItem_ViewBinding(DocStagesAdapterOld.ViewHolderItem target,
      View source) {
    this.target = target;

    target.tvStageName = Utils.findRequiredViewAsType(source, R.id.tvStageName, "field 'tvStageName'", TextView.class);
    target.ucReassign = Utils.findRequiredViewAsType(source, R.id.ucReassign, "field 'ucReassign'", UserChoiceContentItemView.class);
    target.cbPeriodic = Utils.findRequiredViewAsType(source, R.id.periodic_implementation_is_check_CB, "field 'cbPeriodic'", CheckBoxContentItemView.class);
    // The field names do not match their ids everywhere: the two data_conteiner_* fields come from
    // ids written data_container_*, and cbPeriodic comes from periodic_implementation_is_check_CB.
    // A rename must therefore change both the layout and this class.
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
    DocStagesAdapterOld.ViewHolderItem target = this.target;
    // This works only once: the target is cleared before the fields, so a repeated call throws
    // instead of nulling a holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
