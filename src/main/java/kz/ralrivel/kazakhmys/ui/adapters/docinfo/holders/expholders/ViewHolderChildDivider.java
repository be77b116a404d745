/*
 * Holder for an InfoDivider row; the model has nothing to display, so binding only casts it, which
 * fails fast with ClassCastException when a different model arrives.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoDivider;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHolderChildDivider extends OSExpRecyclerAdapter.OSExpViewHolderChild {

    public ViewHolderChildDivider(View itemView, OSExpRecyclerAdapter bindingAdapter) {
        super(itemView, bindingAdapter);
    }

    @Override
    public void setItem(Object objItem) {
        super.setItem(objItem);
        // The cast is the only check that the adapter matched this holder to the right model type.
        bind((InfoDivider) objItem);
    }

    private void bind(InfoDivider objItem) {
        // A divider has nothing to bind
    }
}
