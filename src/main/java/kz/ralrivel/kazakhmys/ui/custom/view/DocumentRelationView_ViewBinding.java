/*
 * Wires DocumentRelationView's annotated fields and click handler to the views of its inflated
 * layout, and clears them again. The constructor finds each required child by id and casts it to
 * the field's type. It keeps the info button so its debounced click listener, which calls
 * InfoOnClick, can be removed on unbind. Unbind is allowed once and nulls every bound field.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DocumentRelationView_ViewBinding implements Unbinder {
  private DocumentRelationView target;

  private View bInfoView;

  @UiThread
  public DocumentRelationView_ViewBinding(DocumentRelationView target) {
    // Uses the target view itself as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public DocumentRelationView_ViewBinding(final DocumentRelationView target, View source) {
    this.target = target;

    View view;
    target.sysNumberTv = Utils.findRequiredViewAsType(source, R.id.system_number_TV, "field 'sysNumberTv'", TextView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_TV, "field 'docNameTv'", TextView.class);
    target.docStateIV = Utils.findRequiredViewAsType(source, R.id.document_state_IV, "field 'docStateIV'", ImageView.class);
    // One lookup feeds both the bInfo field and its click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.bInfo, "field 'bInfo' and method 'InfoOnClick'");
    target.bInfo = Utils.castView(view, R.id.bInfo, "field 'bInfo'", ImageView.class);
    bInfoView = view;
    // The debouncing listener drops rapid repeat clicks before they reach InfoOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.InfoOnClick(p0);
      }
    });
    target.tvRelationType = Utils.findRequiredViewAsType(source, R.id.tvRelationType, "field 'tvRelationType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentRelationView target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sysNumberTv = null;
    target.docNameTv = null;
    target.docStateIV = null;
    target.bInfo = null;
    target.tvRelationType = null;

    // The button's listener is cleared so the button no longer holds a reference back to the
    // target view.
    bInfoView.setOnClickListener(null);
    bInfoView = null;
  }
}
