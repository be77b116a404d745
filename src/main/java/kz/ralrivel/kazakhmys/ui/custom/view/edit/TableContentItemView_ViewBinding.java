/*
 * Looks up TableContentItemView's text field and icon view by id in a source view, and clears them
 * on unbind. The icon is fetched as a plain View, so any view type fits it, while the text field
 * must be a TextView.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class TableContentItemView_ViewBinding implements Unbinder {
  private TableContentItemView target;

  public TableContentItemView_ViewBinding(TableContentItemView target) {
    this(target, target);
  }

  public TableContentItemView_ViewBinding(TableContentItemView target, View source) {
    this.target = target;

    target.tvCITextField = Utils.findRequiredViewAsType(source, R.id.tvCITextField, "field 'tvCITextField'", TextView.class);
    target.ivButtonIcon = Utils.findRequiredView(source, R.id.ivButtonIcon, "field 'ivButtonIcon'");
  }

  @Override
  public void unbind() {
    TableContentItemView target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCITextField = null;
    target.ivButtonIcon = null;
  }
}
