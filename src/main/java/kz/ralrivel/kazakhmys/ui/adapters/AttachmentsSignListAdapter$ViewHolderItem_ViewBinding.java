/*
 * Assigns the eight views of a signing-list row to its holder and releases them again. The
 * constructor finds each view by id in the row view and stores it in the holder field; unbind
 * nulls the same fields and can succeed only once.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AttachmentsSignListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private AttachmentsSignListAdapter.ViewHolderItem target;

  public AttachmentsSignListAdapter$ViewHolderItem_ViewBinding(
      AttachmentsSignListAdapter.ViewHolderItem target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field name in its
    // message, so a layout mismatch appears when the holder is created.
    target.cbASelected = Utils.findRequiredViewAsType(source, R.id.cbASelected, "field 'cbASelected'", CheckBox.class);
    target.attachment_date_TV = Utils.findRequiredViewAsType(source, R.id.attachment_date_TV, "field 'attachment_date_TV'", TextView.class);
    target.attachment_version_TV = Utils.findRequiredViewAsType(source, R.id.attachment_version_TV, "field 'attachment_version_TV'", TextView.class);
    target.attachmentNameTV = Utils.findRequiredViewAsType(source, R.id.attachment_name_TV, "field 'attachmentNameTV'", TextView.class);
    target.attachmentIconIV = Utils.findRequiredViewAsType(source, R.id.attachment_icon_IV, "field 'attachmentIconIV'", ImageView.class);
    target.ivOriginalUser = Utils.findRequiredViewAsType(source, R.id.ivOriginalUser, "field 'ivOriginalUser'", ImageView.class);
    target.ivSigned = Utils.findRequiredViewAsType(source, R.id.ivSigned, "field 'ivSigned'", ImageView.class);
    target.ivAttachmentShowing = Utils.findRequiredViewAsType(source, R.id.ivAttachmentShowing, "field 'ivAttachmentShowing'", ImageView.class);
  }

  @Override
  public void unbind() {
    AttachmentsSignListAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the null check and throws rather than
    // clearing twice.
    this.target = null;

    target.cbASelected = null;
    target.attachment_date_TV = null;
    target.attachment_version_TV = null;
    target.attachmentNameTV = null;
    target.attachmentIconIV = null;
    target.ivOriginalUser = null;
    target.ivSigned = null;
    target.ivAttachmentShowing = null;
  }
}
