// Stand-in for com.multilevelview.MultiLevelAdapter (multilevelview library, not served here): a RecyclerView
// adapter over the flat list of the rows shown, whose view type is the row's level.
package com.multilevelview;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

/**
 * Works on the caller's own list: MultiLevelRecyclerView inserts and removes child rows in it.
 */
public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RecyclerViewItem> mListItems;

    @SuppressWarnings("unchecked")
    public MultiLevelAdapter(List<?> recyclerViewItems) {
        this.mListItems = (List<RecyclerViewItem>) recyclerViewItems;
    }

    public List<RecyclerViewItem> getRecyclerViewItems() {
        return mListItems;
    }

    @Override
    public int getItemCount() {
        return mListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mListItems.get(position).getLevel();
    }
}
