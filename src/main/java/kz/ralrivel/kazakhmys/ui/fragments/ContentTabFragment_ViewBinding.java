/*
 * ButterKnife binding for ContentTabFragment. It finds the empty-content view and the document
 * list by id in the inflated layout, throwing if either is missing, and clears both in unbind.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ContentTabFragment_ViewBinding implements Unbinder {
  private ContentTabFragment target;

  public ContentTabFragment_ViewBinding(ContentTabFragment target, View source) {
    this.target = target;

    target.noContent = Utils.findRequiredView(source, R.id.no_content_IV, "field 'noContent'");
    target.rvDocumentInfo = Utils.findRequiredViewAsType(source, R.id.rvDocumentInfo, "field 'rvDocumentInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContentTabFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noContent = null;
    target.rvDocumentInfo = null;
  }
}
