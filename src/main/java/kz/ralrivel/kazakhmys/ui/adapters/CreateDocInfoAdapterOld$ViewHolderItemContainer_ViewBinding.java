/*
 * Binds the tvContentItemMark TextView of a container row into
 * CreateDocInfoAdapterOld.ViewHolderItemContainer, and clears it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CreateDocInfoAdapterOld$ViewHolderItemContainer_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemContainer target;

  public CreateDocInfoAdapterOld$ViewHolderItemContainer_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemContainer target, View source) {
    this.target = target;

    // Fails with an exception if source has no TextView under R.id.tvContentItemMark.
    target.tvContentItemMark = Utils.findRequiredViewAsType(source, R.id.tvContentItemMark, "field 'tvContentItemMark'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemContainer target = this.target;
    // Repeating unbind throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentItemMark = null;
  }
}
