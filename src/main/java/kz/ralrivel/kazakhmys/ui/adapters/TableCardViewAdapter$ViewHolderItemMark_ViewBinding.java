/*
 * Connects ViewHolderItemMark to its row. It finds the TextView for the item name and releases it
 * on unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class TableCardViewAdapter$ViewHolderItemMark_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderItemMark target;

  public TableCardViewAdapter$ViewHolderItemMark_ViewBinding(
      TableCardViewAdapter.ViewHolderItemMark target, View source) {
    this.target = target;

    // The mark layout must provide R.id.tvContentItemMark as a TextView, or this throws.
    target.tvContentItemMark = Utils.findRequiredViewAsType(source, R.id.tvContentItemMark, "field 'tvContentItemMark'", TextView.class);
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderItemMark target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentItemMark = null;
  }
}
