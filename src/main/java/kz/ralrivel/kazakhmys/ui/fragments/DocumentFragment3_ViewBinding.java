/*
 * Binds vMarkColor and rvDocumentInfo of DocumentFragment3 from the inflated root view and nulls
 * them on unbind.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DocumentFragment3_ViewBinding implements Unbinder {
  private DocumentFragment3 target;

  @UiThread
  public DocumentFragment3_ViewBinding(DocumentFragment3 target, View source) {
    this.target = target;

    // vMarkColor is looked up as a plain View, so no class check runs. The RecyclerView lookup
    // also checks the type, and both lookups throw if the id is absent.
    target.vMarkColor = Utils.findRequiredView(source, R.id.vMarkColor, "field 'vMarkColor'");
    target.rvDocumentInfo = Utils.findRequiredViewAsType(source, R.id.rvDocumentInfo, "field 'rvDocumentInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMarkColor = null;
    target.rvDocumentInfo = null;
  }
}
