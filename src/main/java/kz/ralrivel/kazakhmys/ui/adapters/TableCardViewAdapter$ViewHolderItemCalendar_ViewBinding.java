/*
 * Connects ViewHolderItemCalendar to its row. It puts the calendar view into
 * textFieldContentItemView when built and nulls it in unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;

public class TableCardViewAdapter$ViewHolderItemCalendar_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemCalendar target;

  public TableCardViewAdapter$ViewHolderItemCalendar_ViewBinding(
      TableCardViewAdapter.ViewHolderItemCalendar target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.textFieldContentItemView or that view is not a
    // CalendarContentItemView.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", CalendarContentItemView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemCalendar target = this.target;
    // A repeated unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
