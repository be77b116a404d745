/*
 * Attaches four views of the action layout to DocumentActionFragment's fields and detaches them
 * again. The constructor resolves each id under the source view. unbind nulls the same fields and
 * may run once per binding.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DocumentActionFragment_ViewBinding implements Unbinder {
  private DocumentActionFragment target;

  @UiThread
  public DocumentActionFragment_ViewBinding(DocumentActionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view has another class. The
    // quoted text only names the field in that error.
    target.basicContainerLL = Utils.findRequiredViewAsType(source, R.id.basic_container, "field 'basicContainerLL'", LinearLayout.class);
    target.noBasicTV = Utils.findRequiredViewAsType(source, R.id.no_basic_TV, "field 'noBasicTV'", TextView.class);
    target.additionalLL = Utils.findRequiredViewAsType(source, R.id.additional, "field 'additionalLL'", LinearLayout.class);
    target.progressLoadActions = Utils.findRequiredViewAsType(source, R.id.progressLoadActions, "field 'progressLoadActions'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentActionFragment target = this.target;
    // A repeated unbind finds target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basicContainerLL = null;
    target.noBasicTV = null;
    target.additionalLL = null;
    target.progressLoadActions = null;
  }
}
