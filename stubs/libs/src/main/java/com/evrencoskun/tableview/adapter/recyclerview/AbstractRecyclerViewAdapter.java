// Stand-in for com.evrencoskun.tableview.adapter.recyclerview.AbstractRecyclerViewAdapter (TableView library,
// not served here): the list behind one of the table's RecyclerViews.
package com.evrencoskun.tableview.adapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRecyclerViewAdapter<T> extends RecyclerView.Adapter<AbstractViewHolder> {

    protected List<T> mItemList = new ArrayList<>();

    public List<T> getItems() {
        return mItemList;
    }

    /**
     * Keeps a copy, so later changes to the caller's list do not reach the table.
     */
    public void setItems(List<T> itemList) {
        mItemList = itemList != null ? new ArrayList<>(itemList) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return position >= 0 && position < mItemList.size() ? mItemList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
