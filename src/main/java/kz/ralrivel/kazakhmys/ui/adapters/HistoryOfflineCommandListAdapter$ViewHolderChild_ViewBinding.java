/*
 * Connects each view field of a HistoryOfflineCommandListAdapter.ViewHolderChild to its view in
 * the row layout, and clears those fields again on unbind. The constructor looks up every id
 * inside source and throws if any view is missing or has the wrong type. unbind may run only once.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class HistoryOfflineCommandListAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private HistoryOfflineCommandListAdapter.ViewHolderChild target;

  /**
   * Each lookup passes the field's name for its error message, so a failure names the field that
   * could not be bound.
   */
  public HistoryOfflineCommandListAdapter$ViewHolderChild_ViewBinding(HistoryOfflineCommandListAdapter.ViewHolderChild target,
      View source) {
    this.target = target;

    target.tvActionTitle = Utils.findRequiredViewAsType(source, R.id.tvActionTitle, "field 'tvActionTitle'", TextView.class);
    target.tvActionState = Utils.findRequiredViewAsType(source, R.id.tvActionState, "field 'tvActionState'", TextView.class);
    target.ivActionState = Utils.findRequiredViewAsType(source, R.id.ivActionState, "field 'ivActionState'", ImageView.class);
    target.tvCommandTime = Utils.findRequiredViewAsType(source, R.id.tvCommandTime, "field 'tvCommandTime'", TextView.class);
    target.tvNumberDocument = Utils.findRequiredViewAsType(source, R.id.number_document_TV, "field 'tvNumberDocument'", TextView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryOfflineCommandListAdapter.ViewHolderChild target = this.target;
    // target is nulled by the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvActionTitle = null;
    target.tvActionState = null;
    target.ivActionState = null;
    target.tvCommandTime = null;
    target.tvNumberDocument = null;
    target.viewBackground = null;
    target.viewForeground = null;
  }
}
