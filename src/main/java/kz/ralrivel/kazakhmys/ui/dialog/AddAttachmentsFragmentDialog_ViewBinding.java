/*
 * Binds the dialog's layout: it looks up the list, the add area and the progress overlay, stores
 * them in the dialog's fields, and attaches debounced click listeners that call onAddAttachment,
 * onAcceptClick and onCancel. A missing view makes the lookup throw with a message naming the
 * field or method. unbind reverses all of this and may run only once.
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

public class AddAttachmentsFragmentDialog_ViewBinding implements Unbinder {
  private AddAttachmentsFragmentDialog target;

  /**
   * Views that carry click listeners, kept so that unbind can detach them.
   */
  private View view7f090070;

  private View view7f090023;

  private View view7f0900e5;

  @UiThread
  public AddAttachmentsFragmentDialog_ViewBinding(AddAttachmentsFragmentDialog target, View source) {
    this.target = target;

    View view;
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rvAttachments, "field 'rvAttachments'", RecyclerView.class);
    // The add area is both stored as a field and wired to onAddAttachment, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.add_attachment_container_LL, "field 'add_attachment_container_LL' and method 'onAddAttachment'");
    target.add_attachment_container_LL = view;
    view7f090070 = view;
    // A debouncing listener ignores a second click that comes in quickly after the first, so for
    // example the accept button cannot start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAttachment();
      }
    });
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.accept_btn, "method 'onAcceptClick'");
    view7f090023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancel'");
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAttachmentsFragmentDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttachments = null;
    target.add_attachment_container_LL = null;
    // Clearing progress is why the dialog's animation listeners check it for null.
    target.progress = null;

    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f090023.setOnClickListener(null);
    view7f090023 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
