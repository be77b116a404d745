/*
 * Connects the fragment's view fields and its two click handlers to views in the inflated layout
 * when ButterKnife.bind runs, and disconnects them in unbind. The constructor looks up each view
 * by id and throws if a required view is missing or has the wrong type. The back and done buttons
 * get debouncing click listeners that call onBackClick and onDoneClick. The two button views are
 * kept in fields so that unbind can remove their listeners.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class SecurityClassSelectorFragment_ViewBinding implements Unbinder {
  private SecurityClassSelectorFragment target;

  private View view7f0900d1;

  private View view7f09015f;

  public SecurityClassSelectorFragment_ViewBinding(final SecurityClassSelectorFragment target,
      View source) {
    this.target = target;

    View view;
    target.noContentIV = Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", ImageView.class);
    target.documentListRV = Utils.findRequiredViewAsType(source, R.id.document_list_RV, "field 'documentListRV'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.documnetNotFoundTV = Utils.findRequiredViewAsType(source, R.id.documnet_not_found_TV, "field 'documnetNotFoundTV'", TextView.class);
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    view7f0900d1 = view;
    // Debouncing drops rapid repeat taps, so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_button, "method 'onDoneClick'");
    view7f09015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    SecurityClassSelectorFragment target = this.target;
    // A second call to unbind throws instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the view fields to null drops the fragment's references to the old view hierarchy.
    target.noContentIV = null;
    target.documentListRV = null;
    target.mSwipeRefreshLayout = null;
    target.documnetNotFoundTV = null;
    target.llEmpty = null;

    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f09015f.setOnClickListener(null);
    view7f09015f = null;
  }
}
