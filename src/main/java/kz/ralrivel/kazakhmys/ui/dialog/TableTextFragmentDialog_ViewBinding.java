/*
 * Looks up the text view with id text_TV in the dialog's layout and stores it in tvText. unbind
 * clears that field and throws IllegalStateException if called a second time.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class TableTextFragmentDialog_ViewBinding implements Unbinder {
  private TableTextFragmentDialog target;

  public TableTextFragmentDialog_ViewBinding(TableTextFragmentDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException if text_TV is missing or is not a TextView.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.text_TV, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    TableTextFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
