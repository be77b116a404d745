/*
 * Child row holder that shows an InfoCheckBox's title and value in a TitleAndCheckBoxView. The
 * holder sets no listener and never reads the box back into the model.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoCheckBox;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndCheckBoxView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHolderChildCheckBox extends OSExpRecyclerAdapter.OSExpViewHolderChild {

    @BindView(R.id.tcbInfoUserCheckBox)
    TitleAndCheckBoxView tcbInfoUserCheckBox;

    public ViewHolderChildCheckBox(View itemView, OSExpRecyclerAdapter bindingAdapter) {
        super(itemView, bindingAdapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setItem(Object objItem) {
        super.setItem(objItem);
        // The cast throws ClassCastException if any other model type arrives.
        bind((InfoCheckBox) objItem);
    }

    private void bind(InfoCheckBox objItem) {
        tcbInfoUserCheckBox.setTitleText(objItem.title);
        // The state is set on every bind, so a recycled row shows the current item's value and not
        // the previous one's.
        tcbInfoUserCheckBox.setCheck(objItem.value);
    }
}
