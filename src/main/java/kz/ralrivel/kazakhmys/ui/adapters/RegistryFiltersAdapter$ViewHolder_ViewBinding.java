/*
 * Binds the title text and the icon of a RegistryFiltersAdapter dropdown row to its holder's
 * fields, and clears them again on unbind. Each view is looked up by id in the row and cast to the
 * field's type, and a missing id is reported by field name. A second unbind throws
 * IllegalStateException.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class RegistryFiltersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RegistryFiltersAdapter.ViewHolder target;

  public RegistryFiltersAdapter$ViewHolder_ViewBinding(RegistryFiltersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDbItemTitle = Utils.findRequiredViewAsType(source, R.id.tvDbItemTitle, "field 'tvDbItemTitle'", TextView.class);
    target.ivDdItemIcon = Utils.findRequiredViewAsType(source, R.id.ivDdItemIcon, "field 'ivDdItemIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegistryFiltersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDbItemTitle = null;
    target.ivDdItemIcon = null;
  }
}
