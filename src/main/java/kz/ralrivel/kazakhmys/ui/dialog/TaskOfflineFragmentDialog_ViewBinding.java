/*
 * Binds the message_TV text view of the dialog's layout to tvMessage. unbind clears that field and
 * throws IllegalStateException if called a second time.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class TaskOfflineFragmentDialog_ViewBinding implements Unbinder {
  private TaskOfflineFragmentDialog target;

  public TaskOfflineFragmentDialog_ViewBinding(TaskOfflineFragmentDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException if message_TV is missing or is not a TextView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message_TV, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskOfflineFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
  }
}
