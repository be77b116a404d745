/*
 * Binds TextFieldContentItemView's text view and its TextInputEditText, found under the layout id
 * etCITextEdit, to the view's fields, and nulls them on unbind. Each lookup throws, naming the
 * field, if the id is absent or the view has another type.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import kz.ralrivel.kazakhmys.R;

public class TextFieldContentItemView_ViewBinding implements Unbinder {
  private TextFieldContentItemView target;

  public TextFieldContentItemView_ViewBinding(TextFieldContentItemView target) {
    this(target, target);
  }

  public TextFieldContentItemView_ViewBinding(TextFieldContentItemView target, View source) {
    this.target = target;

    target.tvCITextField = Utils.findRequiredViewAsType(source, R.id.tvCITextField, "field 'tvCITextField'", TextView.class);
    target.etCITextField = Utils.findRequiredViewAsType(source, R.id.etCITextEdit, "field 'etCITextField'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    TextFieldContentItemView target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCITextField = null;
    target.etCITextField = null;
  }
}
