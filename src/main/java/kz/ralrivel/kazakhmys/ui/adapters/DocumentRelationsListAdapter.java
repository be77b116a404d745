/*
 * Lists document relations on top of OSRecyclerAdapter, which holds the items and passes each one
 * to onOSBindViewHolder together with its holder. Every row is a single DocumentRelationView using
 * one view type, and no header is shown: the header bind does nothing and no header holder is
 * created. ViewHolderItem.bind hands the relation to the view and sends taps on the view, and on
 * its info control, to the listener. Both taps are ignored while no listener is set. The
 * constructor requests member injection, which fills userIdAndTokenHelper.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.DocumentRelation;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.custom.view.DocumentRelationView;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class DocumentRelationsListAdapter extends OSRecyclerAdapter<DocumentRelation> {

    private final LayoutInflater inflater;
    private OnItemEventListener onItemEventListener;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;

    }

    public DocumentRelationsListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Every row shares view type 0, so any created holder can be reused for any relation.
     */
    @Override
    public int getOSItemViewType(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_document_relation, viewGroup, false));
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

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Listeners are replaced on every bind, so a recycled holder reports the relation it
         * currently shows, not an earlier one.
         */
        public void bind(DocumentRelation documentRelation) {
            documentRelationView.setDocumentRelation(documentRelation);
            documentRelationView.setOnClickListener((View v) -> {
                if (onItemEventListener != null) {
                    onItemEventListener.onItemClick(documentRelation);
                }
            });
            documentRelationView.setInfoOnClickListener(document -> {
                if (onItemEventListener != null) {
                    onItemEventListener.onInfoItemClick(document);
                }
            });

        }
    }

    public interface OnItemEventListener {
        void onItemClick(DocumentRelation item);

        /**
         * Receives whatever string the relation view passes to its info callback.
         */
        void onInfoItemClick(String document);
    }
}
