/*
 * Connects a header holder to its layout: the constructor finds the header text view and the
 * filter tag view in the source view by id and stores them on the holder, and unbind clears them
 * again.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;

import kz.ralrivel.kazakhmys.R;

public class OSDocumentListAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
  private OSDocumentListAdapter.ViewHolderHeader target;

  public OSDocumentListAdapter$ViewHolderHeader_ViewBinding(
      OSDocumentListAdapter.ViewHolderHeader target, View source) {
    this.target = target;

    target.tvDocHeader
        = Utils.findRequiredViewAsType(source, R.id.tvDocHeader, "field 'tvDocHeader'", TextView.class);
    target.tagDocFilters
        = Utils.findRequiredViewAsType(source, R.id.tagDocFilters, "field 'tagDocFilters'", TagView.class);
  }

  @Override
  public void unbind() {
    OSDocumentListAdapter.ViewHolderHeader target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocHeader = null;
    target.tagDocFilters = null;
  }
}
