/*
 * Binds the fragment's @BindView fields to views in the inflated layout and wires three click
 * targets to its @OnClick methods. The constructor does all lookups up front, and unbind later
 * nulls the fields and detaches the listeners. The three view fields keep each clicked view so its
 * listener can be removed in unbind.
 */
package kz.ralrivel.kazakhmys.ui.activity.ui.documents;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DocumentListFragment_ViewBinding implements Unbinder {
  private DocumentListFragment target;

  private View view2131296438;

  private View view2131296655;

  private View view2131296808;

  @UiThread
  public DocumentListFragment_ViewBinding(final DocumentListFragment target, View source) {
    this.target = target;

    View view;
    // A missing id fails with an exception whose message uses the description string, such as
    // "field 'noContentIV'".
    target.noContentIV = Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", ImageView.class);
    target.documentListRV = Utils.findRequiredViewAsType(source, R.id.document_list_RV, "field 'documentListRV'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.documnetNotFoundTV = Utils.findRequiredViewAsType(source, R.id.documnet_not_found_TV, "field 'documnetNotFoundTV'", TextView.class);
    // Views declared as plain View need no type check, so findRequiredView is used instead of the
    // typed lookup.
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.etDocSearch = Utils.findRequiredViewAsType(source, R.id.etDocSearch, "field 'etDocSearch'", EditText.class);
    target.ivSearchButton = Utils.findRequiredView(source, R.id.ivSearchButton, "field 'ivSearchButton'");
    target.ivSearchClear = Utils.findRequiredView(source, R.id.ivSearchClear, "field 'ivSearchClear'");
    view = Utils.findRequiredView(source, R.id.llSearchDoc, "method 'onSearchClick'");
    view2131296808 = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a double tap does not open the filters dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bDrawer, "method 'onDrawerOpenClick'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, which the fragment forwards to the host's onDrawerOpenClick.
        target.onDrawerOpenClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCreateDoc, "method 'onCreateDocumentClick'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateDocumentClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentListFragment target = this.target;
    // A second unbind call fails here, because target was nulled by the first call.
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

    // Removing the listeners keeps the views from holding the fragment through the anonymous
    // classes.
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
  }
}
