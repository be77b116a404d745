/*
 * ButterKnife binding for ViewHeaderChildItem: the constructor finds R.id.textView1 under the
 * source view and stores it in the holder's textView, and unbind clears that field once.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ViewHeaderChildItem_ViewBinding implements Unbinder {
  private ViewHeaderChildItem target;

  public ViewHeaderChildItem_ViewBinding(ViewHeaderChildItem target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView; the quoted field name appears in that
    // error.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHeaderChildItem target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
