/*
 * Binds AllUsersListFragment's views from a given root with ButterKnife and wires the search row
 * to onSearchClick. The toolbar isn't bound here; the fragment finds it itself. unbind clears the
 * same fields, removes the click listener and may run only once. A missing id or a view of the
 * wrong type makes the constructor throw, naming the field or method.
 */
package kz.ralrivel.kazakhmys.ui.activity.ui.documents;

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

public class AllUsersListFragment_ViewBinding implements Unbinder {
  private AllUsersListFragment target;

  private View llSearchDocView;

  public AllUsersListFragment_ViewBinding(final AllUsersListFragment target, View source) {
    this.target = target;

    View view;
    target.noContentIV = Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", ImageView.class);
    target.documentListRV = Utils.findRequiredViewAsType(source, R.id.document_list_RV, "field 'documentListRV'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.documnetNotFoundTV = Utils.findRequiredViewAsType(source, R.id.documnet_not_found_TV, "field 'documnetNotFoundTV'", TextView.class);
    // Bound as a plain View with no type check, because the fragment only changes its visibility.
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.etDocSearch = Utils.findRequiredViewAsType(source, R.id.etDocSearch, "field 'etDocSearch'", EditText.class);
    target.ivSearchButton = Utils.findRequiredView(source, R.id.ivSearchButton, "field 'ivSearchButton'");
    target.ivSearchClear = Utils.findRequiredView(source, R.id.ivSearchClear, "field 'ivSearchClear'");
    view = Utils.findRequiredView(source, R.id.llSearchDoc, "method 'onSearchClick'");
    // Kept so that unbind can remove the listener it sets.
    llSearchDocView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so the dialog is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllUsersListFragment target = this.target;
    // A second unbind finds target null and throws.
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

    // Removing the listener drops the view's reference to the fragment.
    llSearchDocView.setOnClickListener(null);
    llSearchDocView = null;
  }
}
