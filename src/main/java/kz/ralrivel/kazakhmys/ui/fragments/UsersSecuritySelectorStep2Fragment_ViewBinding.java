/*
 * Looks up the step-2 selector fragment's views by id and stores them in the fragment's fields. It
 * also routes clicks on the search row, the back button and the done button to the fragment's
 * handlers. The constructor does every lookup and wires every listener at once, so each listed id
 * must exist in source. The string passed with each lookup names the field or method for the error
 * raised when that view is absent. unbind reverses all of this and may run only once per binding.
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

import com.cunoraz.tagview.TagView;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.DelayAutoCompleteTextView;

public class UsersSecuritySelectorStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also what makes a second unbind call fail.
   */
  private UsersSecuritySelectorStep2Fragment target;

  /**
   * Kept so unbind can remove the click listener from the search row; the two view fields below do
   * the same for the back and done buttons.
   */
  private View view7f090228;

  private View view7f0900d1;

  private View view7f09015f;

  public UsersSecuritySelectorStep2Fragment_ViewBinding(
      final UsersSecuritySelectorStep2Fragment target, View source) {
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
    target.acSearchSC = Utils.findRequiredViewAsType(source, R.id.acSearchSC, "field 'acSearchSC'", DelayAutoCompleteTextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagView'", TagView.class);
    view = Utils.findRequiredView(source, R.id.llSearchDoc, "method 'onSearchClick'");
    view7f090228 = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not start the
    // search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_button, "method 'onDoneClick'");
    view7f09015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    UsersSecuritySelectorStep2Fragment target = this.target;
    // Because target is cleared right after this check, a repeat call reaches the check and throws
    // instead of nulling the fields again.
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
    target.acSearchSC = null;
    target.tagView = null;

    // Removing the listeners drops the views' references to the fragment, so a view that outlives
    // the binding does not keep the fragment alive.
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f09015f.setOnClickListener(null);
    view7f09015f = null;
  }
}
