/*
 * Child row holder for an InfoSecurityClassification: it fills a SecurityClassificationView with
 * the item's title and classification list, and a TextViewCollapsed with a date title and the
 * classification change date, all taken from the item's getters.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoSecurityClassification;
import kz.ralrivel.kazakhmys.ui.custom.view.SecurityClassificationView;
import kz.ralrivel.kazakhmys.ui.custom.view.TextViewCollapsed;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHolderChildSecurityClassification extends OSExpRecyclerAdapter.OSExpViewHolderChild {

    @BindView(R.id.scvInfoSecurityClassification)
    SecurityClassificationView securityClassificationView;

    @BindView(R.id.tvcInfoText)
    TextViewCollapsed tvcInfoText;

    public ViewHolderChildSecurityClassification(View itemView, OSExpRecyclerAdapter bindingAdapter) {
        super(itemView, bindingAdapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setItem(Object objItem) {
        super.setItem(objItem);
        // The cast throws ClassCastException for any other model type.
        bind((InfoSecurityClassification) objItem);
    }


    private void bind(InfoSecurityClassification objItem) {
        securityClassificationView.setTitleText(objItem.title);
        // The list comes from a getter on the item, not from a field read directly.
        securityClassificationView.setSecurityClassificationList(objItem.getSecurityClassificationList());
        // The collapsible text shows getTitleDate as its heading and getChangeSCDate as its body.
        tvcInfoText.setTitle(objItem.getTitleDate());
        tvcInfoText.setText(objItem.getChangeSCDate());
    }
}
