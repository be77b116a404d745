/*
 * Connects RemindActivity's fields to the views of its layout and wires the remind button to
 * onRemind. Lookups run against the given source view, which by default is the window's decor
 * view. A view that is missing or of the wrong type makes the lookup throw with the field or
 * method name. unbind undoes every assignment and detaches the click listener, so the views and
 * the callback no longer point at the activity.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.UserPreviewView;

public class RemindActivity_ViewBinding implements Unbinder {
  private RemindActivity target;

  /**
   * The remind button is kept only so unbind can remove its click listener.
   */
  private View view7f0900c1;

  public RemindActivity_ViewBinding(RemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemindActivity_ViewBinding(final RemindActivity target, View source) {
    this.target = target;

    View view;
    target.upvRemind = Utils.findRequiredViewAsType(source, R.id.upvRemind, "field 'upvRemind'", UserPreviewView.class);
    target.llResolution = Utils.findRequiredView(source, R.id.llResolution, "field 'llResolution'");
    target.tvResolution = Utils.findRequiredViewAsType(source, R.id.tvResolution, "field 'tvResolution'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.remind_comment_ET, "field 'etComment'", EditText.class);
    target.tvControlDate = Utils.findRequiredViewAsType(source, R.id.tvControlDate, "field 'tvControlDate'", TextView.class);
    // The method name in the message only labels the error if the remind button is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.bRemind, "method 'onRemind'");
    view7f0900c1 = view;
    // ButterKnife's debouncing listener ignores a click that follows too closely after the
    // previous one, which limits duplicate onRemind calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemind();
      }
    });
  }

  @Override
  public void unbind() {
    RemindActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upvRemind = null;
    target.llResolution = null;
    target.tvResolution = null;
    target.etComment = null;
    target.tvControlDate = null;

    // The listener is removed before the reference is dropped, so the button can no longer call
    // into the activity after unbind.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
