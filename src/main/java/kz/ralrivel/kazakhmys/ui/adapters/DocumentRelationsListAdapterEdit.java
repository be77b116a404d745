/*
 * Editable list of document relations built on OSRecyclerAdapter. Each row pairs a
 * DocumentRelationView with a delete button. A positive showItemsCount caps the number of rows
 * shown, and readOnly hides the delete button on holders created while it is set. The listener
 * receives three events: row taps, info taps and delete taps, each ignored while no listener is
 * set.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.DocumentRelation;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.DocumentRelationView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class DocumentRelationsListAdapterEdit extends OSRecyclerAdapter<DocumentRelation> {

    private final LayoutInflater inflater;
    private OnItemEventListener onItemEventListener;
    private int showItemsCount = 0;
    private boolean readOnly=false;

    /**
     * There is no refresh here. readOnly is read only when a holder is created, so holders that
     * already exist keep their delete button as it was.
     */
    public void setReadOnly(boolean readOnly){
        this.readOnly=readOnly;
    }

    public boolean getReadOnly(){
        return readOnly;
    }
    /**
     * Unlike setReadOnly, changing the cap refreshes the list immediately.
     */
    public void setShowItemsCount(int showItemsCount) {
        this.showItemsCount = showItemsCount;
        notifyDataSetChanged();
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;

    }

    /**
     * Unlike DocumentRelationsListAdapter, the base class is given the RecyclerView itself, and no
     * injection is requested.
     */
    public DocumentRelationsListAdapterEdit(Context context, RecyclerView recyclerView) {
        super(recyclerView);
        inflater = LayoutInflater.from(context);
    }

    // a positive showItemsCount limits how many items are shown
    @Override
    public int getOSItemCount() {
        // With 10 items and a cap of 3, 3 rows show. With 2 items and a cap of 3, 2 rows show. A
        // cap of 0 or below shows all items.
        if (showItemsCount > 0 && super.getOSItemCount() > showItemsCount) {
            return showItemsCount;
        }
        return super.getOSItemCount();
    }

    @Override
    public int getOSItemViewType(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_document_relation_edit, viewGroup, false));
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, DocumentRelation documentRelation) {
        ((ViewHolderItem) viewHolder).bind(documentRelation);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.drwDocument)
        public DocumentRelationView documentRelationView;
        @BindView(R.id.bDelUser)
        View bDelUser;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The button state is fixed per holder at creation, so it follows readOnly as it
            // stands at that moment.
            bDelUser.setVisibility(readOnly? View.GONE:View.VISIBLE);
        }

        /**
         * Reports the relation this holder last bound. Before its first bind, that relation is
         * null.
         */
        @OnClick(R.id.bDelUser)
        public void onUserDelClick(){
            if (onItemEventListener != null)
                onItemEventListener.onItemDeleteClick(documentRelation);
        }

        /**
         * Set by bind and read by onUserDelClick, so the delete button always refers to the row's
         * current relation.
         */
        private DocumentRelation documentRelation;

        /**
         * Listeners are reset on every bind, so a recycled holder reports the relation it now
         * shows.
         */
        public void bind(DocumentRelation documentRelation) {
            this.documentRelation = documentRelation;
            this.documentRelationView.setDocumentRelation(documentRelation);
            this.documentRelationView.setOnClickListener((View v) -> {
                if (onItemEventListener != null) {
                    onItemEventListener.onItemClick(documentRelation);
                }
            });
            this.documentRelationView.setInfoOnClickListener(document -> {
                if (onItemEventListener != null) {
                    onItemEventListener.onInfoItemClick(document);
                }
            });
        }
    }


    public interface OnItemEventListener {
        void onItemClick(DocumentRelation item);

        void onInfoItemClick(String document);

        void onItemDeleteClick(DocumentRelation item);
    }
}
