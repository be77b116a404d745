/*
 * Binds the two views of a ContentItemsListMainAdapter.ViewHolderItem from its item view: the
 * title TextView and the nested RecyclerView found under R.id.rvListItem. Both lookups are
 * required, so a layout missing either id fails while the binding is being built.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ContentItemsListMainAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private ContentItemsListMainAdapter.ViewHolderItem target;

  public ContentItemsListMainAdapter$ViewHolderItem_ViewBinding(
      ContentItemsListMainAdapter.ViewHolderItem target, View source) {
    this.target = target;

    target.tvItemsTitle = Utils.findRequiredViewAsType(source, R.id.tvItemsTitle, "field 'tvItemsTitle'", TextView.class);
    target.rvTableView = Utils.findRequiredViewAsType(source, R.id.rvListItem, "field 'rvTableView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContentItemsListMainAdapter.ViewHolderItem target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemsTitle = null;
    target.rvTableView = null;
  }
}
