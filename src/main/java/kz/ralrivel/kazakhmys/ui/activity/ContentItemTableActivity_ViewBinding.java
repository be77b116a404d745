/*
 * Binds the toolbar and mTableView fields of a ContentItemTableActivity to the views with matching
 * ids, and clears both on unbind.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;

import kz.ralrivel.kazakhmys.R;

public class ContentItemTableActivity_ViewBinding implements Unbinder {
  private ContentItemTableActivity target;

  @UiThread
  public ContentItemTableActivity_ViewBinding(ContentItemTableActivity target) {
    // When no root is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentItemTableActivity_ViewBinding(ContentItemTableActivity target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong type fails the binding, so the layout must
    // provide a Toolbar and a TableView.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.mTableView, "field 'mTableView'", TableView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentItemTableActivity target = this.target;
    // target serves as the bound flag; nulling it before clearing the fields makes a repeated
    // unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTableView = null;
  }
}
