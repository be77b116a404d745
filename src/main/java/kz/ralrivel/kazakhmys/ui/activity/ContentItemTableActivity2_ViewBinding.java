/*
 * Binds the tableRV field of a ContentItemTableActivity2 to the RecyclerView with id
 * recyclerViewTable, and clears it on unbind.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ContentItemTableActivity2_ViewBinding implements Unbinder {
  private ContentItemTableActivity2 target;

  @UiThread
  public ContentItemTableActivity2_ViewBinding(ContentItemTableActivity2 target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentItemTableActivity2_ViewBinding(ContentItemTableActivity2 target, View source) {
    this.target = target;

    // A missing view, or one that is not a RecyclerView, fails here instead of leaving tableRV
    // null.
    target.tableRV = Utils.findRequiredViewAsType(source, R.id.recyclerViewTable, "field 'tableRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentItemTableActivity2 target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableRV = null;
  }
}
