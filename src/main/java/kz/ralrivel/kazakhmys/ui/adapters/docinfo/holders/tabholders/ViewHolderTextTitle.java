/*
 * Shows a titled text row: setItem casts the item to InfoTextWithTitle, and bind gives its title
 * and text to a TextViewCollapsed. Nothing in this holder reacts to taps.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoTextWithTitle;
import kz.ralrivel.kazakhmys.ui.custom.view.TextViewCollapsed;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ViewHolderTextTitle extends ViewHolderBase {

    @BindView(R.id.tvcInfoText)
    TextViewCollapsed tvcInfoText;

    public ViewHolderTextTitle(View itemView, OSRecyclerAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setItem(Object item) {
        super.setItem(item);
        // The cast fails with ClassCastException if the adapter sends any other model type to this
        // holder.
        bind((InfoTextWithTitle) item);
    }

    private void bind(InfoTextWithTitle infoTextWithTitle) {
        tvcInfoText.setTitle(infoTextWithTitle.title);
        tvcInfoText.setText(infoTextWithTitle.text);
    }

}
