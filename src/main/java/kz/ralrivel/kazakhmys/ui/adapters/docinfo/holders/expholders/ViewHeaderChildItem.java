/*
 * Child row holder for the expandable adapter that only looks up one TextView from R.id.textView1;
 * it does not override setItem, so it writes no item data itself and leaves the public textView
 * for callers to fill.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHeaderChildItem extends OSExpRecyclerAdapter.OSExpViewHolderChild {

    @BindView(R.id.textView1) public TextView textView;

    public ViewHeaderChildItem(View itemView, OSExpRecyclerAdapter bindingAdapter) {
        super(itemView, bindingAdapter);
        ButterKnife.bind(this, itemView);
    }
}
