/*
 * Shows a row for a nested container. bind sets the item's title, the show string resource and the
 * table icon on a TitleAndButtonIconView. Only a press on that view's button, not on the whole
 * row, passes the item's contentItem to onContainerClick of the callback.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.IDocumentInfoCallback;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoContainer;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndButtonIconView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ViewHolderContainer extends ViewHolderBase {

    private final IDocumentInfoCallback documentInfoCallback;

    @BindView(R.id.tbiInfoContainer)
    TitleAndButtonIconView tbiInfoContainer;

    public ViewHolderContainer(View itemView, OSRecyclerAdapter adapter, IDocumentInfoCallback documentInfoCallback) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
        this.documentInfoCallback = documentInfoCallback;
    }

    @Override
    public void setItem(Object item) {
        super.setItem(item);
        bind((InfoContainer) item);
    }

    private void bind(InfoContainer infoContainer) {
        tbiInfoContainer.setTitle(infoContainer.title);
        tbiInfoContainer.setText(itemView.getContext().getString(R.string.show));
        tbiInfoContainer.setIcon(R.drawable.ic_table);
        // The listener is replaced on each bind, so a recycled holder hands over the contentItem
        // of the item it now shows; a null callback ignores the press.
        tbiInfoContainer.setOnButtonClickListener(v -> {
            if (documentInfoCallback != null)
                documentInfoCallback.onContainerClick(infoContainer.contentItem);
        });
    }

}
