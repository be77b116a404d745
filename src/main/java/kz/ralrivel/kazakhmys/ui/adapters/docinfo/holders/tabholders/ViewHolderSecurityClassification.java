/*
 * Shows a security classification row: setItem casts the item to InfoSecurityClassification, and
 * bind passes the model's title and the list returned by getSecurityClassificationList to the
 * SecurityClassificationView.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoSecurityClassification;
import kz.ralrivel.kazakhmys.ui.custom.view.SecurityClassificationView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ViewHolderSecurityClassification extends ViewHolderBase {

    @BindView(R.id.scvInfoSecurityClassification)
    SecurityClassificationView securityClassificationView;

    public ViewHolderSecurityClassification(View itemView, OSRecyclerAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setItem(Object item) {
        super.setItem(item);
        // The cast throws ClassCastException for any other model type, so the adapter must send
        // only InfoSecurityClassification items to this view type.
        bind((InfoSecurityClassification) item);
    }

    private void bind(InfoSecurityClassification classificationModel) {
        securityClassificationView.setTitleText(classificationModel.title);
        securityClassificationView.setSecurityClassificationList(classificationModel.getSecurityClassificationList());
    }

}
