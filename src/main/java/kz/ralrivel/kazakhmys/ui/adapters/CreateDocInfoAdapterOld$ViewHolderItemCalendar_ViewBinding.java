/*
 * Sets the CalendarContentItemView field of CreateDocInfoAdapterOld.ViewHolderItemCalendar from
 * the row view, and clears it when the holder is unbound.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemCalendar_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemCalendar target;

  public CreateDocInfoAdapterOld$ViewHolderItemCalendar_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemCalendar target, View source) {
    this.target = target;

    // Uses R.id.textFieldContentItemView and requires a CalendarContentItemView there; anything
    // else makes the lookup throw rather than return null.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", CalendarContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemCalendar target = this.target;
    // Guards against unbinding twice: the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
