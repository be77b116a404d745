/*
 * Sets the mark holder's tvContentItemMark from the row view and nulls it on unbind. The lookup
 * throws if no TextView is found under that id.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class HolderBaseAdapter$ViewHolderItemMark_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemMark target;

  public HolderBaseAdapter$ViewHolderItemMark_ViewBinding(HolderBaseAdapter.ViewHolderItemMark target,
      View source) {
    this.target = target;

    target.tvContentItemMark = Utils.findRequiredViewAsType(source, R.id.tvContentItemMark, "field 'tvContentItemMark'", TextView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemMark target = this.target;
    // After the first unbind target is null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentItemMark = null;
  }
}
