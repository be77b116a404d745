/*
 * Keeps the upload list in its own ArrayList and follows each change with a notify call for just
 * that row, so only the touched row is animated. addItem appends and, when a RecyclerView was set
 * through setRecyclerView, scrolls to the new row; removeItem drops the first equal item. Each row
 * is a ViewHolderItem built in code, which AttachmentListAdapterContentItem reuses for its own
 * rows; here the remove button is always shown.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.custom.view.AttachmentView;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Files chosen for upload. Each row shows the file's icon, name and size and a remove button; a
 * tap on remove is passed to the listener, which removes the row through removeItem.
 */
public class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.ViewHolderItem> {

    private final Context context;
    /**
     * The live list: getItems hands out this object itself, so callers that change it must notify
     * the adapter themselves, as clearItems in the subclass does.
     */
    private final ArrayList<UploadItem> items = new ArrayList<>();
    private OnItemEventListener onItemEventListener;
    private RecyclerView recyclerView;

    public interface OnItemEventListener {
        void onItemRemove(int position, UploadItem item);
    }

    public AttachmentsAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Appends the item and scrolls to it.
     */
    public void addItem(UploadItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
        if (recyclerView != null) {
            recyclerView.scrollToPosition(items.size() - 1);
        }
    }

    public void removeItem(UploadItem item) {
        // indexOf matches by equals, so the first equal item is removed; an item not in the list
        // leaves everything unchanged.
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public ArrayList<UploadItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderItem(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderItem holder, int position) {
        UploadItem item = items.get(position);
        holder.bind(item, false, v -> {
            if (onItemEventListener != null) {
                // The position is read when the button is tapped, not captured at bind time: after
                // notifyItemRemoved the rows below shift without being rebound, so a captured
                // index would be stale.
                onItemEventListener.onItemRemove(holder.getAdapterPosition(), item);
            }
        });
    }

    /**
     * Row of an upload item: an AttachmentView and a remove button, built in code.
     */
    public static class ViewHolderItem extends RecyclerView.ViewHolder {
        final AttachmentView attachmentView;
        final ImageView bRemove;

        public ViewHolderItem(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            // RecyclerView.LayoutParams because the row is a direct child of the list: full width,
            // and the height of its content.
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            attachmentView = new AttachmentView(context);
            // Zero width with weight 1 gives the attachment view all the width the remove button
            // leaves.
            root.addView(attachmentView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bRemove = new ImageView(context);
            bRemove.setImageResource(R.drawable.ic_tag_del);
            int padding = Utils.dpToPx(context, 8);
            bRemove.setPadding(padding, padding, padding, padding);
            root.addView(bRemove, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Shows the item; the remove button is hidden when readOnly is set.
         */
        public void bind(UploadItem item, boolean readOnly, View.OnClickListener onRemove) {
            attachmentView.setIcon(Utils.getAttachmentIcon(item.getFileName()));
            attachmentView.setTitle(item.getFileName());
            attachmentView.setText(Utils.readableFileSize(item.getFileSize()));
            bRemove.setVisibility(readOnly ? View.GONE : View.VISIBLE);
            // The listener is set on every bind because holders are reused for other items and
            // must not keep an old item's listener.
            bRemove.setOnClickListener(onRemove);
        }
    }
}
