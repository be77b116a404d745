/*
 * Connects an attachment row holder to its layout. The constructor fetches eight views by id, five
 * image views and three text views, and writes them into the holder's fields; unbind nulls the
 * same eight fields. Each lookup is a required one, so a layout that lacks any of these ids makes
 * construction fail with ButterKnife's IllegalStateException rather than leave a field null.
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

public class AttachmentListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
    private AttachmentListAdapter.ViewHolderItem target;

    @UiThread
    public AttachmentListAdapter$ViewHolderItem_ViewBinding(AttachmentListAdapter.ViewHolderItem target, View source) {
        this.target = target;

        // The type is checked at lookup: each view must be the declared ImageView or TextView,
        // otherwise the cast fails here and not later in bind.
        target.downloadAttachmentIV = Utils.findRequiredViewAsType(source, R.id.download_attachment_IV, "field 'downloadAttachmentIV'", ImageView.class);
        target.attachment_date_TV = Utils.findRequiredViewAsType(source, R.id.attachment_date_TV, "field 'attachment_date_TV'", TextView.class);
        target.attachment_version_TV = Utils.findRequiredViewAsType(source, R.id.attachment_version_TV, "field 'attachment_version_TV'", TextView.class);
        target.attachmentNameTV = Utils.findRequiredViewAsType(source, R.id.attachment_name_TV, "field 'attachmentNameTV'", TextView.class);
        target.attachmentIconIV = Utils.findRequiredViewAsType(source, R.id.attachment_icon_IV, "field 'attachmentIconIV'", ImageView.class);
        target.ivOriginalUser = Utils.findRequiredViewAsType(source, R.id.ivOriginalUser, "field 'ivOriginalUser'", ImageView.class);
        target.ivSigned = Utils.findRequiredViewAsType(source, R.id.ivSigned, "field 'ivSigned'", ImageView.class);
        target.ivAttachmentShowing = Utils.findRequiredViewAsType(source, R.id.ivAttachmentShowing, "field 'ivAttachmentShowing'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttachmentListAdapter.ViewHolderItem target = this.target;
        // Guarding on the cleared target makes a second unbind fail at once, instead of quietly
        // nulling fields of a holder that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.downloadAttachmentIV = null;
        target.attachment_date_TV = null;
        target.attachment_version_TV = null;
        target.attachmentNameTV = null;
        target.attachmentIconIV = null;
        target.ivOriginalUser = null;
        target.ivSigned = null;
        target.ivAttachmentShowing = null;
    }
}
