/*
 * Links the activity's toolbar and list fields to views in its layout, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. A missing or wrongly typed view makes the lookup throw an exception that names
 * the field.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class RelationDocumentListActivity_ViewBinding implements Unbinder {
  private RelationDocumentListActivity target;

  public RelationDocumentListActivity_ViewBinding(RelationDocumentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelationDocumentListActivity_ViewBinding(RelationDocumentListActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userOrGroupListRV = Utils.findRequiredViewAsType(source, R.id.relation_document_list_RV, "field 'userOrGroupListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RelationDocumentListActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userOrGroupListRV = null;
  }
}
