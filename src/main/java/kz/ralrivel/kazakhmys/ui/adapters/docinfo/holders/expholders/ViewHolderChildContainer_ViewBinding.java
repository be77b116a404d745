/*
 * ButterKnife binding for ViewHolderChildContainer: the constructor looks up the
 * TitleAndButtonIconView by id and assigns it to the holder, and unbind nulls it once.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndButtonIconView;

public class ViewHolderChildContainer_ViewBinding implements Unbinder {
  private ViewHolderChildContainer target;

  public ViewHolderChildContainer_ViewBinding(ViewHolderChildContainer target, View source) {
    this.target = target;

    // Throws if the view is missing or is of a different type.
    target.tbiInfoContainer = Utils.findRequiredViewAsType(source, R.id.tbiInfoContainer, "field 'tbiInfoContainer'", TitleAndButtonIconView.class);
  }

  @Override
  public void unbind() {
    ViewHolderChildContainer target = this.target;
    // Calling unbind again throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbiInfoContainer = null;
  }
}
