/*
 * Binds a CheckBoxContentItemView's two checkboxes and title text to views found in a source view,
 * and clears them again on unbind. The constructor looks up each required view by id and type, and
 * unbind may run only once, after which the fields are null.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CheckBoxContentItemView_ViewBinding implements Unbinder {
  private CheckBoxContentItemView target;

  public CheckBoxContentItemView_ViewBinding(CheckBoxContentItemView target) {
    // Uses the target itself as the view hierarchy to search.
    this(target, target);
  }

  public CheckBoxContentItemView_ViewBinding(CheckBoxContentItemView target, View source) {
    this.target = target;

    target.cbCICheckBox = Utils.findRequiredViewAsType(source, R.id.cbCICheckBox, "field 'cbCICheckBox'", CheckBox.class);
    target.tvCITitleEdit = Utils.findRequiredViewAsType(source, R.id.tvCITitleEdit, "field 'tvCITitleEdit'", TextView.class);
    target.cbCICheckBoxEdit = Utils.findRequiredViewAsType(source, R.id.cbCICheckBoxEdit, "field 'cbCICheckBoxEdit'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CheckBoxContentItemView target = this.target;
    // A second unbind throws instead of doing nothing, because the first one already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCICheckBox = null;
    target.tvCITitleEdit = null;
    target.cbCICheckBoxEdit = null;
  }
}
