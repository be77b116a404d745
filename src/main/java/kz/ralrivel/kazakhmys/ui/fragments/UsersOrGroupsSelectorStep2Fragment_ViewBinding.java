/*
 * Wires a selector fragment to its layout. The constructor looks up each required view in the
 * given root by resource id and stores it in the fragment's fields. It also attaches click
 * listeners that forward taps on the search row, back button and done button to the fragment's
 * handlers. unbind reverses this: it nulls the fragment's view fields and detaches the three
 * listeners. The stored target serves as the bound flag, so unbind may run only once after
 * construction.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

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

public class UsersOrGroupsSelectorStep2Fragment_ViewBinding implements Unbinder {
  private UsersOrGroupsSelectorStep2Fragment target;

  /**
   * Kept only so unbind can remove this row's listener, since the fragment holds no field for it.
   */
  private View llSearchDocView;

  private View backButtonView;

  private View doneButtonView;

  public UsersOrGroupsSelectorStep2Fragment_ViewBinding(
      final UsersOrGroupsSelectorStep2Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is not found under source, so binding
    // fails at once on a layout missing any of these views.
    target.noContentIV = Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", ImageView.class);
    target.documentListRV = Utils.findRequiredViewAsType(source, R.id.document_list_RV, "field 'documentListRV'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.documnetNotFoundTV = Utils.findRequiredViewAsType(source, R.id.documnet_not_found_TV, "field 'documnetNotFoundTV'", TextView.class);
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.etDocSearch = Utils.findRequiredViewAsType(source, R.id.etDocSearch, "field 'etDocSearch'", EditText.class);
    target.ivSearchButton = Utils.findRequiredView(source, R.id.ivSearchButton, "field 'ivSearchButton'");
    target.ivSearchClear = Utils.findRequiredView(source, R.id.ivSearchClear, "field 'ivSearchClear'");
    target.llSearchBar = Utils.findRequiredView(source, R.id.llSearchBar, "field 'llSearchBar'");
    view = Utils.findRequiredView(source, R.id.llSearchDoc, "method 'onSearchClick'");
    llSearchDocView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap reaches
    // onSearchClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_button, "method 'onDoneClick'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    UsersOrGroupsSelectorStep2Fragment target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup on
    // stale views.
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
    target.llSearchBar = null;

    // Clearing the listeners drops their captured reference to the fragment, so these views no
    // longer keep it reachable.
    llSearchDocView.setOnClickListener(null);
    llSearchDocView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
