/*
 * Binds the three text views of CalendarContentItemView by id from a source view, and sets them
 * back to null on unbind.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CalendarContentItemView_ViewBinding implements Unbinder {
  private CalendarContentItemView target;

  public CalendarContentItemView_ViewBinding(CalendarContentItemView target) {
    this(target, target);
  }

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view is not a TextView.
   * Note that etCITextField is bound to the etCITextEdit id.
   */
  public CalendarContentItemView_ViewBinding(CalendarContentItemView target, View source) {
    this.target = target;

    target.tvCITextField = Utils.findRequiredViewAsType(source, R.id.tvCITextField, "field 'tvCITextField'", TextView.class);
    target.etCITextField = Utils.findRequiredViewAsType(source, R.id.etCITextEdit, "field 'etCITextField'", TextView.class);
    target.tvCITitleEdit = Utils.findRequiredViewAsType(source, R.id.tvCITitleEdit, "field 'tvCITitleEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarContentItemView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCITextField = null;
    target.etCITextField = null;
    target.tvCITitleEdit = null;
  }
}
