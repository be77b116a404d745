/*
 * Binds AttachmentListFragment's list, empty-state layout and progress layout from its inflated
 * view with ButterKnife. Lookup fails if any id is missing or has the wrong type. unbind clears
 * the three fields again and may run only once.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AttachmentListFragment_ViewBinding implements Unbinder {
  private AttachmentListFragment target;

  public AttachmentListFragment_ViewBinding(AttachmentListFragment target, View source) {
    this.target = target;

    target.documentListRV = Utils.findRequiredViewAsType(source, R.id.attachment_list_RV, "field 'documentListRV'", RecyclerView.class);
    target.noContentIV = Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", LinearLayout.class);
    target.progressRL = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AttachmentListFragment target = this.target;
    // A repeated unbind throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentListRV = null;
    target.noContentIV = null;
    target.progressRL = null;
  }
}
