/*
 * Wires the stage tree holder's views. The constructor finds each required view under source by id
 * and writes it into a holder field, and unbind nulls those fields again. unbind works only once:
 * a second call throws IllegalStateException because target is already cleared.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class PassedStageTreeHolder_ViewBinding implements Unbinder {
  private PassedStageTreeHolder target;

  public PassedStageTreeHolder_ViewBinding(PassedStageTreeHolder target, View source) {
    this.target = target;

    target.nameStageIV = Utils.findRequiredViewAsType(source, R.id.stage_name_TV, "field 'nameStageIV'", TextView.class);
    target.tvStageDescription = Utils.findRequiredViewAsType(source, R.id.stage_description_TV, "field 'tvStageDescription'", TextView.class);
    // Stored as a plain View with no type check, unlike the two TextView lookups above.
    target.ivExpandField = Utils.findRequiredView(source, R.id.ivExpandField, "field 'ivExpandField'");
  }

  @Override
  public void unbind() {
    PassedStageTreeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameStageIV = null;
    target.tvStageDescription = null;
    target.ivExpandField = null;
  }
}
