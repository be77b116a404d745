/*
 * Finds the RImageView2 with id ivAvatarFull in the dialog's layout and stores it in the dialog's
 * field. unbind clears that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.RImageView2;

public class ImageDialog_ViewBinding implements Unbinder {
  private ImageDialog target;

  @UiThread
  public ImageDialog_ViewBinding(ImageDialog target, View source) {
    this.target = target;

    target.ivAvatarFull = Utils.findRequiredViewAsType(source, R.id.ivAvatarFull, "field 'ivAvatarFull'", RImageView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatarFull = null;
  }
}
