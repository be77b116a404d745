/*
 * ButterKnife binding for ContentItemTableAdapter2.ViewHolderItem: the constructor finds the
 * required llRowContainer view in the row layout and assigns it, and unbind clears it.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ContentItemTableAdapter2$ViewHolderItem_ViewBinding implements Unbinder {
  private ContentItemTableAdapter2.ViewHolderItem target;

  public ContentItemTableAdapter2$ViewHolderItem_ViewBinding(ContentItemTableAdapter2.ViewHolderItem target,
      View source) {
    this.target = target;

    // Fails if the layout lacks this id or the view is not a LinearLayout.
    target.llRowContainer = Utils.findRequiredViewAsType(source, R.id.llRowContainer, "field 'llRowContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContentItemTableAdapter2.ViewHolderItem target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRowContainer = null;
  }
}
