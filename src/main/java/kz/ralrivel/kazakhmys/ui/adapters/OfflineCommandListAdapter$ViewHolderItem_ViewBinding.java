/*
 * Wires the views of one offline-command row into the public fields of
 * OfflineCommandListAdapter.ViewHolderItem and later detaches them. The constructor looks up each
 * of the five views by id in the inflated row and casts it to the field's type, failing with the
 * field's name in the message if an id is absent; unbind clears the same five fields.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class OfflineCommandListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private OfflineCommandListAdapter.ViewHolderItem target;

  public OfflineCommandListAdapter$ViewHolderItem_ViewBinding(OfflineCommandListAdapter.ViewHolderItem target, View source) {
    this.target = target;

    target.tvActionTitle = Utils.findRequiredViewAsType(source, R.id.tvActionTitle, "field 'tvActionTitle'", TextView.class);
    target.tvActionState = Utils.findRequiredViewAsType(source, R.id.tvActionState, "field 'tvActionState'", TextView.class);
    target.ivActionState = Utils.findRequiredViewAsType(source, R.id.ivActionState, "field 'ivActionState'", ImageView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OfflineCommandListAdapter.ViewHolderItem target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionTitle = null;
    target.tvActionState = null;
    target.ivActionState = null;
    target.viewBackground = null;
    target.viewForeground = null;
  }
}
