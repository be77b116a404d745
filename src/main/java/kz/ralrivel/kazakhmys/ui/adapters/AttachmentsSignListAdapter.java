/*
 * Lists attachments for signing: each row has a checkbox that is enabled only when the
 * attachment's permissions allow signing, and the checked rows are gathered for signing. The
 * adapter inflates one row layout for every position, and ViewHolderItem.bind fills it and links
 * the checkbox to the model's selected flag. getSelectedItems, getSelectedItemsSize and
 * getSelectedItemsForSign all read those flags from the adapter's items, so they reflect selection
 * only as stored in the models. Each checkbox change is reported through OnItemEventListener when
 * one is set.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AuthSession;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.AttachmentModel;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class AttachmentsSignListAdapter extends OSRecyclerAdapter<AttachmentModel> {

    /**
     * Builds the list to sign from the selected models, skipping models with no attachment and
     * attachments whose hash is null, empty or at most 6 characters; e.g. a hash of length 6 is
     * skipped and one of length 7 is kept. Order follows the item list, and the result is empty
     * when nothing qualifies.
     */
    public List<Attachment> getSelectedItemsForSign() {
        List<Attachment> attachments = new ArrayList<>();

        for (AttachmentModel attachmentModel : getSelectedItems()) {
            if (attachmentModel.getAttachment() != null) {

                if (TextUtils.isEmpty(attachmentModel.getAttachment().getAttHash()) ||
                        attachmentModel.getAttachment().getAttHash().length() <= 6)
                    continue;

                attachments.add(attachmentModel.getAttachment());
            }
        }

        return attachments;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    /**
     * Optional; while null, checkbox changes still update the model without notifying anyone.
     */
    private OnItemEventListener onItemEventListener;

    private final LayoutInflater inflater;//создание View(список) из лейаутов

    /**
     * Its roles decide whether rows show the hidden/showing icon.
     */
    private final AuthSession authSession;

    public AttachmentsSignListAdapter(Context context, AuthSession authSession) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.authSession = authSession;
    }

    @Override
    public int getOSItemViewType(int i) {
        // One view type for every position, so every row is a ViewHolderItem.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_attachment_select_list, parent, false));
    }

    /**связываем модель с View*/
    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, AttachmentModel attachment) {
        ((ViewHolderItem) viewHolder).bind(attachment);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {

    }
    /**шапка не нужна*/
    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;/**(RecyclerView - шапка не нужна)*/
    }

    /**
     * Keeps the items whose selected flag is set, in list order, in a new list that is empty when
     * nothing is selected.
     */
    public ArrayList<AttachmentModel> getSelectedItems() {
        ArrayList<AttachmentModel> attachmentSelectedModels = new ArrayList<>();
        for (AttachmentModel attachmentModel : getOSItems()) {
            if (attachmentModel.isSelected()) {
                attachmentSelectedModels.add(attachmentModel);
            }
        }
        return attachmentSelectedModels;
    }

    public String getSelectedItemsSize() {
        // Long running total; e.g. selected sizes 1000 and 2500 add up to 3500 before
        // readableFileSize formats it.
        long size = 0;
        for (AttachmentModel attachmentModel : getSelectedItems()) {
            size += attachmentModel.getAttachment().size;
        }
        return Utils.readableFileSize(size);
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.attachment_icon_IV)
        public ImageView attachmentIconIV;

        @BindView(R.id.attachment_name_TV)
        public TextView attachmentNameTV;

        @BindView(R.id.attachment_date_TV)
        public TextView attachment_date_TV;

        @BindView(R.id.ivOriginalUser)
        public ImageView ivOriginalUser;

        @BindView(R.id.attachment_version_TV)
        public TextView attachment_version_TV;

        @BindView(R.id.ivSigned)
        public ImageView ivSigned;

        @BindView(R.id.ivAttachmentShowing)
        public ImageView ivAttachmentShowing;

        /**
         * Package access suffices for the binding class in this package to assign this field.
         */
        @BindView(R.id.cbASelected)
        CheckBox cbASelected;

        private AttachmentModel attachmentModel;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A row tap flips the checkbox only when it is enabled; the flip fires the checkbox
            // listener, so model and event listener update as on a direct tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cbASelected.isEnabled())
                        cbASelected.setChecked(!cbASelected.isChecked());
                }
            });
        }

        public void bind(AttachmentModel attachmentModel) {

            this.attachmentModel = attachmentModel;

            Attachment attachment = attachmentModel.getAttachment();

            attachmentNameTV.setText(attachment.getFileName());
            attachmentIconIV.setImageResource(Utils.getAttachmentIcon(attachment.getFileName()));

            // Creator's name, then day and time, joined by " / ".
            String creatorDate = Utils.getFIOUserOrGroup(attachment.getCreator())
                                    + " / " +
                                    Utils.longToDate(getContext(), "dd.MM.yyyy / HH:mm", attachment.getCreateDate());

            attachment_date_TV.setText(creatorDate);

            StringBuilder version = new StringBuilder();

            // Shown only for more than one version; e.g. versionCount 2 yields the version label,
            // " 2 / ", then the size label and size, while versionCount 1 yields the size part
            // alone.
            if (attachment.getVersionCount() > 1) {
                version.append(getContext().getResources().getString(R.string.version)).append(" ")
                        .append(attachment.getVersionCount()).append(" / ");
            }

            version.append(getContext().getResources().getString(R.string.size)).append(" ")
                    .append(Utils.readableFileSize(attachment.getSize()));

            attachment_version_TV.setText(version.toString());

            ivSigned.setVisibility(attachment.isHasDigitalSign()?View.VISIBLE:View.GONE);

            // The icon shows only for sessions with the ADMIN_ATTACHMENT_UPDATE role and tells
            // whether the attachment is hidden or shown.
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

            // Both branches set listener and visibility so a recycled holder drops what an earlier
            // row left.
            if (attachmentModel.getOriginalUser() != null) {
                ivOriginalUser.setOnClickListener(v -> {
                });
                ivOriginalUser.setVisibility(View.VISIBLE);
            } else {
                ivOriginalUser.setOnClickListener(null);
                ivOriginalUser.setVisibility(View.GONE);
            }

            // Must come before setChecked: the old listener holds the previous row's model, and
            // leaving it would copy this row's state into that model and report it.
            cbASelected.setOnCheckedChangeListener(null);

            // Checking is allowed only when the attachment's permissions allow signing.
            if (attachment.getAttachmentPermissions().isCanSign()) {
                cbASelected.setEnabled(true);
                cbASelected.setChecked(attachmentModel.isSelected());

                cbASelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                        // Uses the model captured from this bind call, so each listener changes
                        // only the row it was made for.
                        if (attachmentModel != null) {
                            attachmentModel.setSelected(checked);
                            if (onItemEventListener != null)
                                onItemEventListener.onItemSelectChange(attachmentModel);
                        }
                    }
                });
            } else {
                // No listener is attached here, so unchecking the box does not alter the model's
                // selected flag.
                cbASelected.setChecked(false);
                cbASelected.setEnabled(false);
            }
        }
    }

    /**
     * Host callback; onItemSelectChange is called after the model's flag has been set.
     */
    public interface OnItemEventListener {
        void onItemSelectChange(AttachmentModel attachmentModel);

        void onItemClick(AttachmentModel attachmentModel);
    }
}
