/*
 * Binds an AttachmentContentItemView's attachment list and add button from a source view and later
 * releases them. The constructors look up required views by id, failing if one is missing or of
 * the wrong type, and send debounced clicks on the add button to the target's
 * onAddAttachmentClick. unbind nulls those references and detaches the listener, and may be called
 * only once.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AttachmentContentItemView_ViewBinding implements Unbinder {
  private AttachmentContentItemView target;

  /**
   * Kept only so that unbind can remove the click listener from the button.
   */
  private View bAddAttachment;

  public AttachmentContentItemView_ViewBinding(AttachmentContentItemView target) {
    this(target, target);
  }

  public AttachmentContentItemView_ViewBinding(final AttachmentContentItemView target,
      View source) {
    this.target = target;

    View view;
    target.rvAttachmentChoiceContentItem = Utils
        .findRequiredViewAsType(source, R.id.rvAttachmentChoiceContentItem,
            "field 'rvAttachmentChoiceContentItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bAttachmentAddContentItem,
        "method 'onAddAttachmentClick'");
    bAddAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAttachmentClick();
      }
    });
  }

  @Override
  public void unbind() {
    AttachmentContentItemView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttachmentChoiceContentItem = null;

    bAddAttachment.setOnClickListener(null);
    bAddAttachment = null;
  }
}
