/*
 * Connects an ActionReasignFragment to views in its inflated layout using ButterKnife. The
 * constructor looks up the list and the done button, stores them in the fragment, and attaches
 * debounced click listeners that call doneOnClick and onBackClick. unbind reverses this once,
 * clearing the fragment's fields and both listeners.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ActionReasignFragment_ViewBinding implements Unbinder {
  private ActionReasignFragment target;

  private View view7f09015f;

  private View view7f0900d1;

  public ActionReasignFragment_ViewBinding(final ActionReasignFragment target, View source) {
    this.target = target;

    View view;
    target.rvReassign = Utils.findRequiredViewAsType(source, R.id.rvReassign, "field 'rvReassign'", RecyclerView.class);
    // findRequiredView throws if the id is missing from source, so the layout must contain both
    // buttons; the back button is kept here only, not on the fragment.
    view = Utils.findRequiredView(source, R.id.done_button, "field 'done_button' and method 'doneOnClick'");
    target.done_button = view;
    view7f09015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActionReasignFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReassign = null;
    target.done_button = null;

    view7f09015f.setOnClickListener(null);
    view7f09015f = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
