// Stand-in for com.multilevelview.MultiLevelRecyclerView (multilevelview library, not served here): a
// RecyclerView over a MultiLevelAdapter that shows or hides an item's children when toggled.
package com.multilevelview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

public class MultiLevelRecyclerView extends RecyclerView {

    public MultiLevelRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MultiLevelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLevelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This view adds no click handling of its own, so there is nothing to remove: rows toggle only
     * through toggleItemsGroup.
     */
    public void removeItemClickListeners() {
    }

    /**
     * Expands the item at the position (its direct children are inserted below it, collapsed) or,
     * if it is expanded, collapses it and every expanded row under it. An item without children
     * stays as it is.
     */
    public void toggleItemsGroup(int position) {
        if (!(getAdapter() instanceof MultiLevelAdapter)) {
            return;
        }
        MultiLevelAdapter adapter = (MultiLevelAdapter) getAdapter();
        List<RecyclerViewItem> items = adapter.getRecyclerViewItems();
        if (position < 0 || position >= items.size()) {
            return;
        }
        RecyclerViewItem item = items.get(position);
        if (item.isExpanded()) {
            int removed = 0;
            while (position + 1 < items.size() && items.get(position + 1).getLevel() > item.getLevel()) {
                items.remove(position + 1).setExpanded(false);
                removed++;
            }
            item.setExpanded(false);
            if (removed > 0) {
                adapter.notifyItemRangeRemoved(position + 1, removed);
            }
            adapter.notifyItemChanged(position);
        } else if (item.hasChildren()) {
            List<RecyclerViewItem> children = item.getChildren();
            for (RecyclerViewItem child : children) {
                child.setExpanded(false);
            }
            items.addAll(position + 1, children);
            item.setExpanded(true);
            adapter.notifyItemRangeInserted(position + 1, children.size());
            adapter.notifyItemChanged(position);
        }
    }
}
