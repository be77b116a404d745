/*
 * Looks up the three views a CurrencyFieldContentItemView needs in a source view and clears them
 * on unbind; unbinding twice throws IllegalStateException.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.ralrivel.kazakhmys.R;

public class CurrencyFieldContentItemView_ViewBinding implements Unbinder {
  private CurrencyFieldContentItemView target;

  public CurrencyFieldContentItemView_ViewBinding(CurrencyFieldContentItemView target) {
    // The view searches inside itself.
    this(target, target);
  }

  public CurrencyFieldContentItemView_ViewBinding(CurrencyFieldContentItemView target, View source) {
    this.target = target;

    target.tvCITextField = Utils.findRequiredViewAsType(source, R.id.tvCITextField, "field 'tvCITextField'", TextView.class);
    // Field and id names differ here: the edit field comes from etCITextEdit and the
    // TextInputLayout from tvCITitleEdit, so renaming either id means changing these lines.
    target.etCITextField = Utils.findRequiredViewAsType(source, R.id.etCITextEdit, "field 'etCITextField'", TextInputEditText.class);
    target.tilCITextField = Utils.findRequiredViewAsType(source, R.id.tvCITitleEdit, "field 'tilCITextField'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    CurrencyFieldContentItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCITextField = null;
    target.etCITextField = null;
    target.tilCITextField = null;
  }
}
