/*
 * Binds the RecyclerView of UserChoiceContentItemView and routes taps on the add button to
 * onAddUserClick through a debouncing click listener. The button is kept so that unbind can detach
 * that listener.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class UserChoiceContentItemView_ViewBinding implements Unbinder {
  private UserChoiceContentItemView target;

  /**
   * Holds the add button only so that unbind can clear its listener.
   */
  private View view7f0900cf;

  public UserChoiceContentItemView_ViewBinding(UserChoiceContentItemView target) {
    this(target, target);
  }

  public UserChoiceContentItemView_ViewBinding(final UserChoiceContentItemView target,
      View source) {
    this.target = target;

    View view;
    target.rvUserChoiceContentItem = Utils.findRequiredViewAsType(source, R.id.rvUserChoiceContentItem, "field 'rvUserChoiceContentItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bUserAddContentItem, "method 'onAddUserClick'");
    view7f0900cf = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so
    // rapid repeated taps within one frame call onAddUserClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddUserClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserChoiceContentItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserChoiceContentItem = null;

    // Detaching the listener drops the reference it holds to the target.
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
  }
}
