/*
 * Looks up the TextViewCollapsed tvcInfoText by id in the row view for ViewHolderTextTitle; unbind
 * later nulls that field and the target.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.TextViewCollapsed;

public class ViewHolderTextTitle_ViewBinding implements Unbinder {
  private ViewHolderTextTitle target;

  public ViewHolderTextTitle_ViewBinding(ViewHolderTextTitle target, View source) {
    this.target = target;

    // Throws if source has no view with this id, or if the view found is not a TextViewCollapsed.
    target.tvcInfoText = Utils.findRequiredViewAsType(source, R.id.tvcInfoText, "field 'tvcInfoText'", TextViewCollapsed.class);
  }

  @Override
  public void unbind() {
    ViewHolderTextTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvcInfoText = null;
  }
}
