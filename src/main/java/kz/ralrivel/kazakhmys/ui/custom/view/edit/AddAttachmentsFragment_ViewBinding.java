/*
 * Connects AddAttachmentsFragment's three bound fields to views found by id in the inflated root,
 * and routes taps on the add container to onAddAttachment. A missing id makes the lookup throw at
 * bind time. unbind reverses all of it.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AddAttachmentsFragment_ViewBinding implements Unbinder {
  private AddAttachmentsFragment target;

  /**
   * Holds the clickable container so that unbind can still detach its listener after the
   * fragment's own field has been nulled.
   */
  private View view7f090070;

  @UiThread
  public AddAttachmentsFragment_ViewBinding(final AddAttachmentsFragment target, View source) {
    this.target = target;

    View view;
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rvAttachments, "field 'rvAttachments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_attachment_container_LL, "field 'add_attachment_container_LL' and method 'onAddAttachment'");
    target.add_attachment_container_LL = view;
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAttachment();
      }
    });
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAttachmentsFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttachments = null;
    target.add_attachment_container_LL = null;
    target.progress = null;

    view7f090070.setOnClickListener(null);
    view7f090070 = null;
  }
}
