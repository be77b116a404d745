/*
 * Shows a row that opens a table. bind sets the title from InfoTable, the show string and the
 * table icon on a TitleAndButtonIconView. A press on that view's button hands the item's
 * contentItem to onTableClick of the callback given at construction.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.IDocumentInfoCallback;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoTable;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndButtonIconView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ViewHolderTable extends ViewHolderBase {

    private final IDocumentInfoCallback documentInfoCallback;
    @BindView(R.id.tbiInfoTable)
    TitleAndButtonIconView tbiInfoTable;

    public ViewHolderTable(View itemView, OSRecyclerAdapter adapter, IDocumentInfoCallback documentInfoCallback) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
        this.documentInfoCallback = documentInfoCallback;
    }

    @Override
    public void setItem(Object item) {
        super.setItem(item);
        bind((InfoTable) item);
    }

    private void bind(InfoTable infoTable) {
        tbiInfoTable.setTitle(infoTable.title);
        tbiInfoTable.setText(itemView.getContext().getString(R.string.show));
        tbiInfoTable.setIcon(R.drawable.ic_table);
        // The listener is replaced on every bind, so a recycled holder passes its current
        // contentItem; with a null callback the press does nothing.
        tbiInfoTable.setOnButtonClickListener(v -> {
            if (documentInfoCallback != null)
                documentInfoCallback.onTableClick(infoTable.contentItem);
        });
    }

}
