/*
 * Assigns the two view fields of TextFieldMultilineContentItemView from a source view and clears
 * them on unbind. A lookup throws if its id is absent or the view has the wrong type.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import kz.ralrivel.kazakhmys.R;

public class TextFieldMultilineContentItemView_ViewBinding implements Unbinder {
  private TextFieldMultilineContentItemView target;

  public TextFieldMultilineContentItemView_ViewBinding(TextFieldMultilineContentItemView target) {
    // Passing the target as its own source searches the target's own view hierarchy.
    this(target, target);
  }

  public TextFieldMultilineContentItemView_ViewBinding(TextFieldMultilineContentItemView target,
      View source) {
    this.target = target;

    target.tvCITextField = Utils.findRequiredViewAsType(source, R.id.tvCITextField, "field 'tvCITextField'", TextView.class);
    target.etCITextField = Utils.findRequiredViewAsType(source, R.id.etCITextEdit, "field 'etCITextField'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    TextFieldMultilineContentItemView target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCITextField = null;
    target.etCITextField = null;
  }
}
