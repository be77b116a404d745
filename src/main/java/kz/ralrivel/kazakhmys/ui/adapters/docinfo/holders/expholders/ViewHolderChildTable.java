/*
 * Shows one table entry of the document info as a titled row with a show button. When that button
 * is pressed, the entry's content goes to the screen's callback. The adapter hands setItem an
 * InfoTable, which bind turns into view state.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.IDocumentInfoCallback;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoTable;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndButtonIconView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHolderChildTable extends OSExpRecyclerAdapter.OSExpViewHolderChild {

    @BindView(R.id.tbiInfoTable)
    TitleAndButtonIconView tbiInfoTable;

    /**
     * May be null; then the button still shows, but a click does nothing.
     */
    private final IDocumentInfoCallback documentInfoCallback;

    public ViewHolderChildTable(View view, OSExpRecyclerAdapter osExpRecyclerAdapter, IDocumentInfoCallback documentInfoCallback) {
        super(view, osExpRecyclerAdapter);
        ButterKnife.bind(this, view);
        this.documentInfoCallback = documentInfoCallback;
    }

    @Override
    public void setItem(Object item) {
        super.setItem(item);
        InfoTable infoTable = (InfoTable) item;
        bind(infoTable);
    }

    private void bind(final InfoTable infoTable) {
        tbiInfoTable.setTitle(infoTable.title);
        tbiInfoTable.setText(itemView.getContext().getString(R.string.show));
        tbiInfoTable.setIcon(R.drawable.ic_table);
        // Each bind sets a listener that captures this InfoTable, so a recycled holder forwards
        // the content of the item it last showed.
        tbiInfoTable.setOnButtonClickListener(v -> {
            if (documentInfoCallback != null) {
                documentInfoCallback.onTableClick(infoTable.contentItem);
            }
        });
    }
}
