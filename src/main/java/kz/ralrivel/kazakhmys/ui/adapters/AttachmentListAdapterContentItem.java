/*
 * Shows the attachments of a content item in a list driven by the OSRecyclerAdapter base, which
 * supplies the items and their positions. Every row uses the upload row holder of
 * AttachmentsAdapter, bound with the current readOnly flag, so the delete button is shown or
 * hidden on each row. Row taps and delete taps both go to the one OnItemEventListener, and are
 * dropped while none is set.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

/**
 * Attachments of an attachment field. A tap on a row opens it; unless the field is read-only,
 * each row also has a delete button.
 */
public class AttachmentListAdapterContentItem extends OSRecyclerAdapter<UploadItem> {

    private boolean readOnly;
    private OnItemEventListener onItemEventListener;

    public interface OnItemEventListener {
        void onItemClick(UploadItem item);

        void onAttachmentDeleteClick(int position, UploadItem uploadItem);
    }

    public AttachmentListAdapterContentItem(Context context, ServerConfig serverConfig, RecyclerView recyclerView) {
        super(context);
        setRecyclerView(recyclerView);
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        // Rebinds every row so the delete buttons follow the new flag at once.
        notifyDataSetChanged();
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    @Override
    public int getOSItemViewType(int position) {
        // There is one view type, so every row gets the same holder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttachmentsAdapter.ViewHolderItem(getContext());
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, UploadItem item) {
        AttachmentsAdapter.ViewHolderItem viewHolderItem = (AttachmentsAdapter.ViewHolderItem) holder;
        viewHolderItem.bind(item, readOnly, v -> {
            if (onItemEventListener != null) {
                // The position is looked up from the item when the button is tapped, rather than
                // taken from the position the row was bound at.
                onItemEventListener.onAttachmentDeleteClick(getOSObjectPosition(item), item);
            }
        });
        viewHolderItem.itemView.setOnClickListener(v -> {
            if (onItemEventListener != null) {
                onItemEventListener.onItemClick(item);
            }
        });
    }
}
