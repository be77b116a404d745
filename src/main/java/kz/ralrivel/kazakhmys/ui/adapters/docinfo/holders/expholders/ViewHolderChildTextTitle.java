/*
 * Displays a plain titled text entry: setItem casts the adapter's item to InfoTextWithTitle and
 * copies its title and text into one collapsible text view.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoTextWithTitle;
import kz.ralrivel.kazakhmys.ui.custom.view.TextViewCollapsed;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHolderChildTextTitle extends OSExpRecyclerAdapter.OSExpViewHolderChild {

    @BindView(R.id.tvcInfoText)
    TextViewCollapsed tvcInfoText;

    public ViewHolderChildTextTitle(View view, OSExpRecyclerAdapter osExpRecyclerAdapter) {
        super(view, osExpRecyclerAdapter);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setItem(Object item) {
        // The base class gets the item before the cast below; an item of any other type makes that
        // cast throw ClassCastException.
        super.setItem(item);
        InfoTextWithTitle infoText = (InfoTextWithTitle) item;
        bind(infoText);
    }

    private void bind(InfoTextWithTitle infoText) {
        tvcInfoText.setTitle(infoText.title);
        tvcInfoText.setText(infoText.text);
    }
}
