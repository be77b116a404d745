/*
 * ButterKnife binding for ViewHolderChildMark: the constructor finds tvInfoMark by id, and unbind
 * sets it back to null once.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ViewHolderChildMark_ViewBinding implements Unbinder {
  private ViewHolderChildMark target;

  public ViewHolderChildMark_ViewBinding(ViewHolderChildMark target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView.
    target.tvInfoMark = Utils.findRequiredViewAsType(source, R.id.tvInfoMark, "field 'tvInfoMark'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderChildMark target = this.target;
    // Repeated unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoMark = null;
  }
}
