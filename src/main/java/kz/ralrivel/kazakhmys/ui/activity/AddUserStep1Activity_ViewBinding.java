/*
 * Binds the activity's toolbar view to its toolbar field and clears it again on unbind. Lookup
 * fails if the source hierarchy has no R.id.toolbar view of type Toolbar. unbind may run only
 * once, since a second call finds target null and throws.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AddUserStep1Activity_ViewBinding implements Unbinder {
  private AddUserStep1Activity target;

  public AddUserStep1Activity_ViewBinding(AddUserStep1Activity target) {
    // Without an explicit root the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddUserStep1Activity_ViewBinding(AddUserStep1Activity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AddUserStep1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
