/*
 * Fills the header holder's title TextView from its inflated view and releases that reference on
 * unbind; ButterKnife.bind(this, itemView) in the ViewHolderHeader constructor arrives here.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class OSAllUsersListSelectorAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
  private OSAllUsersListSelectorAdapter.ViewHolderHeader target;

  public OSAllUsersListSelectorAdapter$ViewHolderHeader_ViewBinding(OSAllUsersListSelectorAdapter.ViewHolderHeader target,
      View source) {
    this.target = target;

    target.tvDocHeader = Utils.findRequiredViewAsType(source, R.id.tvDocHeader, "field 'tvDocHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    OSAllUsersListSelectorAdapter.ViewHolderHeader target = this.target;
    // Binding is one-shot: target is cleared before the fields, so a second unbind throws instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocHeader = null;
  }
}
