/*
 * Binds a reassign-list footer holder to the views inside its source view. Seven fields are looked
 * up by ID and type, and the select-key and add-item buttons get debounced click listeners that
 * call the holder's handlers. The constructor does all the binding. unbind reverses it once, and a
 * second call throws IllegalStateException.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ActionReassignAdapter$ViewHolderFooter_ViewBinding implements Unbinder {
  private ActionReassignAdapter.ViewHolderFooter target;

  /**
   * Kept only so that unbind can detach the click listener from the bSelectKey button.
   */
  private View view7f0900c7;

  /**
   * Kept only so that unbind can detach the click listener from the bAddReassignItem button.
   */
  private View view7f0900a6;

  public ActionReassignAdapter$ViewHolderFooter_ViewBinding(final ActionReassignAdapter.ViewHolderFooter target,
      View source) {
    this.target = target;

    View view;
    target.signatureConteinerLL = Utils.findRequiredViewAsType(source, R.id.signature_container_LL, "field 'signatureConteinerLL'", LinearLayout.class);
    target.llKeyInfo = Utils.findRequiredViewAsType(source, R.id.llKeyInfo, "field 'llKeyInfo'", LinearLayout.class);
    target.signatureIsCheckCB = Utils.findRequiredViewAsType(source, R.id.signature_is_check_CB, "field 'signatureIsCheckCB'", CheckBox.class);
    target.signatureDoseNotExastTV = Utils.findRequiredViewAsType(source, R.id.signature_dose_not_exast_TV, "field 'signatureDoseNotExastTV'", TextView.class);
    target.signatureTitleTV = Utils.findRequiredViewAsType(source, R.id.signature_title_TV, "field 'signatureTitleTV'", TextView.class);
    target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tvKeyName, "field 'tvKeyName'", TextView.class);
    target.tvKeyInfo = Utils.findRequiredViewAsType(source, R.id.tvKeyInfo, "field 'tvKeyInfo'", TextView.class);
    // A missing view makes the lookup throw, and the handler's name goes into the message. The
    // button is stored only here, not on the holder.
    view = Utils.findRequiredView(source, R.id.bSelectKey, "method 'onSelectKeyClick'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectKeyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bAddReassignItem, "method 'onAddReassignItem'");
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddReassignItem(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActionReassignAdapter.ViewHolderFooter target = this.target;
    // Clearing target first makes unbind a one-shot operation, because the null check rejects any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signatureConteinerLL = null;
    target.llKeyInfo = null;
    target.signatureIsCheckCB = null;
    target.signatureDoseNotExastTV = null;
    target.signatureTitleTV = null;
    target.tvKeyName = null;
    target.tvKeyInfo = null;

    // Removing the listeners stops these buttons from calling into the released holder.
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
