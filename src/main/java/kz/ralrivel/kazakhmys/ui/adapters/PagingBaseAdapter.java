/*
 * Base for ListView adapters whose data grows page by page. Subclasses read the protected items
 * list. The add and clear methods change that list and then refresh every attached view with
 * notifyDataSetChanged.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PagingBaseAdapter<T> extends BaseAdapter {
    protected List<T> items;

    public PagingBaseAdapter() {
        items = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, so changes made through this adapter also
     * show in the caller's list.
     */
    public PagingBaseAdapter(List<T> items) {
        this.items = items;
    }

    public void addMoreItems(List<T> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Inserts at index position, which must be between 0 and the current size.
     */
    public void addMoreItems(int position, List<T> items){
        this.items.addAll(position, items);
        notifyDataSetChanged();
    }

    public void removeAllItems(){
        items.clear();
        notifyDataSetChanged();
    }
}
