/*
 * Wires MarkColorFragmentDialog's layout: it finds the list as a RecyclerView and the progress
 * overlay, and routes clicks on ivCloseDialog to onCloseClick. unbind clears both fields, removes
 * the click listener, drops the view reference, and throws if called a second time.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class MarkColorFragmentDialog_ViewBinding implements Unbinder {
  private MarkColorFragmentDialog target;

  /**
   * Kept so unbind can remove the listener later; the dialog has no field of its own for this
   * view.
   */
  private View viewCloseDialog;

  @UiThread
  public MarkColorFragmentDialog_ViewBinding(final MarkColorFragmentDialog target, View source) {
    this.target = target;

    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rvMarkColor, "field 'rvAttachments'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    viewCloseDialog = Utils.findRequiredView(source, R.id.ivCloseDialog, "method 'onCloseClick'");
    // The debouncing listener ignores a click that quickly follows another, so a double tap runs
    // onCloseClick only once.
    viewCloseDialog.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkColorFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttachments = null;
    target.progress = null;

    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
  }
}
