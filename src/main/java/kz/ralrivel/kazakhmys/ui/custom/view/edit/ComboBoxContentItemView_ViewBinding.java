/*
 * Fills a ComboBoxContentItemView's spinner and text field from a source view by id, and clears
 * both on unbind, which may be called only once.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ComboBoxContentItemView_ViewBinding implements Unbinder {
  private ComboBoxContentItemView target;

  public ComboBoxContentItemView_ViewBinding(ComboBoxContentItemView target) {
    // The target view is its own search root.
    this(target, target);
  }

  public ComboBoxContentItemView_ViewBinding(ComboBoxContentItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so the layout
    // must contain both ids.
    target.tvCITextField = Utils.findRequiredViewAsType(source, R.id.tvCITextField, "field 'tvCITextField'", TextView.class);
    target.spCIComboBox = Utils.findRequiredViewAsType(source, R.id.spCIComboBox, "field 'spCIComboBox'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    ComboBoxContentItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCITextField = null;
    target.spCIComboBox = null;
  }
}
