/*
 * Looks up tvDocumentName in the sheet's view, failing if it is missing, and stores it on the
 * sheet. unbind clears the field and refuses a second call.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class OfflineModalBottomSheet_ViewBinding implements Unbinder {
  private OfflineModalBottomSheet target;

  @UiThread
  public OfflineModalBottomSheet_ViewBinding(OfflineModalBottomSheet target, View source) {
    this.target = target;

    target.tvDocumentName = Utils.findRequiredViewAsType(source, R.id.tvDocumentName, "field 'tvDocumentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineModalBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.tvDocumentName = null;
  }
}
