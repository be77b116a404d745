/*
 * Links the activity's toolbar field to the toolbar view and releases it on unbind. Without a root
 * view, the window's decor view is searched.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class TableViewActivity_ViewBinding implements Unbinder {
  private TableViewActivity target;

  @UiThread
  public TableViewActivity_ViewBinding(TableViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableViewActivity_ViewBinding(TableViewActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with id toolbar or if that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableViewActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
