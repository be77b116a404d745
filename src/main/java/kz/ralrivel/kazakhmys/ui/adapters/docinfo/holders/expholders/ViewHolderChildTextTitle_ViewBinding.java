/*
 * Binds the holder's one collapsible text view by id when constructed, failing if the layout lacks
 * it, and releases that reference on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.TextViewCollapsed;

public class ViewHolderChildTextTitle_ViewBinding implements Unbinder {
  private ViewHolderChildTextTitle target;

  public ViewHolderChildTextTitle_ViewBinding(ViewHolderChildTextTitle target, View source) {
    this.target = target;

    target.tvcInfoText = Utils.findRequiredViewAsType(source, R.id.tvcInfoText, "field 'tvcInfoText'", TextViewCollapsed.class);
  }

  @Override
  public void unbind() {
    ViewHolderChildTextTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets only the first unbind pass; repeats throw.
    this.target = null;

    target.tvcInfoText = null;
  }
}
