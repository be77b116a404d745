/*
 * Shows a text-only mark row: setItem casts the item to InfoMark, and bind writes its title. The
 * constructor sets the tag under MyDividerItemDecoration.TAG_DIV only once, because the tag lives
 * on the row view, which a recycled holder keeps.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.MyDividerItemDecoration;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoMark;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ViewHolderMark extends ViewHolderBase {

    @BindView(R.id.tvInfoMark)
    TextView tvInfoMark;

    public ViewHolderMark(View itemView, OSRecyclerAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
        // marks this row for MyDividerItemDecoration as one without a divider
        itemView.setTag(MyDividerItemDecoration.TAG_DIV,false);
    }

    @Override
    public void setItem(Object item) {
        super.setItem(item);
        // Any other model type makes this cast throw.
        bind((InfoMark) item);
    }

    private void bind(InfoMark infoMark) {
        tvInfoMark.setText(infoMark.title);
    }

}
