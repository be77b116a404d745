/*
 * Shows documents wrapped in result objects, with one filter header on top, in a RecyclerView. The
 * base adapter creates and binds holders through the onOS callbacks. Item rows read each document
 * plus the adapter's shared per-document message counts. The header reads the current filter from
 * the FilterDocumentsUtil singleton and shows removable tags. Callers push data through
 * updateMessageCount, updateDocument and updateDocumentOfflineState, each followed by a full
 * rebind, and call filterChanged to redraw the header; row clicks and tag removals go out through
 * OnItemEventListener.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternGroupModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPeriodModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.TagModel;
import kz.ralrivel.kazakhmys.utils.FilterDocumentsUtil;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class OSDocumentListAdapter extends OSRecyclerAdapter<RResultObject<Document>> {

    private Context context;

    /**
     * Summed message counts keyed by document id, rebuilt by updateMessageCount and read by every
     * row bind.
     */
    private Map<String, Long> chatGroupInformationMap = new HashMap<>();

    /**
     * Time of the last accepted row click in ms, shared by all rows; starting at 0 lets the first
     * click through.
     */
    private long lastClick = 0;

    protected final LayoutInflater inflater;

    private OnItemEventListener onItemEventListener;

    /**
     * Null until the base adapter creates the header, then kept so filterChanged can redraw it
     * directly.
     */
    protected ViewHolderHeader headerHolder;

    public OSDocumentListAdapter(Context context) {
        super(context);

        inflater = LayoutInflater.from(context);
        this.context = context;

        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public void filterChanged() {
        if (headerHolder != null) {
            headerHolder.filterChanged();
        }
    }

    /**
     * The map is cleared first, so counts are replaced rather than accumulated across calls.
     * Groups pointing at the same document add up: groups for document "A" with 3 and 2 messages
     * store A → 5.
     */
    public void updateMessageCount(List<GroupInformation> groupInformationList) {
        chatGroupInformationMap.clear();
        for (GroupInformation groupInformation : groupInformationList) {
            String documentId = groupInformation.getGroup().getDocumentId();
            if (!chatGroupInformationMap.containsKey(documentId)) {
                chatGroupInformationMap.put(documentId, groupInformation.getMessagesCount());
            } else {
                long oldCount = chatGroupInformationMap.get(documentId);
                chatGroupInformationMap.put(documentId, oldCount + groupInformation.getMessagesCount());
            }
        }

        notifyDataSetChanged();
    }

    public void updateDocument(Document document) {
        // Only the first item with the same id is replaced, and its result status is kept. If no
        // item matches, nothing changes and no rebind happens.
        for (RResultObject<Document> rDocument : getOSItems()) {
            if (TextUtils.equals(rDocument.getObject().getId(), document.getId())) {
                rDocument.setObject(document);
                notifyDataSetChanged();

                break;
            }
        }
    }

    /**
     * true marks the first matching item OFFLINE and false marks it CACHE, which decides whether
     * its row shows the offline icon; unknown ids are ignored.
     */
    public void updateDocumentOfflineState(String idDocument, boolean offline) {
        for (RResultObject<Document> rDocument : getOSItems()) {
            if (TextUtils.equals(rDocument.getObject().getId(), idDocument)) {
                rDocument.setResultObjectStatus(
                        offline ? RResultObject.ResultObjectStatus.OFFLINE : RResultObject.ResultObjectStatus.CACHE
                );
                notifyDataSetChanged();

                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_document_list, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        // Stores the new header for filterChanged; a subclass replacing this method must store its
        // own header here too.
        headerHolder = new ViewHolderHeader(getContext(), inflater.inflate(R.layout.document_list_header, parent, false));
        return headerHolder;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, RResultObject<Document> item) {
        ((ViewHolderItem) holder).bind(item);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder headerHolder) {
        ((ViewHolderHeader) headerHolder).bind();
    }

    @Override
    public int getOSItemViewType(int position) {
        return 0;
    }

    /**
     * Unwraps each item's document and lets Utils.createChatIdFilterByDocumenttList build the
     * filter from that list.
     */
    public KazFilter getChatIdFilter() {
        List<Document> documentList = new ArrayList<>();
        for (RResultObject rDocument : getOSItems()) {
            documentList.add((Document) rDocument.getObject());
        }

        return Utils.createChatIdFilterByDocumenttList(documentList);
    }

    public List<String> getChatIds() {
        // A LinkedHashSet drops repeated chat ids but keeps their first-seen order. Null or empty
        // chat ids are skipped.
        Set<String> chatIds = new LinkedHashSet<>();

        for (RResultObject<Document> rDocument : getOSItems()) {
            if (!TextUtils.isEmpty(rDocument.getObject().getChatId())) {
                chatIds.add(rDocument.getObject().getChatId());
            }
        }

        return new ArrayList<String>(chatIds);
    }

    public List<String> getDocumentsIds() {
        // Same ordered de-duplication as getChatIds, but without the emptiness check.
        Set<String> documentIds = new LinkedHashSet<>();

        for (RResultObject<Document> rDocument : getOSItems()) {
            documentIds.add(rDocument.getObject().getId());
        }

        return new ArrayList<String>(documentIds);
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.number_document_TV)
        public TextView documentNumberTV;

        @BindView(R.id.message_count_TV)
        public ImageView messageCountTV;

        @BindView(R.id.document_state_IV)
        public ImageView documrntStateIV;

        @BindView(R.id.document_description_TV)
        public TextView documentDescriptionTV;

        @BindView(R.id.dedline_date_TV)
        public TextView dedlineDateTV;

        @BindView(R.id.ivDocOffline)
        ImageView ivDocOffline;

        @BindView(R.id.ivDocMarker)
        ImageView ivDocMarker;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(RResultObject<Document> rDocument) {
            // Hiding first keeps a recycled row from showing an earlier document's marker. Each
            // mark color whose non-empty key is among the tags sets the icon, so when several
            // match, the last in the color list wins.
            ivDocMarker.setVisibility(View.GONE);
            if (rDocument.getObject().getTags() != null) {
                List<MarkColorAdapter.ColorItem> colorItems = Utils.getMarkColors();
                for (int i = 0; i < colorItems.size(); i++) {
                    MarkColorAdapter.ColorItem currentColor = colorItems.get(i);
                    if (!TextUtils.isEmpty(currentColor.getKey()) &&
                            rDocument.getObject().getTags().contains(currentColor.getKey())) {
                        ivDocMarker.setImageResource(currentColor.getResIcon());
                        ivDocMarker.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (!rDocument.getObject().isViewed()) {
                documentNumberTV.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
            } else {
                documentNumberTV.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }

            documentDescriptionTV.setText(rDocument.getObject().getNameDocument());
            documrntStateIV.setImageResource(Utils.getDocumentIcon(rDocument.getObject()));

            // A document with a number shows that number and its registration date. Otherwise it
            // shows its system number and its creation date. Both dates are read as millisecond
            // timestamps.
            if (!TextUtils.isEmpty(rDocument.getObject().getNumberDocument())) {
                documentNumberTV.setText(rDocument.getObject().getNumberDocument());
                dedlineDateTV.setText(Utils.formatDateShort(new Date(rDocument.getObject().getRegistrationDate())));
            } else {
                documentNumberTV.setText(rDocument.getObject().getSystemNumber());
                dedlineDateTV.setText(Utils.formatDateShort(new Date(rDocument.getObject().getCreateDate())));
            }

            // Set on every bind so that a recycled row reports the document it now shows.
            itemView.setOnClickListener((view -> onItemClick(rDocument)));

            // The icon shows only for a non-empty chat id whose document has a summed count above
            // zero. Rows bound before any counts arrive hide it.
            if (!TextUtils.isEmpty(rDocument.getObject().getChatId())
                    && chatGroupInformationMap.containsKey(rDocument.getObject().getId())
                    && chatGroupInformationMap.get(rDocument.getObject().getId()) > 0) {
                messageCountTV.setVisibility(View.VISIBLE);
            } else {
                messageCountTV.setVisibility(View.GONE);
            }

            ivDocOffline.setVisibility(
                    rDocument.getResultObjectStatus() == RResultObject.ResultObjectStatus.OFFLINE ?
                            View.VISIBLE : View.GONE
            );
        }
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder {

        protected final Context context;

        @BindView(R.id.tvDocHeader)
        TextView tvDocHeader;

        @BindView(R.id.tagDocFilters)
        TagView tagDocFilters;

        public ViewHolderHeader(Context context, View itemView) {
            super(itemView);
            this.context = context;

            ButterKnife.bind(this, itemView);

            // The filter value is cleared before the tag leaves the view. The hash refresh and
            // onFilterChange run only when a listener is set.
            tagDocFilters.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
                @Override
                public void onTagDeleted(TagView view, Tag tag, int position) {
                    TagModel tagModel = (TagModel) tag;

                    deleteTagFromFilter(tagModel);

                    tagDocFilters.remove(position);
                    if (onItemEventListener != null) {
                        FilterDocumentsUtil.getInstance().refreshHash();
                        onItemEventListener.onFilterChange();
                    }
                }
            });
        }

        /**
         * Chooses by the class of the object stored in the tag: it nulls the matching filter value
         * or resets the period model in place. Other classes change nothing.
         */
        protected void deleteTagFromFilter(TagModel tagModel) {
            if (tagModel.tagObject instanceof Account) {
                FilterDocumentsUtil.getInstance().osAddAccount(null);
            } else if (tagModel.tagObject instanceof DocumentPatternGroupModel) {
                FilterDocumentsUtil.getInstance().osAddPatternGroup(null);
            } else if (tagModel.tagObject instanceof DocumentPatternModel) {
                FilterDocumentsUtil.getInstance().osAddPattern(null);
            } else if (tagModel.tagObject instanceof DocumentPeriodModel) {
                ((DocumentPeriodModel) tagModel.tagObject).reset();
            }
        }

        public void bindTitle() {
            DocFilter docFilter = FilterDocumentsUtil.getInstance().osGetFilterDoc();
            tvDocHeader.setText(docFilter != null ? docFilter.getOName() : "");
        }

        public void bind() {
            bindTitle();

            // Clearing first keeps repeated binds from filterChanged from stacking duplicates.
            // Tags are added as account, pattern group, pattern, period.
            tagDocFilters.removeAll();

            Account account                         = FilterDocumentsUtil.getInstance().osGetAccount();
            DocumentPatternGroupModel patternGroup  = FilterDocumentsUtil.getInstance().osGetPatternGroup();
            DocumentPatternModel pattern            = FilterDocumentsUtil.getInstance().osGetPattern();
            DocumentPeriodModel period              = FilterDocumentsUtil.getInstance().osGetPeriod();

            // Each criterion gets a deletable tag only when it is set and its id differs from the
            // literal checked here.
            if (account != null && !TextUtils.equals(account.getId(), "all_account_id")) {
                tagDocFilters.addTag(createTag(account.getAccountName(), account.getId(), account, true));
            }

            if (patternGroup != null && !TextUtils.equals(patternGroup.getId(), "all_group_id")) {
                tagDocFilters.addTag(createTag(patternGroup.getName(), patternGroup.getId(), patternGroup, true));
            }

            if (pattern != null && !TextUtils.equals(pattern.getId(), "all_type_id")) {
                tagDocFilters.addTag(createTag(pattern.getName(), pattern.getId(), pattern, true));
            }

            if (period != null && !TextUtils.equals(period.getId(), "datePeriod0")) {
                tagDocFilters.addTag(createTag(period.getName(context), period.getId(), period, true));
            }
        }

        public void filterChanged(){
            bind();
        }

        /**
         * The tag carries the filter object so that deleteTagFromFilter can dispatch on its class.
         * The pressed color equals the normal one, and the 9dp delete icon size is converted to
         * pixels for the screen.
         */
        protected TagModel createTag(String title, String id, Object tagObject, boolean deletable) {
            TagModel tagModel = new TagModel(title);
            tagModel.idString = id;
            tagModel.tagObject = tagObject;
            tagModel.isDeletable = deletable;
            tagModel.layoutColor = context.getResources().getColor(R.color.des_grey_bg);
            tagModel.layoutColorPress = tagModel.layoutColor;
            tagModel.deleteIndicatorIcon = R.drawable.ic_tagfilter_del;
            tagModel.deleteIndicatorSize = Utils.dpToPx(context, 9.0f);
            tagModel.tagTextSize = 14;
            tagModel.tagTextColor = context.getResources().getColor(R.color.des_87);

            return tagModel;
        }
    }

    private void onItemClick(RResultObject<Document> resDocument) {
        // A click counts only if more than 1000 ms have passed since the last accepted one. After
        // a click accepted at 5000, a click at 5600 is dropped (5000 is not below 4600) and one at
        // 6100 is accepted.
        if (lastClick < (System.currentTimeMillis() - 1000)) {
            lastClick = System.currentTimeMillis();
            onItemEventListener.onItemClick(resDocument);
        }
    }

    /**
     * Callbacks to the owner: a debounced row click with its item, and a notice after the user
     * removes a filter tag.
     */
    public interface OnItemEventListener {
        void onItemClick(RResultObject<Document> resDocument);
        void onFilterChange();
    }
}
