/*
 * Connects QRScannerFragment's fields and its close button to the inflated scanner layout. The
 * constructor looks up each required view by id, fails if any is missing, and routes clicks on
 * bActionClose to onCloseScanner. unbind reverses this: it nulls every bound field, removes the
 * click listener and refuses a second call.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import kz.ralrivel.kazakhmys.R;

public class QRScannerFragment_ViewBinding implements Unbinder {
  private QRScannerFragment target;

  /**
   * The close button has no field on the fragment, so it is kept here for unbind to detach its
   * listener.
   */
  private View bActionCloseView;

  @UiThread
  public QRScannerFragment_ViewBinding(final QRScannerFragment target, View source) {
    this.target = target;

    View view;
    target.mydecoderview = Utils.findRequiredViewAsType(source, R.id.qrscanner, "field 'mydecoderview'", QRCodeReaderView.class);
    target.bCameraLight = Utils.findRequiredViewAsType(source, R.id.bCameraLight, "field 'bCameraLight'", ImageView.class);
    target.barScanner = Utils.findRequiredView(source, R.id.barScanner, "field 'barScanner'");
    target.panelInfo1 = Utils.findRequiredView(source, R.id.panelInfo1, "field 'panelInfo1'");
    target.panelInfo2 = Utils.findRequiredView(source, R.id.panelInfo2, "field 'panelInfo2'");
    view = Utils.findRequiredView(source, R.id.bActionClose, "method 'onCloseScanner'");
    bActionCloseView = view;
    // DebouncingOnClickListener ignores clicks that follow another click too closely, so a quick
    // double tap calls onCloseScanner only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseScanner();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRScannerFragment target = this.target;
    // Because target is cleared first, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mydecoderview = null;
    target.bCameraLight = null;
    target.barScanner = null;
    target.panelInfo1 = null;
    target.panelInfo2 = null;

    // Removing the listener drops the button's reference to the anonymous listener, which in turn
    // holds the fragment.
    bActionCloseView.setOnClickListener(null);
    bActionCloseView = null;
  }
}
