/*
 * ButterKnife binding for SettingsAuthActivity. The constructor looks up the two checkboxes and
 * the two rows by id and writes them into the activity's fields. It also wires the cvStrongAuth
 * view to onStrongAuthClick through a DebouncingOnClickListener. unbind nulls those fields and
 * removes the click listener, and a second unbind throws.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class SettingsAuthActivity_ViewBinding implements Unbinder {
  private SettingsAuthActivity target;

  private View view2131296564;

  public SettingsAuthActivity_ViewBinding(SettingsAuthActivity target) {
    // The window's decor view is the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsAuthActivity_ViewBinding(final SettingsAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.cbPinIsSet = Utils.findRequiredViewAsType(source, R.id.cbPinIsSet, "field 'cbPinIsSet'", CheckBox.class);
    target.cbFingerIsSet = Utils.findRequiredViewAsType(source, R.id.cbFingerIsSet, "field 'cbFingerIsSet'", CheckBox.class);
    target.llPinIsSet = Utils.findRequiredView(source, R.id.llPinIsSet, "field 'llPinIsSet'");
    target.llFingerIsSet = Utils.findRequiredView(source, R.id.llFingerIsSet, "field 'llFingerIsSet'");
    view = Utils.findRequiredView(source, R.id.cvStrongAuth, "method 'onStrongAuthClick'");
    // The reference is kept so that unbind can remove the click listener.
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStrongAuthClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsAuthActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbPinIsSet = null;
    target.cbFingerIsSet = null;
    target.llPinIsSet = null;
    target.llFingerIsSet = null;

    view2131296564.setOnClickListener(null);
    view2131296564 = null;
  }
}
