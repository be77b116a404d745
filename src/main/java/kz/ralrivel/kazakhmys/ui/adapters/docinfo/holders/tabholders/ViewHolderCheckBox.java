/*
 * Shows one labelled check box row: setItem casts the item to InfoCheckBox, and bind copies its
 * title and value into the TitleAndCheckBoxView. No listener is set here, so nothing in this
 * holder writes changes back into the model.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoCheckBox;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndCheckBoxView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ViewHolderCheckBox extends ViewHolderBase {

    @BindView(R.id.tcbInfoUserCheckBox)
    TitleAndCheckBoxView tcbInfoUserCheckBox;

    public ViewHolderCheckBox(View itemView, OSRecyclerAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setItem(Object item) {
        super.setItem(item);
        // The cast throws ClassCastException if any other model type arrives.
        bind((InfoCheckBox) item);
    }

    private void bind(InfoCheckBox checkboxModel) {
        tcbInfoUserCheckBox.setTitleText(checkboxModel.title);
        tcbInfoUserCheckBox.setCheck(checkboxModel.value);
    }
}
