/*
 * Puts the five header-row views of DocStagesAdapterOld.ViewHolderHeader into the holder's fields,
 * looking each one up by id in the inflated row, and unbind clears them again. Each lookup is a
 * required one, so a layout without one of these ids fails when the binding is built instead of
 * leaving a null field.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DocStagesAdapterOld$ViewHolderHeader_ViewBinding implements Unbinder {
  private DocStagesAdapterOld.ViewHolderHeader target;

  public DocStagesAdapterOld$ViewHolderHeader_ViewBinding(DocStagesAdapterOld.ViewHolderHeader target,
      View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserPosition = Utils.findRequiredViewAsType(source, R.id.tvUserPosition, "field 'tvUserPosition'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivItemActive = Utils.findRequiredViewAsType(source, R.id.ivItemActive, "field 'ivItemActive'", ImageView.class);
    target.vUnderline = Utils.findRequiredView(source, R.id.vUnderline, "field 'vUnderline'");
  }

  @Override
  public void unbind() {
    DocStagesAdapterOld.ViewHolderHeader target = this.target;
    // Unbinding works only once: the target is dropped first, so a second call finds null and
    // throws instead of touching a holder it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvUserPosition = null;
    target.ivUserAvatar = null;
    target.ivItemActive = null;
    target.vUnderline = null;
  }
}
