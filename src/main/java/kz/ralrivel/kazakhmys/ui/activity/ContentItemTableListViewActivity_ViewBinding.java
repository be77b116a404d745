/*
 * Binds rvTableView from a view tree, and on unbind clears both the binding and that field.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ContentItemTableListViewActivity_ViewBinding implements Unbinder {
  private ContentItemTableListViewActivity target;

  public ContentItemTableListViewActivity_ViewBinding(ContentItemTableListViewActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ContentItemTableListViewActivity_ViewBinding(ContentItemTableListViewActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a RecyclerView.
    target.rvTableView = Utils.findRequiredViewAsType(source, R.id.rvTableView, "field 'rvTableView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContentItemTableListViewActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTableView = null;
  }
}
