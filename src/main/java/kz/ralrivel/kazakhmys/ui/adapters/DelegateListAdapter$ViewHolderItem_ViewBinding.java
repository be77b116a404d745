/*
 * Binds a result row of the delegate list: the constructor finds the user name, position, avatar,
 * active-marker and underline views in the row and stores them on the holder, and unbind releases
 * them.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DelegateListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private DelegateListAdapter.ViewHolderItem target;

  public DelegateListAdapter$ViewHolderItem_ViewBinding(DelegateListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from source or the
    // view is of the wrong type.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserPosition = Utils.findRequiredViewAsType(source, R.id.tvUserPosition, "field 'tvUserPosition'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivItemActive = Utils.findRequiredViewAsType(source, R.id.ivItemActive, "field 'ivItemActive'", ImageView.class);
    // The underline is kept as a plain View, so it gets no type check.
    target.vUnderline = Utils.findRequiredView(source, R.id.vUnderline, "field 'vUnderline'");
  }

  @Override
  public void unbind() {
    DelegateListAdapter.ViewHolderItem target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvUserPosition = null;
    target.ivUserAvatar = null;
    target.ivItemActive = null;
    target.vUnderline = null;
  }
}
