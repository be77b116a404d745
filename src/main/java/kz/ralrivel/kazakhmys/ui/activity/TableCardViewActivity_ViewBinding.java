/*
 * Binds the activity's toolbar field to the view with id toolbar and clears it on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class TableCardViewActivity_ViewBinding implements Unbinder {
  private TableCardViewActivity target;

  @UiThread
  public TableCardViewActivity_ViewBinding(TableCardViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableCardViewActivity_ViewBinding(TableCardViewActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableCardViewActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
