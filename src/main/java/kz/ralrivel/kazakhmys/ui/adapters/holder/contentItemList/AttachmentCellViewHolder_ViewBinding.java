/*
 * Binds the attachment holder's nine view fields by id and releases them on unbind;
 * ButterKnife.bind(this, view) in the holder creates it. Each lookup goes through ButterKnife's
 * required-view helpers, which throw IllegalStateException naming the field when the layout lacks
 * the id or the view has another type. Layout ids and field types must therefore stay in step.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AttachmentCellViewHolder_ViewBinding implements Unbinder {
  private AttachmentCellViewHolder target;

  /**
   * Writes straight into the holder's public fields, so renaming a field or changing its view
   * class needs a matching change here.
   */
  public AttachmentCellViewHolder_ViewBinding(AttachmentCellViewHolder target, View source) {
    this.target = target;

    target.attachment_user_TV = Utils.findRequiredViewAsType(source, R.id.attachment_user_TV, "field 'attachment_user_TV'", TextView.class);
    target.attachment_date_TV = Utils.findRequiredViewAsType(source, R.id.attachment_date_TV, "field 'attachment_date_TV'", TextView.class);
    target.attachment_version_TV = Utils.findRequiredViewAsType(source, R.id.attachment_version_TV, "field 'attachment_version_TV'", TextView.class);
    target.attachmentNameTV = Utils.findRequiredViewAsType(source, R.id.attachment_name_TV, "field 'attachmentNameTV'", TextView.class);
    target.attachmentIconIV = Utils.findRequiredViewAsType(source, R.id.attachment_icon_IV, "field 'attachmentIconIV'", ImageView.class);
    target.ivOriginalUser = Utils.findRequiredViewAsType(source, R.id.ivOriginalUser, "field 'ivOriginalUser'", ImageView.class);
    target.ivSigned = Utils.findRequiredViewAsType(source, R.id.ivSigned, "field 'ivSigned'", ImageView.class);
    target.ivAttachmentShowing = Utils.findRequiredViewAsType(source, R.id.ivAttachmentShowing, "field 'ivAttachmentShowing'", ImageView.class);
    target.cell_data = Utils.findRequiredViewAsType(source, R.id.cell_data, "field 'cell_data'", TextView.class);
  }

  /**
   * Clears target first, so a second unbind throws instead of nulling the fields again. Afterwards
   * the holder's view fields are null until it is bound anew.
   */
  @Override
  public void unbind() {
    AttachmentCellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attachment_user_TV = null;
    target.attachment_date_TV = null;
    target.attachment_version_TV = null;
    target.attachmentNameTV = null;
    target.attachmentIconIV = null;
    target.ivOriginalUser = null;
    target.ivSigned = null;
    target.ivAttachmentShowing = null;
    target.cell_data = null;
  }
}
