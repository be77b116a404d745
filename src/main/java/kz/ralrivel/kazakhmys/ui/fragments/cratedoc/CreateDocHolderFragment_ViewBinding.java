/*
 * Looks up the content-holder list and the done button in the source view and sends done and back
 * clicks to the fragment. A missing required id fails at once with the quoted field or method
 * name. The clicked views are kept so unbind can detach their listeners.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import kz.ralrivel.kazakhmys.R;

/**
 * Binds the views and click handlers of CreateDocHolderFragment until unbind is called.
 */
public class CreateDocHolderFragment_ViewBinding implements Unbinder {
  private CreateDocHolderFragment target;

  private View viewDone;

  private View viewBack;

  public CreateDocHolderFragment_ViewBinding(final CreateDocHolderFragment target, View source) {
    this.target = target;

    View view;
    target.rvContentHolders = Utils.findRequiredViewAsType(source, R.id.rvContentHolders, "field 'rvContentHolders'", RecyclerView.class);
    // The done button is both stored as bDone and made clickable, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.done_button, "field 'bDone' and method 'onNextClick'");
    target.bDone = Utils.castView(view, R.id.done_button, "field 'bDone'", MaterialButton.class);
    viewDone = view;
    // The debouncing listener lets a rapid double tap trigger onNextClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick();
      }
    });
    // Back only needs a click handler, so no fragment field is set.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateDocHolderFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContentHolders = null;
    target.bDone = null;

    // Removing the listeners drops the anonymous listeners that capture the fragment, so the views
    // no longer reach it.
    viewDone.setOnClickListener(null);
    viewDone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
