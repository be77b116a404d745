/*
 * Finds the view with the toolbar id in the activity's decor view, or in a supplied root, checks
 * that it is a Toolbar and stores it in the activity; unbind clears that field and drops the held
 * activity.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AddSecurityClassActivity_ViewBinding implements Unbinder {
  private AddSecurityClassActivity target;

  @UiThread
  public AddSecurityClassActivity_ViewBinding(AddSecurityClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSecurityClassActivity_ViewBinding(AddSecurityClassActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSecurityClassActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
