/*
 * Child row holder that shows an InfoMark's title as plain text and marks its row so that
 * MyDividerItemDecoration draws no line under it.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.MyDividerItemDecoration;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoMark;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHolderChildMark extends OSExpRecyclerAdapter.OSExpViewHolderChild {

    @BindView(R.id.tvInfoMark)
    TextView tvInfoMark;

    public ViewHolderChildMark(View itemView, OSExpRecyclerAdapter bindingAdapter) {
        super(itemView, bindingAdapter);
        ButterKnife.bind(this, itemView);
        // Boolean false under TAG_DIV makes the decoration skip this row. It is set once per item
        // view, and the tag stays on that view through every rebind.
        itemView.setTag(MyDividerItemDecoration.TAG_DIV, false);
    }

    @Override
    public void setItem(Object objItem) {
        super.setItem(objItem);
        // The cast throws ClassCastException for any other model type.
        bind((InfoMark) objItem);
    }

    private void bind(InfoMark objItem) {
        tvInfoMark.setText(objItem.title);
    }
}
