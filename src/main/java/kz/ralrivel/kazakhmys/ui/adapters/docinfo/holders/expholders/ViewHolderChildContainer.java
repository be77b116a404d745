/*
 * Child row holder for an InfoContainer: it shows the item's title next to a fixed "show" label
 * and table icon in a TitleAndButtonIconView. Pressing the button passes the container's
 * contentItem to the IDocumentInfoCallback, when that callback is not null.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.IDocumentInfoCallback;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoContainer;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndButtonIconView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHolderChildContainer extends OSExpRecyclerAdapter.OSExpViewHolderChild {

    @BindView(R.id.tbiInfoContainer)
    TitleAndButtonIconView tbiInfoContainer;

    /**
     * May be null; the button handler checks before each call.
     */
    private final IDocumentInfoCallback documentInfoCallback;

    public ViewHolderChildContainer(View itemView, OSExpRecyclerAdapter bindingAdapter, IDocumentInfoCallback documentInfoCallback) {
        super(itemView, bindingAdapter);
        ButterKnife.bind(this, itemView);
        this.documentInfoCallback = documentInfoCallback;
    }

    @Override
    public void setItem(Object objItem) {
        super.setItem(objItem);
        // The cast throws ClassCastException for any other model type.
        bind((InfoContainer) objItem);
    }

    private void bind(final InfoContainer objItem) {
        tbiInfoContainer.setTitle(objItem.title);
        // The label and icon are the same for every container; only the title varies per item.
        tbiInfoContainer.setText(itemView.getContext().getString(R.string.show));
        tbiInfoContainer.setIcon(R.drawable.ic_table);
        // Only the button forwards the press, not the whole row; it sends objItem.contentItem
        // rather than the InfoContainer, and each bind captures that item anew.
        tbiInfoContainer.setOnButtonClickListener(v -> {
            if (documentInfoCallback != null) {
                documentInfoCallback.onContainerClick(objItem.contentItem);
            }
        });
    }
}
