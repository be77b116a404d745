/*
 * Connects the dialog's remind button to remindClick through a debouncing click listener and
 * detaches that listener on unbind.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DocPerfomanceBottomSheetDialog_ViewBinding implements Unbinder {
  private DocPerfomanceBottomSheetDialog target;

  private View bRemindView;

  public DocPerfomanceBottomSheetDialog_ViewBinding(DocPerfomanceBottomSheetDialog target) {
    // Without an explicit view, the button is searched for in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DocPerfomanceBottomSheetDialog_ViewBinding(final DocPerfomanceBottomSheetDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bRemind, "method 'remindClick'");
    bRemindView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so one tap triggers only one reminder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remindClick();
      }
    });
  }

  @Override
  public void unbind() {
    DocPerfomanceBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener stops the button from keeping a reference to the dialog after
    // unbinding.
    bRemindView.setOnClickListener(null);
    bRemindView = null;
  }
}
