/*
 * Base row holder for the content-item list. It keeps the bound item and its row position, finds
 * the title and container views shared by the cell layouts, and reports row clicks to an optional
 * listener. Subclasses call setContentItem first to store the item and set the title, then fill
 * their own value views.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import kz.ralrivel.kazakhmys.R;

public class BaseCellViewHolder extends RecyclerView.ViewHolder {

    /**
     * Reports typeHolder, which stays 0 unless a subclass sets it.
     */
    public int getTypeHolder() {
        return typeHolder;
    }

    protected int typeHolder;

    protected ContentItem contentItem;

    protected int rowPosition;

    protected final Context context;

    protected final LinearLayout cell_container;
    protected final LinearLayout cell_container_data;
    protected final TextView tvItemTitle;
    private final OnItemEventListener onItemEventListener;

    public BaseCellViewHolder(Context context, View itemView, OnItemEventListener onItemEventListener) {
        super(itemView);
        this.context = context;
        this.onItemEventListener = onItemEventListener;
        cell_container = ((LinearLayout) itemView.findViewById(R.id.cell_container));
        cell_container_data = ((LinearLayout) itemView.findViewById(R.id.cell_container_data));
        tvItemTitle = ((TextView) itemView.findViewById(R.id.tvItemTitle));
        // The click handler reads contentItem and rowPosition at click time, so it always reports
        // the latest bound item. Clicks before the first setContentItem, or with no listener, are
        // dropped.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemEventListener != null && contentItem != null) {
                    onItemEventListener.onItemClick(contentItem, rowPosition);
                }
            }
        });
    }

    public void setContentItem(int rowPosition, ContentItem contentItem) {
        this.contentItem = contentItem;
        this.rowPosition = rowPosition;
        setTitle(contentItem.getOName());
    }

    public void setTitle(String title) {
        tvItemTitle.setText(title);
    }

    public interface OnItemEventListener {
        void onItemClick(ContentItem contentItem, int position);

    }
}
