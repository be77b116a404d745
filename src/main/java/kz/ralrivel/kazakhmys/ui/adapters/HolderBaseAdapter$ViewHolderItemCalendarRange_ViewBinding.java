/*
 * Attaches the calendar range holder's calendarRangeContentItemView to its view in the row layout
 * and clears that reference on unbind. A missing or mistyped view makes the constructor throw.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarRangeContentItemView;

public class HolderBaseAdapter$ViewHolderItemCalendarRange_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemCalendarRange target;

  public HolderBaseAdapter$ViewHolderItemCalendarRange_ViewBinding(
      HolderBaseAdapter.ViewHolderItemCalendarRange target, View source) {
    this.target = target;

    // The view is found under the textFieldContentItemView id, which the text field rows also use.
    // The range layout must hold a CalendarRangeContentItemView under that id.
    target.calendarRangeContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'calendarRangeContentItemView'", CalendarRangeContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemCalendarRange target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarRangeContentItemView = null;
  }
}
