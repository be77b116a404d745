/*
 * Fills the group holder's titleTV with the TextView found under tvTitle in the row view, and sets
 * it back to null on unbind. The typed lookup throws if the view is missing or is not a TextView.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class HolderBaseAdapter$ViewHolderGroup_ViewBinding implements Unbinder {
  private HolderBaseAdapter.ViewHolderGroup target;

  public HolderBaseAdapter$ViewHolderGroup_ViewBinding(HolderBaseAdapter.ViewHolderGroup target,
      View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleTV'", TextView.class);
  }

  @Override
  public void unbind() {
    HolderBaseAdapter.ViewHolderGroup target = this.target;
    // The first unbind nulls target, so a second call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
  }
}
