/*
 * Looks up the list and the two buttons in the source view when built, stores the list and the
 * show-all button on the target, and wires both buttons' clicks to the target's handlers. unbind
 * undoes this once: it clears the target's fields and both listeners, and a second call throws.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

/**
 * Binds the relations list and the show-all button, and routes the add and show-all clicks to
 * onAddUserClick and onShowAllClick.
 */
public class DocumentRelationsListView_ViewBinding implements Unbinder {
  private DocumentRelationsListView target;

  private View bAddUserView;

  private View bShowAllView;

  public DocumentRelationsListView_ViewBinding(DocumentRelationsListView target) {
    // The target is its own source, so the views are searched in the target's own hierarchy.
    this(target, target);
  }

  public DocumentRelationsListView_ViewBinding(final DocumentRelationsListView target,
      View source) {
    this.target = target;

    View view;
    target.rvUserChoiceContentItem = Utils.findRequiredViewAsType(source, R.id.rvUserChoiceContentItem, "field 'rvUserChoiceContentItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bShowAll, "field 'bShowAll' and method 'onShowAllClick'");
    target.bShowAll = view;
    bShowAllView = view;
    // The debouncing listener drops a further click posted before the first one is handled, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAllClick(p0);
      }
    });
    // The add button is kept only here, so unbind can clear its listener; the target gets no field
    // for it.
    view = Utils.findRequiredView(source, R.id.bAddUser, "method 'onAddUserClick'");
    bAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddUserClick();
      }
    });
  }

  @Override
  public void unbind() {
    DocumentRelationsListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserChoiceContentItem = null;
    target.bShowAll = null;

    bShowAllView.setOnClickListener(null);
    bShowAllView = null;
    bAddUserView.setOnClickListener(null);
    bAddUserView = null;
  }
}
