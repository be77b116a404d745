/*
 * Fills the heading holder's title text view and chevron view from source by id, and nulls both on
 * the one allowed unbind.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ViewHolderGroup_ViewBinding implements Unbinder {
  private ViewHolderGroup target;

  public ViewHolderGroup_ViewBinding(ViewHolderGroup target, View source) {
    this.target = target;

    target.tvInfoGroupTitle = Utils.findRequiredViewAsType(source, R.id.tvInfoGroupTitle, "field 'tvInfoGroupTitle'", TextView.class);
    // The chevron is looked up as a plain View, so no type check happens and any view with this id
    // fits.
    target.ivInfoGroupChevron = Utils.findRequiredView(source, R.id.ivInfoGroupChevron, "field 'ivInfoGroupChevron'");
  }

  @Override
  public void unbind() {
    ViewHolderGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoGroupTitle = null;
    target.ivInfoGroupChevron = null;
  }
}
