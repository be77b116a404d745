/*
 * Holds a divider row with no bound data: setItem still casts to InfoDivider, so any other item
 * type throws, but bind changes nothing in the view.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoDivider;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ViewHolderDivider extends ViewHolderBase {

    public ViewHolderDivider(View itemView, OSRecyclerAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void setItem(Object item) {
        super.setItem(item);
        bind((InfoDivider) item);
    }

    private void bind(InfoDivider infoDivider) {
    }

}
