/*
 * Looks up the PIN dialog's three PIN entry fields, three container views and cancel button in the
 * inflated view and stores them on the fragment, then clears them all on unbind. The constructor
 * binds everything at once, and each instance can be unbound only once.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import kz.ralrivel.kazakhmys.R;

public class CheckPinDialogFragment_ViewBinding implements Unbinder {
  private CheckPinDialogFragment target;

  public CheckPinDialogFragment_ViewBinding(CheckPinDialogFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookups fail at once if an id is missing from the layout or has the
    // wrong type, rather than leaving a null field to surface later.
    target.peCheckPin = Utils.findRequiredViewAsType(source, R.id.peCheckPin, "field 'peCheckPin'", PinEntryEditText.class);
    target.peSetPin = Utils.findRequiredViewAsType(source, R.id.peSetPin, "field 'peSetPin'", PinEntryEditText.class);
    target.peRePin = Utils.findRequiredViewAsType(source, R.id.peRePin, "field 'peRePin'", PinEntryEditText.class);
    target.pincheck_container = Utils.findRequiredView(source, R.id.pincheck_container, "field 'pincheck_container'");
    target.pinset_container = Utils.findRequiredView(source, R.id.pinset_container, "field 'pinset_container'");
    target.re_pinset_container = Utils.findRequiredView(source, R.id.re_pinset_container, "field 're_pinset_container'");
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'mCancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    CheckPinDialogFragment target = this.target;
    // The second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peCheckPin = null;
    target.peSetPin = null;
    target.peRePin = null;
    target.pincheck_container = null;
    target.pinset_container = null;
    target.re_pinset_container = null;
    target.mCancelButton = null;
  }
}
