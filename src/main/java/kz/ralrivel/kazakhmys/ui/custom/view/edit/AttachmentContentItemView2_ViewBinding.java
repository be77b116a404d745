/*
 * Binds AttachmentContentItemView2's RecyclerView field, and routes the add button's clicks
 * through a debouncing listener to onAddAttachmentClick; unbind undoes both.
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

public class AttachmentContentItemView2_ViewBinding implements Unbinder {
  private AttachmentContentItemView2 target;

  /**
   * The add button has no field in the view, so this reference exists only for unbind to remove
   * its listener.
   */
  private View view7f0900a7;

  @UiThread
  public AttachmentContentItemView2_ViewBinding(AttachmentContentItemView2 target) {
    // The view is its own source, matching ButterKnife.bind(this) in onCreateView, because the
    // layout is inflated into the view itself.
    this(target, target);
  }

  @UiThread
  public AttachmentContentItemView2_ViewBinding(final AttachmentContentItemView2 target,
      View source) {
    this.target = target;

    View view;
    target.rvAttachmentChoiceContentItem = Utils.findRequiredViewAsType(source, R.id.rvAttachmentChoiceContentItem, "field 'rvAttachmentChoiceContentItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bAttachmentAddContentItem, "method 'onAddAttachmentClick'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAttachmentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentContentItemView2 target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttachmentChoiceContentItem = null;

    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
