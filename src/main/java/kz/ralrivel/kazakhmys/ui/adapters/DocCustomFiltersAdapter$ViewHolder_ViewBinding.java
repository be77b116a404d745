/*
 * Binds the title text and icon of a filter dropdown row into its view holder when the holder is
 * built, and clears both again on unbind. The constructor must run first, and unbind can succeed
 * only once.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DocCustomFiltersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocCustomFiltersAdapter.ViewHolder target;

  public DocCustomFiltersAdapter$ViewHolder_ViewBinding(DocCustomFiltersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDbItemTitle = Utils.findRequiredViewAsType(source, R.id.tvDbItemTitle, "field 'tvDbItemTitle'", TextView.class);
    target.ivDdItemIcon = Utils.findRequiredViewAsType(source, R.id.ivDdItemIcon, "field 'ivDdItemIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DocCustomFiltersAdapter.ViewHolder target = this.target;
    // The target reference is nulled on the first unbind, so any later call throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDbItemTitle = null;
    target.ivDdItemIcon = null;
  }
}
