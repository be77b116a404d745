/*
 * Looks up the header's title TextView by id in the given root view and stores it on the holder,
 * then nulls that field again on unbind; the binding holds the holder only until unbind runs.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class SecurityClassListSelectorAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
  private SecurityClassListSelectorAdapter.ViewHolderHeader target;

  public SecurityClassListSelectorAdapter$ViewHolderHeader_ViewBinding(
      SecurityClassListSelectorAdapter.ViewHolderHeader target, View source) {
    this.target = target;

    target.tvDocHeader = Utils.findRequiredViewAsType(source, R.id.tvDocHeader, "field 'tvDocHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    SecurityClassListSelectorAdapter.ViewHolderHeader target = this.target;
    // A second unbind call throws here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocHeader = null;
  }
}
