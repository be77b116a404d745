/*
 * Connects EditTableFragment to its inflated layout. The constructor looks up the RecyclerView and
 * the done button by id, stores them in the fragment's fields, and adds click listeners that call
 * onNextClick and onBackClick. The two clicked views are kept so that unbind can remove their
 * listeners and clear the fragment's view fields.
 */
package kz.ralrivel.kazakhmys.ui.fragments.table;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import kz.ralrivel.kazakhmys.R;

public class EditTableFragment_ViewBinding implements Unbinder {
  private EditTableFragment target;

  private View doneButtonView;

  private View backButtonView;

  public EditTableFragment_ViewBinding(final EditTableFragment target, View source) {
    this.target = target;

    View view;
    target.rvContentHolders = Utils.findRequiredViewAsType(source, R.id.rvContentHolders, "field 'rvContentHolders'", RecyclerView.class);
    // findRequiredView throws when the id is missing from the layout, and its description names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.done_button, "field 'bDone' and method 'onNextClick'");
    target.bDone = Utils.castView(view, R.id.done_button, "field 'bDone'", MaterialButton.class);
    doneButtonView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap does not report the row twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditTableFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContentHolders = null;
    target.bDone = null;

    // Removing the listeners stops the buttons from calling back into the fragment after
    // unbinding.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
