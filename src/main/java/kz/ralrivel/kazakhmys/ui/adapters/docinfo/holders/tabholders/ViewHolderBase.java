package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

/**
 * Base of the rows of the document information tab. Subclasses call super.setItem first and then
 * show the item.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {

    protected final OSRecyclerAdapter adapter;

    protected Object item;

    public ViewHolderBase(View itemView, OSRecyclerAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
