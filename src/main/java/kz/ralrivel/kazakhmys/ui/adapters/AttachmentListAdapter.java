/*
 * Shows a document's attachments as one flat list in which header entries introduce groups of file
 * rows; each position's view type comes from the model's isHeader flag. A file row shows name,
 * icon, author and date, version and size, a signed marker and, for sessions with the
 * attachment-update role, a hidden-or-shown marker. Taps on a row go to the OnItemEventListener. A
 * header shows a title chosen by extended status and a download-all button, and is hidden or shown
 * depending on the entries around it. showPopupMenu builds a per-attachment action menu whose
 * items follow the attachment's permissions and the session's roles.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.AttachmentStatus;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.DocPatternStageStatus;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.ui.adapters.models.AttachmentModel;
import kz.ralrivel.kazakhmys.utils.Utils;

public class AttachmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final DocPatternStageStatus docPatternStageStatus;
    private OnItemEventListener onItemEventListener;
    private Context context;
    /**
     * Holds headers and file rows in display order, and positions map one to one onto it, so
     * getItemCount is simply its size.
     */
    private List<RResultObject<AttachmentModel>> attachmentModelList = new ArrayList<>();
    private final AuthSession authSession;
    /**
     * Selects which header visibility rule onBindViewHolder applies.
     */
    private boolean isTablet = false;

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder to pick the layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public AttachmentListAdapter(Context context, AuthSession authSession, DocPatternStageStatus docPatternStageStatus, boolean isTablet) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.authSession = authSession;
        this.docPatternStageStatus = docPatternStageStatus;
        // Requests injection for this adapter from the application's component.
        KazakhmysApplication.getComponent(context).inject(this);
        this.isTablet = isTablet;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    /**
     * Builds and shows a popup of actions for one attachment, anchored at v. Every item's
     * visibility is set before the placeholder check, which depends on all five being decided.
     */
    public void showPopupMenu(View v, final Attachment attachment) {
        PopupMenu popup = new PopupMenu(context, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.attachment_popupmenu, popup.getMenu());

        MenuItem menuDownload = popup.getMenu().findItem(R.id.menuDownload);
        MenuItem menuDownloadWoWatermark = popup.getMenu().findItem(R.id.menuDownloadWoWatermark);
        MenuItem menuDownloadPdf = popup.getMenu().findItem(R.id.menuDownloadPdf);
        MenuItem menuSignature = popup.getMenu().findItem(R.id.menuSignature);
        MenuItem menuDownloadDigitalSign = popup.getMenu().findItem(R.id.menuDownloadDigitalSign);
        MenuItem empty = popup.getMenu().findItem(R.id.empty);

        empty.setVisible(false);
        // The roles of the signed-in session gate the download-without-watermark item.
        Set<String> auhRolesSet = authSession.getRoles();

        // Signing needs a non-draft, processed attachment whose permissions allow both signing and
        // original download; a null permission object hides the item by short-circuiting before
        // any permission call.
        menuSignature.setVisible(
                !attachment.isForDraft() &&
                        attachment.status == AttachmentStatus.PROCESSED &&
                        attachment.getAttachmentPermissions() != null &&
                        attachment.getAttachmentPermissions().isCanSign()
                        && attachment.getAttachmentPermissions().isCanDownloadOriginal()
        );

        menuDownload.setVisible(attachment.getAttachmentPermissions() != null && attachment.getAttachmentPermissions().isCanDownloadOriginal());
        menuDownloadWoWatermark.setVisible(auhRolesSet.contains("ADMIN_ATTACHMENT_ORIGINAL"));
        // Shown only when the preview types include PDF; a null preview collection hides it.
        menuDownloadPdf.setVisible(attachment.getPreview() != null && attachment.getPreview().contains(AttachmentType.PDF));
        // Downloading the digital signature needs original-download permission and a signature on
        // the attachment.
        if (attachment.getAttachmentPermissions() != null && attachment.getAttachmentPermissions().isCanDownloadOriginal() && attachment.isHasDigitalSign()) {
            menuDownloadDigitalSign.setVisible(true);
        } else {
            menuDownloadDigitalSign.setVisible(false);
        }
        // The placeholder item appears only when every action is hidden, so the menu never opens
        // empty; e.g. a draft with no permissions, no PDF preview and no admin role shows only the
        // placeholder.
        if (!menuDownload.isVisible() && !menuDownloadWoWatermark.isVisible() && !menuDownloadPdf.isVisible() && !menuSignature.isVisible() && !menuDownloadDigitalSign.isVisible()) {
            empty.setVisible(true);
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Each action returns true to mark the click as consumed; any other id, such as
                // the placeholder, falls through to false.
                switch (menuItem.getItemId()) {
                    case R.id.menuDownload:
                        onItemEventListener.onDownloadClick(attachment);
                        return true;
                    case R.id.menuDownloadWoWatermark:
                        onItemEventListener.onDownloadWoWatermarkClick(attachment);
                        return true;
                    case R.id.menuDownloadPdf:
                        onItemEventListener.onDownloadPdfClick(attachment);
                        return true;
                    case R.id.menuSignature: {
                        onItemEventListener.onSignAttachmentClick(attachment);
                        return true;
                    }
                    case R.id.menuDownloadDigitalSign: {
                        onItemEventListener.onDownloadDigitalSignClick(attachment);
                        return true;
                    }
                }
                return false;
            }
        });
        popup.show();
    }


    /**
     * Appends at the end and redraws everything, so the incoming list must already have headers
     * and rows in display order.
     */
    public void addNewItems(List<RResultObject<AttachmentModel>> contractList) {
        attachmentModelList.addAll(contractList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list so the next addNewItems starts a fresh set.
     */
    public void cliarItems() {
        attachmentModelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Header entries get TYPE_HEADER and all other entries get TYPE_ITEM.
        return attachmentModelList.get(position).getObject().isHeader() ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_HEADER) {
            return new ViewHolderHeader(inflater.inflate(R.layout.attachment_view_title, parent, false));
        } else {
            return new ViewHolderItem(inflater.inflate(R.layout.item_attachment_list2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Rows bind their own model, while headers decide below whether to show at all.
        if (holder instanceof ViewHolderItem) {
            ((ViewHolderItem) holder).bind(attachmentModelList.get(position).getObject());
        } else if (holder instanceof ViewHolderHeader) {
            ViewHolderHeader headerViewHolder = (ViewHolderHeader) holder;
            if (isTablet) {
                // On tablets the entry two positions ahead decides, and a header directly after
                // another header is hidden. E.g. with [header, header, row], position 0 binds
                // because entry 2 carries an attachment, while position 1 is hidden because 3 is
                // not below the size of 3.
                if (position + 2 < attachmentModelList.size()) {
                    AttachmentModel nextModel = attachmentModelList.get(position + 2).getObject();
                    if (position - 1 >= 0 && attachmentModelList.get(position - 1).getObject().isHeader()) {
                        headerViewHolder.titleTV.setVisibility(View.GONE);
                        headerViewHolder.bDownloadAll.setVisibility(View.GONE);
                        return;
                    }
                    if (nextModel.getAttachment() != null) {
                        headerViewHolder.bind(context, attachmentModelList.get(position).getObject());
                        return;
                    }
                }
                // Reached when the entry two ahead is out of range or carries no attachment.
                headerViewHolder.titleTV.setVisibility(View.GONE);
                headerViewHolder.bDownloadAll.setVisibility(View.GONE);
            } else {
                // On phones the next entry decides: a header followed by an entry with an
                // attachment binds, while a trailing header, or one followed by an entry without
                // an attachment, is hidden.
                if (position + 1 < attachmentModelList.size() && attachmentModelList.get(position + 1).getObject().getAttachment() != null) {
                    headerViewHolder.bind(context, attachmentModelList.get(position).getObject());
                } else {
                    // Both views are hidden explicitly because holders are recycled: a holder that
                    // last showed a bound header would otherwise keep its title and button.
                    headerViewHolder.titleTV.setVisibility(View.GONE);
                    headerViewHolder.bDownloadAll.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return this.attachmentModelList.size();
    }

    /**
     * Holder for a group header; a download-all tap reports the model from the holder's last bind.
     */
    public class ViewHolderHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView titleTV;

        @BindView(R.id.bDownloadAll)
        View bDownloadAll;
        private AttachmentModel attachmentModel;


        public ViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.bDownloadAll)
        public void onDownloadAllClick() {
            // The null check makes a tap that arrives before any listener is set do nothing.
            if (onItemEventListener != null) {
                onItemEventListener.onDownloadAllClick(attachmentModel);
            }
        }

        public void bind(Context context, AttachmentModel attachmentModel) {
            this.attachmentModel = attachmentModel;
            titleTV.setText(getHeaderByExtStatus(context, this.attachmentModel.getAttachmentExtStatus()));
            titleTV.setVisibility(View.VISIBLE);
            // The download-all button shows if at least one attachment in the group may be
            // downloaded in original. Every entry must carry an attachment.
            boolean anyDownloadable = attachmentModel.getAttachmentsList().stream().map(o -> o.getAttachment().getAttachmentPermissions() != null && o.getAttachment().getAttachmentPermissions().isCanDownloadOriginal()).anyMatch(o -> o == true);
            // An empty group gives false from anyMatch, so its button stays hidden.
            bDownloadAll.setVisibility(anyDownloadable ? View.VISIBLE : View.GONE);
        }

        /**
         * Maps the status to a localized title, and any status without a case gets an empty title.
         * A null status throws NullPointerException from the enum switch.
         */
        private String getHeaderByExtStatus(Context context, AttachmentExtStatus attachmentExtStatus) {
            switch (attachmentExtStatus) {
                case PRIMARY:
                    return context.getString(R.string.doccument_attachment);
                case SECONDARY:
                    return context.getString(R.string.secondary_attachment);
                case CARD:
                    return context.getString(R.string.users_attachment);
                default:
                    return "";
            }
        }
    }

    /**
     * Holder for one file row; bind fills every view and resets listeners and visibilities, since
     * the holder may have shown another attachment before.
     */
    public class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.download_attachment_IV)
        public ImageView downloadAttachmentIV;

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

        private AttachmentModel attachmentModel;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(AttachmentModel attachmentModel) {
            this.attachmentModel = attachmentModel;
            final Attachment attachment = this.attachmentModel.getAttachment();

            attachmentNameTV.setText(attachment.getFileName());

            // The icon is chosen from the file name by Utils.getAttachmentIcon.
            attachmentIconIV.setImageResource(Utils.getAttachmentIcon(attachment.getFileName()));

            String versionStr = "";
            if (attachment.getVersionCount() > 1) {
                versionStr = context.getResources().getString(R.string.version) + " " + attachment.getVersionCount() + ", ";
            }
            String sizeStr = context.getResources().getString(R.string.size) + " ";
            String fileSizeStr = Utils.readableFileSize(attachment.getSize());

            String authorName = Utils.getFIOUserOrGroup(attachment.getCreator());
            // The pattern itself separates day and time with " / ", so the line reads author, then
            // date, then time, each split by " / ".
            String date = Utils.longToDate(context, "dd.MM.yyyy / HH:mm", attachment.getCreateDate());
            String dateAuthorName = authorName + " / " + date;
            attachment_date_TV.setText(dateAuthorName);
            // The version part appears only for more than one version: a count of 3 gives the
            // version label, " 3 / ", then the size label and the readable size, while a count of
            // 1 starts straight with the size label.
            StringBuilder sb = new StringBuilder();
            if (attachment.getVersionCount() > 1) {
                sb.append(context.getResources().getString(R.string.version)).append(" ").append(attachment.getVersionCount()).append(" / ");
            }
            sizeStr = sizeStr + fileSizeStr;
            sb.append(context.getResources().getString(R.string.size)).append(" ").append(Utils.readableFileSize(attachment.getSize()));
            attachment_version_TV.setText(sb.toString());
            ivSigned.setVisibility(attachment.isHasDigitalSign() ? View.VISIBLE : View.GONE);
            // The hidden-or-shown marker appears only for sessions holding the update role, and
            // its icon follows isIsHidden.
            if(authSession.getRoles().contains("ADMIN_ATTACHMENT_UPDATE")){
                if(attachment.isIsHidden()) {
                    ivAttachmentShowing.setImageResource(R.drawable.ic_attachment_hidden);
                }else{
                    ivAttachmentShowing.setImageResource(R.drawable.ic_attachment_showing);
                }
                ivAttachmentShowing.setVisibility(View.VISIBLE);
            }else{
                ivAttachmentShowing.setVisibility(View.GONE);
            }

            // Passes the tapped view together with the attachment captured at bind time.
            downloadAttachmentIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemEventListener.onMenuClick(view, attachment);
                }
            });
            // A plain row tap reports the attachment with a null type.
            itemView.setOnClickListener(v -> onItemEventListener.onItemClick(attachment, null));
            UserOrGroup originalUser = this.attachmentModel.getOriginalUser();
            // Without an original user the listener is removed as well as the icon hidden, so a
            // recycled holder cannot report the previous row's user.
            if (originalUser != null) {
                ivOriginalUser.setOnClickListener(v -> {
                    if (onItemEventListener != null) {
                        onItemEventListener.onOriginalUserClick(originalUser);
                    }
                });
                ivOriginalUser.setVisibility(View.VISIBLE);
            } else {
                ivOriginalUser.setOnClickListener(null);
                ivOriginalUser.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Callbacks that the adapter's owner implements. Several are invoked without a null check, so
     * the listener must be set before rows are bound or tapped.
     */
    public interface OnItemEventListener {
        void onMenuClick(View view, Attachment attachment);

        void onItemClick(Attachment contractAttachment, AttachmentType attachmentType);

        void onDownloadClick(Attachment contractAttachment);

        void onDownloadWoWatermarkClick(Attachment contractAttachment);

        void onDownloadPdfClick(Attachment contractAttachment);

        void onLoadNeed();

        void onOriginalUserClick(UserOrGroup originalUser);

        void onSignAttachmentClick(Attachment attachment);

        void onDownloadDigitalSignClick(Attachment attachment);

        void onDownloadAllClick(AttachmentModel attachmentModel);
    }
}
