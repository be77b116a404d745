/*
 * Wires CourseFragmentDialog's views for ButterKnife. The constructor looks up the name,
 * container, icon and date views and fails on a missing or mistyped id. It also gives the cancel
 * button a debouncing click listener that calls OnCancel. unbind releases all of them.
 */
package kz.ralrivel.kazakhmys.ui.dialog.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CourseFragmentDialog_ViewBinding implements Unbinder {
  private CourseFragmentDialog target;

  /**
   * Keeps the cancel button so unbind can remove its listener.
   */
  private View view7f0900e6;

  @UiThread
  public CourseFragmentDialog_ViewBinding(CourseFragmentDialog target, View source) {
    this.target = target;

    target.userOrGroupNameTV = Utils.findRequiredViewAsType(source, R.id.user_or_group_name_TV, "field 'userOrGroupNameTV'", TextView.class);
    target.containerViewsLL = Utils.findRequiredViewAsType(source, R.id.comment_container_LL, "field 'containerViewsLL'", LinearLayout.class);
    target.ivTreeIcon = Utils.findRequiredViewAsType(source, R.id.ivTreeIcon, "field 'ivTreeIcon'", ImageView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'OnCancel'");
    view7f0900e6 = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap does not call
    // OnCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnCancel();
      }
    });
  }

  @Override
  public void unbind() {
    CourseFragmentDialog target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOrGroupNameTV = null;
    target.containerViewsLL = null;
    target.ivTreeIcon = null;
    target.tvDateTime = null;

    // The listener is removed before the reference is dropped, so the button no longer reaches the
    // dialog through it.
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
  }
}
