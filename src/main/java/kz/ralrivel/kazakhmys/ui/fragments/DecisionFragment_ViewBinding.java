/*
 * Connects DecisionFragment's view fields and two click handlers to the inflated layout, and
 * disconnects them again. The constructor looks up each view by id and assigns it to the matching
 * field. It then attaches debounced click listeners to the back and select-key buttons, which call
 * the fragment's handlers. unbind nulls every field, removes both listeners and can run only once.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.SelectDateView;
import kz.ralrivel.kazakhmys.ui.custom.view.SelectPeriodView;
import kz.ralrivel.kazakhmys.ui.custom.view.TextViewCollapsed;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AttachmentContentItemView2;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;

/**
 * Keeps references to the two clickable views so unbind can remove their listeners after the
 * fragment's fields are cleared.
 */
public class DecisionFragment_ViewBinding implements Unbinder {
  private DecisionFragment target;

  /**
   * Held only so that unbind can detach the back button's listener.
   */
  private View backButtonView;

  /**
   * Held only so that unbind can detach the select-key button's listener.
   */
  private View selectKeyButtonView;

  @UiThread
  public DecisionFragment_ViewBinding(final DecisionFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the id is absent from the layout or the
    // view has a different type, so any mismatch between layout and fragment shows up at bind
    // time.
    target.currentStageTV = Utils.findRequiredViewAsType(source, R.id.current_stage_TV, "field 'currentStageTV'", TextViewCollapsed.class);
    target.nextStageTV = Utils.findRequiredViewAsType(source, R.id.next_stage_TV, "field 'nextStageTV'", TextViewCollapsed.class);
    target.usersNextStageUPV = Utils.findRequiredViewAsType(source, R.id.users_next_stage_UPV, "field 'usersNextStageUPV'", UserChoiceContentItemView.class);
    target.atAddComment = Utils.findRequiredViewAsType(source, R.id.atAddComment, "field 'atAddComment'", AttachmentContentItemView2.class);
    target.doneTV = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'doneTV'", MaterialButton.class);
    target.startDateSDV = Utils.findRequiredViewAsType(source, R.id.start_date_SDV, "field 'startDateSDV'", SelectDateView.class);
    target.endDateSDV = Utils.findRequiredViewAsType(source, R.id.end_date_SDV, "field 'endDateSDV'", SelectDateView.class);
    target.periodicImplementationLL = Utils.findRequiredViewAsType(source, R.id.periodic_implementation_LL, "field 'periodicImplementationLL'", LinearLayout.class);
    target.dataConteinerPeriodicImplementationLL = Utils.findRequiredViewAsType(source, R.id.data_container_periodic_implementation_LL, "field 'dataConteinerPeriodicImplementationLL'", LinearLayout.class);
    target.periodSPV = Utils.findRequiredViewAsType(source, R.id.period_SPV, "field 'periodSPV'", SelectPeriodView.class);
    target.periodicImplementationIsCheckCB = Utils.findRequiredViewAsType(source, R.id.periodic_implementation_is_check_CB, "field 'periodicImplementationIsCheckCB'", CheckBox.class);
    target.signatureConteinerLL = Utils.findRequiredViewAsType(source, R.id.signature_container_LL, "field 'signatureConteinerLL'", LinearLayout.class);
    target.signatureIsCheckCB = Utils.findRequiredViewAsType(source, R.id.signature_is_check_CB, "field 'signatureIsCheckCB'", CheckBox.class);
    target.signatureDoseNotExastTV = Utils.findRequiredViewAsType(source, R.id.signature_dose_not_exast_TV, "field 'signatureDoseNotExastTV'", TextView.class);
    target.signatureTitleTV = Utils.findRequiredViewAsType(source, R.id.signature_title_TV, "field 'signatureTitleTV'", TextView.class);
    target.nextStageContainerLL = Utils.findRequiredViewAsType(source, R.id.next_stage_container_LL, "field 'nextStageContainerLL'", LinearLayout.class);
    target.rvContentHolders = Utils.findRequiredViewAsType(source, R.id.rvContentHolders, "field 'rvContentHolders'", RecyclerView.class);
    // Plain View fields use the untyped lookup, so any view class under these ids is accepted.
    target.vCommentArrow = Utils.findRequiredView(source, R.id.arrow_IV, "field 'vCommentArrow'");
    target.progressContentHolders = Utils.findRequiredView(source, R.id.progressContentHolders, "field 'progressContentHolders'");
    target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tvKeyName, "field 'tvKeyName'", TextView.class);
    target.tvKeyInfo = Utils.findRequiredViewAsType(source, R.id.tvKeyInfo, "field 'tvKeyInfo'", TextView.class);
    target.llKeyInfo = Utils.findRequiredViewAsType(source, R.id.llKeyInfo, "field 'llKeyInfo'", LinearLayout.class);
    target.llAttachmentsSign = Utils.findRequiredView(source, R.id.llAttachmentsSign, "field 'llAttachmentsSign'");
    target.rvAttachmentsSign = Utils.findRequiredViewAsType(source, R.id.rvAttachmentsSign, "field 'rvAttachmentsSign'", RecyclerView.class);
    // The field name differs from its id (tfAddComment), so renaming either side means updating
    // this lookup.
    target.addCommentET = Utils.findRequiredViewAsType(source, R.id.tfAddComment, "field 'addCommentET'", TextFieldMultilineContentItemView.class);
    // The lookup message names the handler method rather than a field, because the view is kept
    // only to attach a click listener.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    backButtonView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been
    // released, so a rapid double tap calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bSelectKey, "method 'onSelectKeyClick'");
    selectKeyButtonView = view;
    // Uses the same debounced dispatch for the select-key button, calling the fragment's
    // onSelectKeyClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectKeyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DecisionFragment target = this.target;
    // A second unbind finds the target already null and throws, rather than touching views that
    // were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All bound fields are nulled so the fragment holds no views after its view is torn down.
    target.currentStageTV = null;
    target.nextStageTV = null;
    target.usersNextStageUPV = null;
    target.atAddComment = null;
    target.doneTV = null;
    target.startDateSDV = null;
    target.endDateSDV = null;
    target.periodicImplementationLL = null;
    target.dataConteinerPeriodicImplementationLL = null;
    target.periodSPV = null;
    target.periodicImplementationIsCheckCB = null;
    target.signatureConteinerLL = null;
    target.signatureIsCheckCB = null;
    target.signatureDoseNotExastTV = null;
    target.signatureTitleTV = null;
    target.nextStageContainerLL = null;
    target.rvContentHolders = null;
    target.vCommentArrow = null;
    target.progressContentHolders = null;
    target.tvKeyName = null;
    target.tvKeyInfo = null;
    target.llKeyInfo = null;
    target.llAttachmentsSign = null;
    target.rvAttachmentsSign = null;
    target.addCommentET = null;

    // The listeners hold a reference to the fragment, so removing them stops the button views from
    // keeping it reachable.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    selectKeyButtonView.setOnClickListener(null);
    selectKeyButtonView = null;
  }
}
