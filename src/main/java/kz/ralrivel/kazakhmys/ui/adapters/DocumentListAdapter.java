/*
 * Shows a growing, paged list of documents in a RecyclerView. Each row shows the document number,
 * name, author, earliest deadline, a coloured tag mark, unread styling, an unread chat-message
 * badge and an offline marker. Callers append pages with addNewItems, replace single documents
 * with updateDocument and supply message counts with updateMessageCount. Each of these calls
 * causes a full rebind. Binding the last row of a list whose size is a positive multiple of 25
 * asks the listener for the next page, and row clicks reach the listener at most once per second.
 * Both of those paths call the listener without a null check, so setOnItemEventListener must come
 * first.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionOwnerType;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.utils.Utils;

public class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.ViewHolderItem> {

    private final LayoutInflater inflater;
    /**
     * Rows in display order. They are only appended to, changed in place by updateDocument, or
     * emptied by clearItems.
     */
    private List<RResultObject<Document>> documentList = new ArrayList<>();
    private OnItemEventListener onItemEventListener;
    private Context context;
    /**
     * Keyed by document id, not chat id. Each value is the summed message count of all groups for
     * that document.
     */
    private Map<String, Long> chatGroupInformationMap=new HashMap<>();

    /**
     * Time in milliseconds of the last accepted click. Its start value of 0 lets the first click
     * through.
     */
    private long lastClick = 0;

    public DocumentListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public void addNewItems(List<RResultObject<Document>> newDocumentList) {
        // A null or empty page is ignored and causes no refresh.
        if (newDocumentList == null || newDocumentList.size() <= 0) return;
        documentList.addAll(newDocumentList);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the count map from scratch, so counts for documents missing from the list are
     * dropped. Groups sharing a document id add up. For example, groups for document d1 with 3 and
     * 4 messages store 7.
     */
    public void updateMessageCount(List<GroupInformation> list){
        this.chatGroupInformationMap.clear();
        for (GroupInformation groupInformation : list) {
            if (!this.chatGroupInformationMap.containsKey(groupInformation.getGroup().getDocumentId())) {
                this.chatGroupInformationMap.put(groupInformation.getGroup().getDocumentId(), groupInformation.getMessagesCount());
            } else {
                long currentValue = this.chatGroupInformationMap.get(groupInformation.getGroup().getDocumentId());
                this.chatGroupInformationMap.put(groupInformation.getGroup().getDocumentId(), currentValue + groupInformation.getMessagesCount());
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Matches rows by document id and swaps the wrapped Document in the first match only, keeping
     * that row's RResultObject status. If nothing matches, nothing changes and no refresh happens.
     */
    public void updateDocument(Document document) {
        for (RResultObject<Document> item : documentList) {
            if (TextUtils.equals(item.getObject().getId(), document.getId())) {
                item.setObject(document);
                notifyDataSetChanged();
                break;
            }
        }

    }

    public void clearItems() {
        documentList.clear();
        notifyDataSetChanged();
    }

    /**
     * Unwraps the loaded documents in list order and leaves building the filter to
     * Utils.createChatIdFilterByDocumenttList.
     */
    public KazFilter getChatIdFilter() {
        List<Document> documents = new ArrayList<>();
        for (RResultObject<Document> item : documentList) {
            documents.add(item.getObject());
        }
        return Utils.createChatIdFilterByDocumenttList(documents);
    }

    public List<String> getChatIds() {
        // The LinkedHashSet drops duplicate chat ids and keeps first-seen order. Empty chat ids
        // are skipped before they reach it.
        Set<String> chatIds = new LinkedHashSet<>();
        for (RResultObject<Document> documentRResultObject : documentList) {
            if (!TextUtils.isEmpty(documentRResultObject.getObject().getChatId()))
                chatIds.add(documentRResultObject.getObject().getChatId());
        }
        return new ArrayList<>(chatIds);
    }

    public List<String> getDocumentsIds() {
        // Ids are de-duplicated in list order. Unlike getChatIds, empty ids are not filtered out.
        Set<String> documentsIds = new LinkedHashSet<>();
        for (RResultObject<Document> documentRResultObject : documentList) {
            documentsIds.add(documentRResultObject.getObject().getId());
        }
        return new ArrayList<>(documentsIds);
    }

    @NonNull
    @Override
    public ViewHolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_document_list, parent, false));
    }

    /**
     * With 50 items, binding position 49 calls onLoadNeed. With 49 items it does not, so a short
     * final page ends paging. The check runs on every bind of that row, so a full refresh can
     * request the same page again.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolderItem holder, int position) {
        // last item of a full page of 25 reached: request the next page
        if (position == getItemCount() - 1 && getItemCount() % 25 == 0 && getItemCount() >= 25)
            onItemEventListener.onLoadNeed();
        RResultObject<Document> item = documentList.get(position);

        // Holders are recycled, so the mark is hidden before checking. When several tags match,
        // the colour that comes last in Utils.getMarkColors() is the one left showing.
        holder.vMarkColor.setVisibility(View.INVISIBLE);
        if (item.getObject().getTags() != null) {
            for (MarkColorAdapter.ColorItem colorItem : Utils.getMarkColors()) {
                if (!TextUtils.isEmpty(colorItem.getKey()) && item.getObject().getTags().contains(colorItem.getKey())) {
                    holder.vMarkColor.setBackgroundColor(colorItem.getColor());
                    holder.vMarkColor.setVisibility(View.VISIBLE);
                }
            }
        }

        // Unviewed documents get medium weight and the title colour. Viewed ones get regular
        // weight and the text colour, but the number stays medium in both cases.
        if (!item.getObject().isViewed()) {
            holder.documentDescriptionTV.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            holder.documentNumberTV.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            holder.creatorNameTV.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            holder.dedlineDateTV.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            holder.documentDescriptionTV.setTextColor(context.getResources().getColor(R.color.list_title_color));
            holder.creatorNameTV.setTextColor(context.getResources().getColor(R.color.list_title_color));
            holder.dedlineDateTV.setTextColor(context.getResources().getColor(R.color.list_title_color));
        } else {
            holder.documentNumberTV.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            holder.documentDescriptionTV.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            holder.creatorNameTV.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            holder.dedlineDateTV.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            holder.documentDescriptionTV.setTextColor(context.getResources().getColor(R.color.list_text_color));
            holder.creatorNameTV.setTextColor(context.getResources().getColor(R.color.list_text_color));
            holder.dedlineDateTV.setTextColor(context.getResources().getColor(R.color.list_text_color));
        }
        // Falls back to the system number when the document number is empty.
        holder.documentNumberTV.setText(!TextUtils.isEmpty(item.getObject().getNumberDocument()) ? item.getObject().getNumberDocument() : item.getObject().getSystemNumber());
        // The badge text is cleared for the recycled holder. It is filled further down only when
        // there is a positive count.
        holder.messageCountTV.setText("");
        holder.documentDescriptionTV.setText(item.getObject().getNameDocument());
        holder.documrntStateIV.setImageResource(Utils.getDocumentIcon(item.getObject()));
        // The author name starts empty. Current executors are added after other users, so when
        // several AUTHOR entries exist the last one found wins. With none, the name stays empty.
        holder.creatorNameTV.setText("");
        ArrayList<DocumentExecution> list = new ArrayList<>();
        if (item.getObject().getOtherUsers() != null)
            list.addAll(item.getObject().getOtherUsers());
        if (item.getObject().getCurrentExecutors() != null)
            list.addAll(item.getObject().getCurrentExecutors());
        for (DocumentExecution documentExecution : list) {
            if (documentExecution.getOwnerType() == DocumentExecutionOwnerType.AUTHOR) {
                String executor = Utils.getFIOUserOrGroup(documentExecution.getUserOGroup());
                holder.creatorNameTV.setText(executor);
            }
        }
        // earliest of the deadlines that are set
        long dedline = 0;
        // Example: card deadline 100 and reassign deadline 80 give 80. A card deadline of 0 with
        // reassign 80 gives 80. Both 0 gives 0, and the date is then hidden.
        if (item.getObject().getCardDeadlineDate() > 0) {
            if (item.getObject().getReassignDeadline() > 0) {
                if (item.getObject().getCardDeadlineDate() < item.getObject().getReassignDeadline()) {
                    dedline = item.getObject().getCardDeadlineDate();
                } else {
                    dedline = item.getObject().getReassignDeadline();
                }
            } else {
                dedline = item.getObject().getCardDeadlineDate();
            }
        } else {
            if (item.getObject().getReassignDeadline() > 0) {
                dedline = item.getObject().getReassignDeadline();
            }
        }
        if (dedline > 0) {
            holder.dedlineDateTV.setVisibility(View.VISIBLE);
            holder.dedlineDateTV.setText(Utils.longToDate(context, dedline));
        } else {
            // Placeholder text is written even though the view is hidden in the next step.
            holder.dedlineDateTV.setText("00.00.0000");
            holder.dedlineDateTV.setVisibility(View.GONE);
        }
        // The listener captures this row's item, and each rebind replaces it, so a recycled holder
        // reports its current document.
        holder.itemView.setOnClickListener(view -> onItemClick(item));

        // The badge needs both a non-empty chat id and a positive count under the document id.
        // Counts of 99 or more show as 99, so 150 displays "99".
        if (!TextUtils.isEmpty(item.getObject().getChatId()) && this.chatGroupInformationMap.containsKey(item.getObject().getId()) && this.chatGroupInformationMap.get(item.getObject().getId())>0) {
            holder.messageCountTV.setVisibility(View.VISIBLE);
            long messageCount = this.chatGroupInformationMap.get(item.getObject().getId());
            if (messageCount >= 99) {
                messageCount = 99;
            }
            holder.messageCountTV.setText(String.valueOf(messageCount));
        } else {
            holder.messageCountTV.setVisibility(View.GONE);
        }

        // Only rows whose result status is OFFLINE show the offline icon.
        holder.ivDocOffline.setVisibility(item.getResultObjectStatus() == RResultObject.ResultObjectStatus.OFFLINE ? View.VISIBLE : View.GONE);

    }


    /**
     * Drops clicks within 1000 ms of the last accepted one. If a click is accepted at 5000, a
     * click at 6000 is ignored (5000 is not below 5000), while a click at 6001 is accepted.
     */
    private void onItemClick(RResultObject<Document> item) {
        if (lastClick < System.currentTimeMillis() - 1000) {
            lastClick = System.currentTimeMillis();
            onItemEventListener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return documentList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which must run before any bind
     * step touches them.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.number_document_TV)
        public TextView documentNumberTV;

        @BindView(R.id.message_count_TV)
        public TextView messageCountTV;

        @BindView(R.id.document_state_IV)
        public ImageView documrntStateIV;

        @BindView(R.id.document_description_TV)
        public TextView documentDescriptionTV;

        @BindView(R.id.creator_name_TV)
        public TextView creatorNameTV;

        @BindView(R.id.dedline_date_TV)
        public TextView dedlineDateTV;

        @BindView(R.id.vMarkColor)
        public View vMarkColor;
        @BindView(R.id.ivDocOffline)
        ImageView ivDocOffline;


        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemEventListener {

        void onItemClick(RResultObject<Document> item);

        /**
         * Can fire again whenever the last row is rebound, for example after any
         * notifyDataSetChanged, so repeat requests reach the listener.
         */
        void onLoadNeed();
    }


}
