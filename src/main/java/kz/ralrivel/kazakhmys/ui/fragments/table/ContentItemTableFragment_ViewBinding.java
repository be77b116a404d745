/*
 * Looks up the fragment's TableView and create button by id in the inflated layout and stores them
 * in its fields; unbind clears both fields and the reference to the fragment.
 */
package kz.ralrivel.kazakhmys.ui.fragments.table;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.ralrivel.kazakhmys.R;

public class ContentItemTableFragment_ViewBinding implements Unbinder {
  private ContentItemTableFragment target;

  public ContentItemTableFragment_ViewBinding(ContentItemTableFragment target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes the lookup throw, and the message names the
    // field.
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.mTableView, "field 'mTableView'", TableView.class);
    target.fabCreateDoc = Utils.findRequiredViewAsType(source, R.id.fabCreateDoc, "field 'fabCreateDoc'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ContentItemTableFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableView = null;
    target.fabCreateDoc = null;
  }
}
