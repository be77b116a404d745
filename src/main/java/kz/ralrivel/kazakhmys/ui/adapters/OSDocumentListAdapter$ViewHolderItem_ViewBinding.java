/*
 * Fills the seven view fields of a document row holder from the row's inflated view, looking each
 * one up by resource id with its expected widget class. unbind later nulls every field. The
 * constructor must run before the holder's bind touches any field, and unbind may run only once.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class OSDocumentListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private OSDocumentListAdapter.ViewHolderItem target;

  /**
   * Each lookup is required, so a missing id or a view of another class fails here instead of
   * leaving a null field for bind to hit later.
   */
  public OSDocumentListAdapter$ViewHolderItem_ViewBinding(OSDocumentListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.documentNumberTV
        = Utils.findRequiredViewAsType(source, R.id.number_document_TV, "field 'documentNumberTV'", TextView.class);
    target.messageCountTV
        = Utils.findRequiredViewAsType(source, R.id.message_count_TV, "field 'messageCountTV'", ImageView.class);
    target.documrntStateIV
        = Utils.findRequiredViewAsType(source, R.id.document_state_IV, "field 'documrntStateIV'", ImageView.class);
    target.documentDescriptionTV = Utils.findRequiredViewAsType(source, R.id.document_description_TV, "field 'documentDescriptionTV'", TextView.class);
    target.dedlineDateTV
        = Utils.findRequiredViewAsType(source, R.id.dedline_date_TV, "field 'dedlineDateTV'", TextView.class);
    target.ivDocOffline = Utils.findRequiredViewAsType(source, R.id.ivDocOffline, "field 'ivDocOffline'", ImageView.class);
    target.ivDocMarker = Utils.findRequiredViewAsType(source, R.id.ivDocMarker, "field 'ivDocMarker'", ImageView.class);
  }

  @Override
  public void unbind() {
    OSDocumentListAdapter.ViewHolderItem target = this.target;
    // Clearing this.target before the fields makes any repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentNumberTV = null;
    target.messageCountTV = null;
    target.documrntStateIV = null;
    target.documentDescriptionTV = null;
    target.dedlineDateTV = null;
    target.ivDocOffline = null;
    target.ivDocMarker = null;
  }
}
