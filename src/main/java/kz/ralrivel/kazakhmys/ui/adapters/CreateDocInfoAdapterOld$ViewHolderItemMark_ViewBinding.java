/*
 * Binds the tvContentItemMark TextView of a mark row into
 * CreateDocInfoAdapterOld.ViewHolderItemMark, and nulls it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CreateDocInfoAdapterOld$ViewHolderItemMark_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemMark target;

  public CreateDocInfoAdapterOld$ViewHolderItemMark_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemMark target, View source) {
    this.target = target;

    // Throws if source has no TextView under R.id.tvContentItemMark.
    target.tvContentItemMark = Utils.findRequiredViewAsType(source, R.id.tvContentItemMark, "field 'tvContentItemMark'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemMark target = this.target;
    // The first unbind leaves target null, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentItemMark = null;
  }
}
