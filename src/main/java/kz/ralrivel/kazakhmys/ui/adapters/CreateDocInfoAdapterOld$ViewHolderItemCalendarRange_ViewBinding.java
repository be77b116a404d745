/*
 * Links the CalendarRangeContentItemView of a calendar-range row to
 * CreateDocInfoAdapterOld.ViewHolderItemCalendarRange, and drops the reference on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarRangeContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemCalendarRange_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemCalendarRange target;

  public CreateDocInfoAdapterOld$ViewHolderItemCalendarRange_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemCalendarRange target, View source) {
    this.target = target;

    // The view is found under R.id.textFieldContentItemView, the same id several other row layouts
    // use; the lookup throws when it is absent or is not a CalendarRangeContentItemView.
    target.calendarRangeContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'calendarRangeContentItemView'", CalendarRangeContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemCalendarRange target = this.target;
    // target becomes null on the first unbind, so any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarRangeContentItemView = null;
  }
}
