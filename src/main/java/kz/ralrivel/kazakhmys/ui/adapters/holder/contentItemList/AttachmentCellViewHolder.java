/*
 * Fills one list row for an attachment content item. It shows the file name, an icon chosen from
 * the file name, the creator, the creation time, the version and size, and flags for a digital
 * signature, hidden state and original user. The view fields are set by ButterKnife.bind in the
 * constructor, after the base constructor has already found the shared title and container views.
 * Rows without an attachment show the cell_data view instead of the attachment block.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.ContentItem;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.Utils;

public class AttachmentCellViewHolder extends BaseCellViewHolder {

    @BindView(R.id.attachment_user_TV)
    public TextView attachment_user_TV;

    @BindView(R.id.attachment_date_TV)
    public TextView attachment_date_TV;

    @BindView(R.id.attachment_version_TV)
    public TextView attachment_version_TV;

    @BindView(R.id.attachment_name_TV)
    public TextView attachmentNameTV;

    @BindView(R.id.attachment_icon_IV)
    public ImageView attachmentIconIV;

    @BindView(R.id.ivOriginalUser)
    public ImageView ivOriginalUser;

    @BindView(R.id.ivSigned)
    public ImageView ivSigned;

    @BindView(R.id.ivAttachmentShowing)
    public ImageView ivAttachmentShowing;

    @BindView(R.id.cell_data)
    public TextView cell_data;

    public AttachmentCellViewHolder(Context context, View view, OnItemEventListener onItemEventListener) {
        super(context, view, onItemEventListener);
        ButterKnife.bind(this, view);
    }

    /**
     * This is an overload, not an override: the base two-argument setContentItem fills only the
     * title, so attachment rows must be bound through this method. authSession must be non-null,
     * since its roles are read for the hide/show icon.
     */
    public void setContentItem(int rowPosition, ContentItem contentItem, AuthSession authSession) {
        super.setContentItem(rowPosition, contentItem);
        Attachment attachment = contentItem.getAttachment();
        // The early return leaves the attachment views as they were; only the two containers'
        // visibility changes.
        if (attachment == null)
        {
            cell_container_data.setVisibility(View.GONE);
            cell_data.setVisibility(View.VISIBLE);
            return;
        }
        cell_data.setVisibility(View.GONE);
        cell_container_data.setVisibility(View.VISIBLE);
        attachmentNameTV.setText(attachment.getFileName());
        attachmentIconIV.setImageResource(Utils.getAttachmentIcon(attachment.getFileName()));
        String name = Utils.getFIOUserOrGroup(attachment.getCreator());
        attachment_user_TV.setText(name);
        String date = Utils.longToShowDateTime(attachment.getCreateDate());
        attachment_date_TV.setText(date);
        // With versionCount 3 the text is the version label, " 3, ", then the size label and
        // readable size. A count of 1 or less leaves only the size part.
        String version_size = (attachment.getVersionCount() > 1 ?
                context.getResources().getString(R.string.version) + " "
                        + attachment.versionCount + ", " : "") +
                context.getResources().getString(R.string.size) + " "
                        + Utils.readableFileSize(attachment.getSize());
        attachment_version_TV.setText(version_size);
        ivSigned.setVisibility(attachment.isHasDigitalSign() ? View.VISIBLE : View.GONE);
        // Only sessions holding the ADMIN_ATTACHMENT_UPDATE role see the hidden/showing icon, and
        // its image follows isIsHidden.
        if (authSession.getRoles().contains("ADMIN_ATTACHMENT_UPDATE")) {
            if (attachment.isIsHidden()) {
                ivAttachmentShowing.setImageResource(R.drawable.ic_attachment_hidden);
            } else {
                ivAttachmentShowing.setImageResource(R.drawable.ic_attachment_showing);
            }
            ivAttachmentShowing.setVisibility(View.VISIBLE);
        } else {
            ivAttachmentShowing.setVisibility(View.GONE);
        }
        if (attachment.getOriginalUser() != null) {
            ivOriginalUser.setVisibility(View.VISIBLE);
        } else {
            // The listener is cleared only on this branch; the visible case sets no listener here.
            ivOriginalUser.setOnClickListener(null);
            ivOriginalUser.setVisibility(View.GONE);
        }
    }
}
