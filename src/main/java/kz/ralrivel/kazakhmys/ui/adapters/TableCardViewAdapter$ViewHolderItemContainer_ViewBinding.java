/*
 * Connects ViewHolderItemContainer to its row. It finds the label TextView when built and clears
 * it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class TableCardViewAdapter$ViewHolderItemContainer_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemContainer target;

  public TableCardViewAdapter$ViewHolderItemContainer_ViewBinding(
      TableCardViewAdapter.ViewHolderItemContainer target, View source) {
    this.target = target;

    // Throws when the container layout has no R.id.tvContentItemMark or that view is not a
    // TextView.
    target.tvContentItemMark = Utils.findRequiredViewAsType(source, R.id.tvContentItemMark, "field 'tvContentItemMark'", TextView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemContainer target = this.target;
    // The first unbind nulls target, so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentItemMark = null;
  }
}
