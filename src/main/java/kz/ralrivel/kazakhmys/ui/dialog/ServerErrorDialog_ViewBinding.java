/*
 * Finds the error message TextView by id and assigns it to the dialog's field, and clears it again
 * on unbind.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ServerErrorDialog_ViewBinding implements Unbinder {
  private ServerErrorDialog target;

  @UiThread
  public ServerErrorDialog_ViewBinding(ServerErrorDialog target, View source) {
    this.target = target;

    // Throws with the field name if the id is absent or the view is not a TextView.
    target.errorMessageLabel = Utils.findRequiredViewAsType(source, R.id.dialog_error_message, "field 'errorMessageLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ServerErrorDialog target = this.target;
    // A second unbind throws, because the reference was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessageLabel = null;
  }
}
