/*
 * Binds the period text view of a date-period list row: the constructor finds the view in the row
 * and stores it on the holder, and unbind clears it again.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DatePeriodRightDrawerAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private DatePeriodRightDrawerAdapter.ViewHolderItem target;

  public DatePeriodRightDrawerAdapter$ViewHolderItem_ViewBinding(DatePeriodRightDrawerAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.period = Utils.findRequiredViewAsType(source, R.id.account_filter_item, "field 'period'", TextView.class);
  }

  @Override
  public void unbind() {
    DatePeriodRightDrawerAdapter.ViewHolderItem target = this.target;
    // target is set to null before the field is cleared, so a second unbind throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.period = null;
  }
}
