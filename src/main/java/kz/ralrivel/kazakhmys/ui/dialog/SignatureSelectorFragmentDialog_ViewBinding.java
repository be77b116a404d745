/*
 * Binds the views of a SignatureSelectorFragmentDialog's layout to its fields, wires three buttons
 * to its click handlers, and undoes all of this in unbind. The constructor looks up each id under
 * the source view and fails if a view is missing or has the wrong type. It also keeps the three
 * clicked views so unbind can later remove their listeners. unbind clears target first and throws
 * IllegalStateException if it runs a second time.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import kz.ralrivel.kazakhmys.R;

public class SignatureSelectorFragmentDialog_ViewBinding implements Unbinder {
  private SignatureSelectorFragmentDialog target;

  /**
   * The raw View behind bSelectFile, held only so unbind can detach its click listener after the
   * dialog's typed field has been cleared.
   */
  private View bSelectFileView;

  private View bAcceptView;

  private View bCancelView;

  public SignatureSelectorFragmentDialog_ViewBinding(
      final SignatureSelectorFragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not a
    // Spinner; the quoted text names the field in that error.
    target.spSignatureMethod = Utils.findRequiredViewAsType(source, R.id.spSignatureMethod, "field 'spSignatureMethod'", Spinner.class);
    target.llSignMethodFile = Utils.findRequiredView(source, R.id.llSignMethodFile, "field 'llSignMethodFile'");
    target.llSignMethodStore = Utils.findRequiredView(source, R.id.llSignMethodStore, "field 'llSignMethodStore'");
    target.llSignMethodGryada = Utils.findRequiredView(source, R.id.llSignMethodGryada, "field 'llSignMethodGryada'");
    target.tvSelectedFile = Utils.findRequiredViewAsType(source, R.id.tvSelectedFile, "field 'tvSelectedFile'", TextView.class);
    // The view is looked up once as a plain View and then cast, so one lookup both fills the field
    // and receives the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.bSelectFile, "field 'bSelectFile' and method 'onSelectFileClick'");
    target.bSelectFile = Utils.castView(view, R.id.bSelectFile, "field 'bSelectFile'", MaterialButton.class);
    bSelectFileView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable, posted on the first
    // click, has run, so a burst of taps calls onSelectFileClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectFileClick();
      }
    });
    target.rvCertSelector = Utils.findRequiredViewAsType(source, R.id.rvCertSelector, "field 'rvCertSelector'", RecyclerView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.bAccept, "field 'bAccept' and method 'onAcceptClick'");
    target.bAccept = Utils.castView(view, R.id.bAccept, "field 'bAccept'", MaterialButton.class);
    bAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bCancel, "field 'bCancel' and method 'onCancelClick'");
    target.bCancel = Utils.castView(view, R.id.bCancel, "field 'bCancel'", MaterialButton.class);
    bCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    target.vInputPassword = Utils.findRequiredView(source, R.id.vInputPassword, "field 'vInputPassword'");
    // The field is called progress, but the layout id it binds to is vProgress.
    target.progress = Utils.findRequiredView(source, R.id.vProgress, "field 'progress'");
    target.spGryadaModule = Utils.findRequiredViewAsType(source, R.id.spGryadaModule, "field 'spGryadaModule'", Spinner.class);
    target.spGryadaDevice = Utils.findRequiredViewAsType(source, R.id.spGryadaDevice, "field 'spGryadaDevice'", Spinner.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    SignatureSelectorFragmentDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the dialog from holding views after its view hierarchy is
    // gone.
    target.spSignatureMethod = null;
    target.llSignMethodFile = null;
    target.llSignMethodStore = null;
    target.llSignMethodGryada = null;
    target.tvSelectedFile = null;
    target.bSelectFile = null;
    target.rvCertSelector = null;
    target.etPassword = null;
    target.bAccept = null;
    target.bCancel = null;
    target.vInputPassword = null;
    target.progress = null;
    target.spGryadaModule = null;
    target.spGryadaDevice = null;
    target.etUserName = null;

    // Removing the listeners cuts the link from each view back to target through the anonymous
    // listener classes.
    bSelectFileView.setOnClickListener(null);
    bSelectFileView = null;
    bAcceptView.setOnClickListener(null);
    bAcceptView = null;
    bCancelView.setOnClickListener(null);
    bCancelView = null;
  }
}
