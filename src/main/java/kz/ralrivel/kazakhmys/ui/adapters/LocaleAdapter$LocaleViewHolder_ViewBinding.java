/*
 * Connects a LocaleAdapter.LocaleViewHolder to its row views. The constructor finds the locale
 * name text and the selection check image in the row and stores them in the holder, and unbind
 * sets both fields back to null. Each lookup fails at once if the id is missing or the view has
 * another type.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class LocaleAdapter$LocaleViewHolder_ViewBinding implements Unbinder {
  private LocaleAdapter.LocaleViewHolder target;

  public LocaleAdapter$LocaleViewHolder_ViewBinding(LocaleAdapter.LocaleViewHolder target,
      View source) {
    this.target = target;

    target.tvLocaleName = Utils.findRequiredViewAsType(source, R.id.tvLocaleName, "field 'tvLocaleName'", TextView.class);
    target.ivLocaleSelected = Utils.findRequiredViewAsType(source, R.id.ivLocaleSelected, "field 'ivLocaleSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocaleAdapter.LocaleViewHolder target = this.target;
    // The first unbind already dropped the holder reference, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocaleName = null;
    target.ivLocaleSelected = null;
  }
}
