/*
 * Assigns SwitchContentItemView's caption and radio group fields from views found by id, and nulls
 * them on unbind. A missing id, or a view of another type, makes the lookup throw with the field's
 * name. The one-argument constructor searches the target itself.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class SwitchContentItemView_ViewBinding implements Unbinder {
  private SwitchContentItemView target;

  public SwitchContentItemView_ViewBinding(SwitchContentItemView target) {
    this(target, target);
  }

  public SwitchContentItemView_ViewBinding(SwitchContentItemView target, View source) {
    this.target = target;

    target.tvCISwitch = Utils.findRequiredViewAsType(source, R.id.tvCISwitch, "field 'tvCISwitch'", TextView.class);
    target.rgCISwitch = Utils.findRequiredViewAsType(source, R.id.rgCISwitch, "field 'rgCISwitch'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    SwitchContentItemView target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCISwitch = null;
    target.rgCISwitch = null;
  }
}
