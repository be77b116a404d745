/*
 * Looks up the TextView with id textView1 in the row view and assigns it to ViewHolderItem's
 * public textView; unbind nulls that field and the target.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ViewHolderItem_ViewBinding implements Unbinder {
  private ViewHolderItem target;

  public ViewHolderItem_ViewBinding(ViewHolderItem target, View source) {
    this.target = target;

    // Throws if source lacks this id or if the view found is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
