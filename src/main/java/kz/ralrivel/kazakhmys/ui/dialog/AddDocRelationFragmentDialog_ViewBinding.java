/*
 * ButterKnife Unbinder for AddDocRelationFragmentDialog. The constructor finds each bound view in
 * source by id, assigns it to the matching dialog field, and connects the accept and cancel
 * buttons to onAcceptClick and onCancelClick. It keeps the two button views so unbind can detach
 * their listeners and null every field.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;
import kz.ralrivel.kazakhmys.utils.DelayAutoCompleteTextView;

public class AddDocRelationFragmentDialog_ViewBinding implements Unbinder {
  private AddDocRelationFragmentDialog target;

  /**
   * Accept button view, kept so unbind can remove its click listener.
   */
  private View view2131296291;

  /**
   * Cancel button view, kept for the same reason.
   */
  private View view2131296485;

  @UiThread
  public AddDocRelationFragmentDialog_ViewBinding(AddDocRelationFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The quoted text names the
    // field in that error.
    target.spRelationType = Utils.findRequiredViewAsType(source, R.id.spRelationType, "field 'spRelationType'", AppCompatSpinner.class);
    target.tagViewDoc = Utils.findRequiredViewAsType(source, R.id.tag_doc, "field 'tagViewDoc'", TagView.class);
    target.acSearchDoc = Utils.findRequiredViewAsType(source, R.id.acSearchDoc, "field 'acSearchDoc'", DelayAutoCompleteTextView.class);
    target.etDocRelationDescription = Utils.findRequiredViewAsType(source, R.id.etDocRelationDescription, "field 'etDocRelationDescription'", TextFieldMultilineContentItemView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.accept_btn, "method 'onAcceptClick'");
    view2131296291 = view;
    // A debouncing listener drops a click that comes while an earlier click is still being
    // handled, so a double tap does not accept twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClick'");
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });
  }

  /**
   * Can run only once, because the second call finds target null and throws. After it runs, the
   * dialog's view fields are null, which is why the animation listeners check progress for null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddDocRelationFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spRelationType = null;
    target.tagViewDoc = null;
    target.acSearchDoc = null;
    target.etDocRelationDescription = null;
    target.progress = null;

    view2131296291.setOnClickListener(null);
    view2131296291 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
