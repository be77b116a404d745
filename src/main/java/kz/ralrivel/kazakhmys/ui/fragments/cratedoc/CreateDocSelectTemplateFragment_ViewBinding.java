/*
 * Connects the fragment's @BindView fields and its back-button handler to the views of an inflated
 * layout. The constructor looks up each id in the source view and throws if a required view is
 * missing or has the wrong type. It then routes back-button clicks to onBackClick. unbind reverses
 * all of this: it nulls the fields, removes the click listener and forgets the target.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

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

public class CreateDocSelectTemplateFragment_ViewBinding implements Unbinder {
  private CreateDocSelectTemplateFragment target;

  /**
   * Kept so unbind can remove the listener it set on the back button.
   */
  private View view2131296465;

  public CreateDocSelectTemplateFragment_ViewBinding(final CreateDocSelectTemplateFragment target,
      View source) {
    this.target = target;

    View view;
    target.noContentIV = Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", ImageView.class);
    target.documentListRV = Utils.findRequiredViewAsType(source, R.id.document_list_RV, "field 'documentListRV'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.documnetNotFoundTV = Utils.findRequiredViewAsType(source, R.id.documnet_not_found_TV, "field 'documnetNotFoundTV'", TextView.class);
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.etDocSearch = Utils.findRequiredViewAsType(source, R.id.etDocSearch, "field 'etDocSearch'", EditText.class);
    target.ivSearchButton = Utils.findRequiredView(source, R.id.ivSearchButton, "field 'ivSearchButton'");
    target.ivSearchClear = Utils.findRequiredView(source, R.id.ivSearchClear, "field 'ivSearchClear'");
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    view2131296465 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so fast
    // taps trigger onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateDocSelectTemplateFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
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

    view2131296465.setOnClickListener(null);
    view2131296465 = null;
  }
}
