/*
 * Wires the views of one document-list row into a DocumentListAdapter.ViewHolderItem, and detaches
 * them again. The constructor looks up each view by id in the inflated row and stores it in the
 * matching holder field. unbind() sets those same fields to null and may run only once per
 * binding.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DocumentListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private DocumentListAdapter.ViewHolderItem target;

  @UiThread
  public DocumentListAdapter$ViewHolderItem_ViewBinding(DocumentListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent from the row or the view
    // has another type. The quoted field description is used in that error message.
    target.documentNumberTV = Utils.findRequiredViewAsType(source, R.id.number_document_TV, "field 'documentNumberTV'", TextView.class);
    target.messageCountTV = Utils.findRequiredViewAsType(source, R.id.message_count_TV, "field 'messageCountTV'", TextView.class);
    target.documrntStateIV = Utils.findRequiredViewAsType(source, R.id.document_state_IV, "field 'documrntStateIV'", ImageView.class);
    target.documentDescriptionTV = Utils.findRequiredViewAsType(source, R.id.document_description_TV, "field 'documentDescriptionTV'", TextView.class);
    target.creatorNameTV = Utils.findRequiredViewAsType(source, R.id.creator_name_TV, "field 'creatorNameTV'", TextView.class);
    target.dedlineDateTV = Utils.findRequiredViewAsType(source, R.id.dedline_date_TV, "field 'dedlineDateTV'", TextView.class);
    // vMarkColor is bound as a plain View, so no type check is made for it.
    target.vMarkColor = Utils.findRequiredView(source, R.id.vMarkColor, "field 'vMarkColor'");
    target.ivDocOffline = Utils.findRequiredViewAsType(source, R.id.ivDocOffline, "field 'ivDocOffline'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentListAdapter.ViewHolderItem target = this.target;
    // A second unbind() on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as spent before the fields are cleared, so it cannot be reused.
    this.target = null;

    target.documentNumberTV = null;
    target.messageCountTV = null;
    target.documrntStateIV = null;
    target.documentDescriptionTV = null;
    target.creatorNameTV = null;
    target.dedlineDateTV = null;
    target.vMarkColor = null;
    target.ivDocOffline = null;
  }
}
