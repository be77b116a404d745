/*
 * Binds the header title text view to OSAllUsersListAdapter.ViewHolderHeader on construction,
 * failing at once if the header layout has no TextView with that id. unbind nulls the field, and a
 * second unbind throws.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class OSAllUsersListAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
  private OSAllUsersListAdapter.ViewHolderHeader target;

  public OSAllUsersListAdapter$ViewHolderHeader_ViewBinding(
      OSAllUsersListAdapter.ViewHolderHeader target, View source) {
    this.target = target;

    target.tvDocHeader = Utils.findRequiredViewAsType(source, R.id.tvDocHeader, "field 'tvDocHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    OSAllUsersListAdapter.ViewHolderHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocHeader = null;
  }
}
