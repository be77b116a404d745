/*
 * Connects ViewHolderItemCalendarRange to its row. It finds the range view, stores it in
 * calendarRangeContentItemView, and clears it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarRangeContentItemView;

public class TableCardViewAdapter$ViewHolderItemCalendarRange_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemCalendarRange target;

  public TableCardViewAdapter$ViewHolderItemCalendarRange_ViewBinding(
      TableCardViewAdapter.ViewHolderItemCalendarRange target, View source) {
    this.target = target;

    // Looks up R.id.textFieldContentItemView, the id named in the holder's @BindView, even though
    // the field has another name; the view there must be a CalendarRangeContentItemView or this
    // throws.
    target.calendarRangeContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'calendarRangeContentItemView'", CalendarRangeContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemCalendarRange target = this.target;
    // Only the first unbind succeeds, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarRangeContentItemView = null;
  }
}
