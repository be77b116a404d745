/*
 * Links SelectPeriodItemView's three widget fields to views found by id in a source view, and
 * clears them again. Utils.findRequiredViewAsType throws if an id is missing or its view has the
 * wrong type, and its message names the field. The one-argument constructor searches the target
 * itself.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class SelectPeriodItemView_ViewBinding implements Unbinder {
  private SelectPeriodItemView target;

  public SelectPeriodItemView_ViewBinding(SelectPeriodItemView target) {
    this(target, target);
  }

  public SelectPeriodItemView_ViewBinding(SelectPeriodItemView target, View source) {
    this.target = target;

    target.tvCITextField = Utils.findRequiredViewAsType(source, R.id.tvCITextField, "field 'tvCITextField'", TextView.class);
    target.periodET = Utils.findRequiredViewAsType(source, R.id.period_ET, "field 'periodET'", EditText.class);
    target.spPeriod = Utils.findRequiredViewAsType(source, R.id.spPeriod, "field 'spPeriod'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    SelectPeriodItemView target = this.target;
    // A second unbind throws rather than passing silently; the target reference is dropped before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCITextField = null;
    target.periodET = null;
    target.spPeriod = null;
  }
}
