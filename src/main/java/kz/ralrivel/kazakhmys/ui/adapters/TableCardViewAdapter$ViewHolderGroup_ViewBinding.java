/*
 * Connects ViewHolderGroup to its card header view. The constructor stores the delete button in
 * bCardDel and sends its clicks to onDeleteClick; unbind undoes both, and can only run once.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class TableCardViewAdapter$ViewHolderGroup_ViewBinding implements Unbinder {
  private TableCardViewAdapter.ViewHolderGroup target;

  private View bCardDelView;

  public TableCardViewAdapter$ViewHolderGroup_ViewBinding(
      final TableCardViewAdapter.ViewHolderGroup target, View source) {
    this.target = target;

    View view;
    // Throws, using this description in the message, if the header layout has no R.id.bCardDel.
    view = Utils.findRequiredView(source, R.id.bCardDel, "field 'bCardDel' and method 'onDeleteClick'");
    target.bCardDel = view;
    bCardDelView = view;
    // The debouncing listener drops a tap that arrives before the previous tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    TableCardViewAdapter.ViewHolderGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bCardDel = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    bCardDelView.setOnClickListener(null);
    bCardDelView = null;
  }
}
