/*
 * Fills the eight view fields of an attachment-list row holder and later empties them again. The
 * constructor finds each view by id inside the row view and stores it in the matching holder
 * field, and unbind nulls those same fields. ButterKnife.bind in the holder's constructor creates
 * this object, so views are bound once per holder, and unbind may succeed only once after that.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class AttachmentsSelectListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to mark the bindings as cleared.
   */
  private AttachmentsSelectListAdapter.ViewHolderItem target;

  public AttachmentsSelectListAdapter$ViewHolderItem_ViewBinding(
      AttachmentsSelectListAdapter.ViewHolderItem target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is absent from the row
    // layout or the view is of another type, so a layout mismatch shows up as soon as a holder is
    // created.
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
    AttachmentsSelectListAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second call reaches the null check above and throws
    // instead of clearing twice.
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
