/*
 * ButterKnife view binding for the row action cell. The constructor finds both buttons, stores
 * them on the target and in its own fields, and attaches click listeners that call the target's
 * click methods. unbind reverses all of this, and it can be called only once.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class EditActionsViewHolder_ViewBinding implements Unbinder {
  private EditActionsViewHolder target;

  private View bRowEditView;
  private View bRowDelView;

  public EditActionsViewHolder_ViewBinding(final EditActionsViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.bRowEdit, "field 'bRowEdit' and method 'onEditClick'");
    target.bRowEdit = view;
    bRowEditView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bRowDel, "field 'bRowDel' and method 'onDelClick'");
    target.bRowDel = view;
    bRowDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditActionsViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of acting on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bRowEdit = null;
    target.bRowDel = null;

    // Removing the listeners ends the views' references to the old target through the click
    // handlers.
    bRowEditView.setOnClickListener(null);
    bRowEditView = null;
    bRowDelView.setOnClickListener(null);
    bRowDelView = null;
  }
}
