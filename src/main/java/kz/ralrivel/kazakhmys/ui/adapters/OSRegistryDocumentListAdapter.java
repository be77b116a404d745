/*
 * Reuses the document list adapter for registry documents, swapping in a header that reads its
 * filter from the FilterRegistryUtil singleton instead of FilterDocumentsUtil. The subclass header
 * overrides bindTitle, bind and deleteTagFromFilter. As a result, the base adapter's
 * filterChanged, its header binding and its tag delete listener all reach the registry versions
 * through the stored header holder. Item rows, message counts and clicks stay as in the base
 * adapter.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.Registry;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternGroupModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPeriodModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.TagModel;
import kz.ralrivel.kazakhmys.utils.FilterRegistryUtil;

public class OSRegistryDocumentListAdapter extends OSDocumentListAdapter {

    public OSRegistryDocumentListAdapter(Context context) {
        super(context);
    }

    /**
     * Overriding creation is what places the registry header in headerHolder; the base method
     * would build the document header instead.
     */
    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        headerHolder = new ViewHolderHeader(getContext(), inflater.inflate(R.layout.document_list_header, parent, false));
        return headerHolder;
    }

    /**
     * Extends the base header, so the base constructor's view binding and tag delete listener
     * apply to it unchanged.
     */
    class ViewHolderHeader extends OSDocumentListAdapter.ViewHolderHeader {

        public ViewHolderHeader(Context context, View itemView) {
            super(context, itemView);
        }

        public void bindTitle() {
            Registry registry = FilterRegistryUtil.getInstance().osGetFilterRegistry();
            tvDocHeader.setText(registry != null ? registry.getRegName() : "");
        }

        public void bind() {
            bindTitle();

            tagDocFilters.removeAll();

            Account account                         = FilterRegistryUtil.getInstance().osGetAccount();
            DocumentPatternGroupModel patternGroup  = FilterRegistryUtil.getInstance().osGetPatternGroup();
            DocumentPatternModel pattern            = FilterRegistryUtil.getInstance().osGetPattern();
            // The registry's document filter is shown first and its tag is created non-deletable;
            // deleteTagFromFilter has no branch for a DocFilter object.
            DocFilter docFilter                     = FilterRegistryUtil.getInstance().osGetFilterDoc();
            DocumentPeriodModel period              = FilterRegistryUtil.getInstance().osGetPeriod();


            if (docFilter != null && !TextUtils.equals(docFilter.getId(), "all_type_id")) {
                tagDocFilters.addTag(createTag(docFilter.getOName(), docFilter.getId(), docFilter, false));
            }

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

        /**
         * Same dispatch on the tag object's class as the base, but it clears values in
         * FilterRegistryUtil; a period tag still resets its model in place.
         */
        protected void deleteTagFromFilter(TagModel tagModel) {
            if (tagModel.tagObject instanceof Account) {
                FilterRegistryUtil.getInstance().osAddAccount(null);
            } else if (tagModel.tagObject instanceof DocumentPatternGroupModel) {
                FilterRegistryUtil.getInstance().osAddPatternGroup(null);
            } else if (tagModel.tagObject instanceof DocumentPatternModel) {
                FilterRegistryUtil.getInstance().osAddPattern(null);
            } else if (tagModel.tagObject instanceof DocumentPeriodModel) {
                ((DocumentPeriodModel) tagModel.tagObject).reset();
            }
        }
    }
}
