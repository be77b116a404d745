/*
 * Fills the container holder's markContentItemView from its row view and nulls it on unbind. The
 * lookup throws if the id is absent or the view has another class.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.MarkContentItemView;

public class HolderBaseAdapter$ViewHolderItemContainer_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderItemContainer target;

  public HolderBaseAdapter$ViewHolderItemContainer_ViewBinding(
      HolderBaseAdapter.ViewHolderItemContainer target, View source) {
    this.target = target;

    // The tvContentItemMark id is the same one the mark rows read as a plain TextView. Here the
    // container layout must hold a MarkContentItemView under it.
    target.markContentItemView = Utils.findRequiredViewAsType(source, R.id.tvContentItemMark, "field 'markContentItemView'", MarkContentItemView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderItemContainer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.markContentItemView = null;
  }
}
