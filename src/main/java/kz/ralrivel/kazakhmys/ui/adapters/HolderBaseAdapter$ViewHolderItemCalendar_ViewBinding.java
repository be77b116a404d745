/*
 * Looks up the calendar holder's view in the row and stores it in textFieldContentItemView, then
 * nulls that field on unbind. A missing view or a wrong type throws.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;

public class HolderBaseAdapter$ViewHolderItemCalendar_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemCalendar target;

  public HolderBaseAdapter$ViewHolderItemCalendar_ViewBinding(
      HolderBaseAdapter.ViewHolderItemCalendar target, View source) {
    this.target = target;

    // The field name matches the shared id, but the layout must place a CalendarContentItemView
    // there, or the typed lookup throws.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", CalendarContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemCalendar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
