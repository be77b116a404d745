/*
 * Connects AttachmentsSelectActivity's bound fields to views found under a source view and sends
 * clicks on the bottom panel to onDownloadClick; unbind clears all of it. The one-argument
 * constructor uses the window's decor view as the source. Each required lookup throws if the id is
 * missing or the view has the wrong type. The panel is also kept in view7f0900dc so that unbind
 * can remove its listener, and unbind may run only once.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AttachmentsSelectActivity_ViewBinding implements Unbinder {
  private AttachmentsSelectActivity target;

  private View view7f0900dc;

  public AttachmentsSelectActivity_ViewBinding(AttachmentsSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttachmentsSelectActivity_ViewBinding(final AttachmentsSelectActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.attachmentsListRV = Utils.findRequiredViewAsType(source, R.id.rvAttachmentsSelect, "field 'attachmentsListRV'", RecyclerView.class);
    target.tvDonloadButton = Utils.findRequiredViewAsType(source, R.id.tvDonloadButton, "field 'tvDonloadButton'", TextView.class);
    target.tvDonloadSize = Utils.findRequiredViewAsType(source, R.id.tvDonloadSize, "field 'tvDonloadSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_pannel_LL, "field 'bottomPanel' and method 'onDownloadClick'");
    target.bottomPanel = view;
    view7f0900dc = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not start
    // the downloads twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick();
      }
    });
    target.srAttachmentsDownload = Utils.findRequiredViewAsType(source, R.id.srAttachmentsDownload, "field 'srAttachmentsDownload'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttachmentsSelectActivity target = this.target;
    // A null target means unbind already ran; a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.attachmentsListRV = null;
    target.tvDonloadButton = null;
    target.tvDonloadSize = null;
    target.bottomPanel = null;
    target.srAttachmentsDownload = null;

    // Removing the listener drops the panel's reference back to the activity.
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
