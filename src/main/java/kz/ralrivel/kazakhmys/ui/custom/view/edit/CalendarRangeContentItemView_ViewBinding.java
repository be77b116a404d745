/*
 * Binds four TextViews of CalendarRangeContentItemView from a source view by id, and sets them
 * back to null on unbind.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CalendarRangeContentItemView_ViewBinding implements Unbinder {
  private CalendarRangeContentItemView target;

  public CalendarRangeContentItemView_ViewBinding(CalendarRangeContentItemView target) {
    this(target, target);
  }

  /**
   * The one-argument constructor passes the view itself as source. Each lookup throws if the id is
   * missing or the view is not a TextView, and etCITextField uses the etCITextEdit id.
   */
  public CalendarRangeContentItemView_ViewBinding(CalendarRangeContentItemView target, View source) {
    this.target = target;

    target.tvCITextField = Utils.findRequiredViewAsType(source, R.id.tvCITextField, "field 'tvCITextField'", TextView.class);
    target.tvCITextField2 = Utils.findRequiredViewAsType(source, R.id.tvCITextField2, "field 'tvCITextField2'", TextView.class);
    target.etCITextField = Utils.findRequiredViewAsType(source, R.id.etCITextEdit, "field 'etCITextField'", TextView.class);
    target.etCITextField2 = Utils.findRequiredViewAsType(source, R.id.etCITextField2, "field 'etCITextField2'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarRangeContentItemView target = this.target;
    // Unbind may run only once. A second call throws IllegalStateException because target has
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCITextField = null;
    target.tvCITextField2 = null;
    target.etCITextField = null;
    target.etCITextField2 = null;
  }
}
