/*
 * Looks up the fragment's list and done button in the inflated view, assigns them to its fields,
 * and wires the done and back buttons to onNextClick and onBackClick. The constructor runs from
 * ButterKnife.bind, and unbind reverses it and may be called only once.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import kz.ralrivel.kazakhmys.R;

public class CreateDocStagesFragment_ViewBinding implements Unbinder {
  private CreateDocStagesFragment target;

  private View view7f09015f;

  private View view7f0900d1;

  public CreateDocStagesFragment_ViewBinding(final CreateDocStagesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field or method, when the id is absent from the layout.
    target.rvDocStages = Utils.findRequiredViewAsType(source, R.id.rvDocStages, "field 'rvDocStages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.done_button, "field 'bDone' and method 'onNextClick'");
    target.bDone = Utils.castView(view, R.id.done_button, "field 'bDone'", MaterialButton.class);
    view7f09015f = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap does not advance twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateDocStagesFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocStages = null;
    target.bDone = null;

    view7f09015f.setOnClickListener(null);
    view7f09015f = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
