/*
 * Binds a CreateDocAttachmentsFragment to its inflated layout. The constructor looks up the
 * attachments view and the back and done buttons inside the given root view, and routes button
 * clicks through debouncing listeners to onBackClick and onNextClick. It keeps the two button
 * views so that unbind can later remove their listeners and drop every reference it set.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AttachmentContentItemView2;

public class CreateDocAttachmentsFragment_ViewBinding implements Unbinder {
  private CreateDocAttachmentsFragment target;

  private View view7f0900d1;

  private View view7f09015f;

  public CreateDocAttachmentsFragment_ViewBinding(final CreateDocAttachmentsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // type, so the layout must contain an AttachmentContentItemView2 with this id.
    target.atDocumentAttachments = Utils.findRequiredViewAsType(source, R.id.atDocumentAttachments, "field 'atDocumentAttachments'", AttachmentContentItemView2.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_button, "method 'onNextClick'");
    view7f09015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateDocAttachmentsFragment target = this.target;
    // A second unbind is refused, because target is cleared on the first call and marks the
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atDocumentAttachments = null;

    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f09015f.setOnClickListener(null);
    view7f09015f = null;
  }
}
