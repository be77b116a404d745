/*
 * Binds the single tvTitle TextView of a SearchDocForTagAdapter row to its holder field by id and
 * type, naming the field if the view is missing. unbind clears it and throws if called a second
 * time.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class SearchDocForTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchDocForTagAdapter.ViewHolder target;

  public SearchDocForTagAdapter$ViewHolder_ViewBinding(SearchDocForTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchDocForTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
