/*
 * Binds RegistryListFragment's annotated views and click handlers to a root view, and undoes that
 * on unbind. The constructor looks up each required view by id in the source view and assigns it
 * to the fragment's field. It then attaches debouncing click listeners that call onSearchClick and
 * onDrawerOpenClick. The two clicked views are kept so unbind can detach their listeners.
 */
package kz.ralrivel.kazakhmys.ui.activity.ui.registry;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class RegistryListFragment_ViewBinding implements Unbinder {
  private RegistryListFragment target;

  /**
   * Holds the llSearchDoc view so unbind can remove its click listener.
   */
  private View view7f090228;

  /**
   * Holds the bDrawer view so unbind can remove its click listener.
   */
  private View view7f0900b6;

  public RegistryListFragment_ViewBinding(final RegistryListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent from the source view or
    // the view has a different type.
    target.noContentIV = Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", ImageView.class);
    target.documentListRV = Utils.findRequiredViewAsType(source, R.id.document_list_RV, "field 'documentListRV'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.documnetNotFoundTV = Utils.findRequiredViewAsType(source, R.id.documnet_not_found_TV, "field 'documnetNotFoundTV'", TextView.class);
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.etDocSearch = Utils.findRequiredViewAsType(source, R.id.etDocSearch, "field 'etDocSearch'", EditText.class);
    target.ivSearchButton = Utils.findRequiredView(source, R.id.ivSearchButton, "field 'ivSearchButton'");
    target.ivSearchClear = Utils.findRequiredView(source, R.id.ivSearchClear, "field 'ivSearchClear'");
    view = Utils.findRequiredView(source, R.id.llSearchDoc, "method 'onSearchClick'");
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bDrawer, "method 'onDrawerOpenClick'");
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDrawerOpenClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegistryListFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call. The fields are then
    // cleared so the fragment keeps no references to the destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noContentIV = null;
    target.documentListRV = null;
    target.mSwipeRefreshLayout = null;
    target.documnetNotFoundTV = null;
    target.llEmpty = null;
    target.etDocSearch = null;
    target.ivSearchButton = null;
    target.ivSearchClear = null;

    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
