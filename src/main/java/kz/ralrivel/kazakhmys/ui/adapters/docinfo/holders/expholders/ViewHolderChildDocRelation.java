/*
 * Child row holder that shows an InfoDocRelations item, a title and a list of DocumentRelation
 * objects, in a DocumentRelationsListView. Each bind installs a fresh choice callback that
 * captures the holder's IDocumentInfoCallback. A tap on one relation, and a tap on "show all" with
 * the full list, go to that callback when it is not null. The add and delete events of the list
 * view are ignored here.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.DocumentRelation;

import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.IDocumentInfoCallback;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoDocRelations;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.DocumentRelationsListView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHolderChildDocRelation extends OSExpRecyclerAdapter.OSExpViewHolderChild {

    @BindView(R.id.drListView)
    DocumentRelationsListView upwInfoUserPreview;

    private final IDocumentInfoCallback documentInfoCallback;
    private final Context context;

    public ViewHolderChildDocRelation(View itemView, OSExpRecyclerAdapter bindingAdapter, IDocumentInfoCallback documentInfoCallback) {
        super(itemView, bindingAdapter);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
        this.documentInfoCallback = documentInfoCallback;
    }

    /**
     * Single-method callback type for a tapped DocumentRelation, declared for callers of this
     * holder.
     */
    public interface IDocRelationCallback {
        void onRelationClick(DocumentRelation documentRelation);
    }

    @Override
    public void setItem(Object objItem) {
        super.setItem(objItem);
        // The cast throws ClassCastException for any other model type.
        bind((InfoDocRelations) objItem);
    }

    private void bind(InfoDocRelations objItem) {
        upwInfoUserPreview.setTitle(objItem.title);
        upwInfoUserPreview.setValue(objItem.list);
        // A new anonymous callback replaces the previous one on each bind, so a recycled holder
        // never reports an older item's relations.
        upwInfoUserPreview.setUserChoiceCallback(new DocumentRelationsListView.DocumentRelationChoiceCallback() {
            @Override
            public void onRelationClick(DocumentRelation documentRelation) {
                if (documentInfoCallback != null) {
                    documentInfoCallback.onRelationClick(documentRelation);
                }
            }

            @Override
            public void onAddRelationClick() {
                // Not used
            }

            @Override
            public void onRelationDeleteClick(DocumentRelation documentRelation) {
                // Not used
            }

            @Override
            public void onShowAllClick(List<DocumentRelation> list) {
                if (documentInfoCallback != null) {
                    documentInfoCallback.onShowAllRelationsClick(list);
                }
            }
        });
    }
}
