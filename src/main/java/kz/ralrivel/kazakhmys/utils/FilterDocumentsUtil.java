/*
 * Holds the current document-list filter selection as one process-wide instance and turns it into
 * a list of FilterItem conditions for a request. Each os* setter changes one part of the private
 * OSFilter and returns whether a string hash of the selection now differs from the snapshot last
 * taken by refreshHash. The setters do not update that snapshot, so callers call refreshHash once
 * they have applied a change. The "all" sentinel objects built in the constructor stand for no
 * restriction and are skipped by getAllFilters. getInstance(Context, ServerConfig) must run before
 * the no-argument getInstance returns anything but null.
 */
package kz.ralrivel.kazakhmys.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.CustomFilterItem;
import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternGroupModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPeriodModel;

public class FilterDocumentsUtil {
    /**
     * Field names written into FilterItem.setField; of these, getAllFilters uses only
     * NBR_ORSYS_NBR, ACCOUNT_ID, DOCUMENT_PATTERN_GROUP_ID and DOC_PAT_ID.
     */
    public static final String CHAT_NAME = "groupName";
    public static final String STATUS = "status";
    public static final String REASSIGN = "reassign";
    public static final String DOCUMENT_PATTERN_GROUP_ID = "documentPatternGroupId";
    public static final String DOC_PAT_ID = "docPatId";
    public static final String INDEX_DATE = "indexDate";
    public static final String HANDBOOK_ID = "hbId";
    public static final String ACCOUNT_ID = "accountId";
    public static final String FIO = "FIO";
    public static final String CREATE_DATE = "createDate";
    public static final String NAME = "name";
    public static final String LANGUAGE = "language";

    public static final String NOT_SECURITY = "NOT_SECURITY";
    public static final String NBR_ORSYS_NBR = "nbrOrsysNbr";

    public static final String KEY_DOC_FILTER = "kz.ralrivel.kazakhmys.utils.FilterItemUtil.KEY_DOC_FILTER";

    public static final String FOR_MOBILE = "forMobile";

    private final ServerConfig serverConfig;
    private final Context context;

    /**
     * Null until setDefaultDocFilter is called, and a new value only reaches the selection on the
     * next resetToDefault. The constructor's reset therefore starts with a null documents filter,
     * and isInitialized is false.
     */
    private DocFilter defaultDocFilter;

    /**
     * Сброс фильтра на дефолтный
     *
     * @return true, если фильтр был действительно изменен
     */
    public boolean resetToDefault() {
        // Replaces the whole selection: besides account, group and type returning to the
        // sentinels, search text goes back to null and the period is rebuilt from id 0.
        this.osFilter = new OSFilter(defaultDocFilter, filterAllAccounts,
                filterAllDocumentPatternGroup, filterAllDocumentPattern,
                0);
        // Compared against the last refreshHash snapshot, so this reports true when the previous
        // selection was not the default; the snapshot itself is not moved here.
        return isFilterChanged();
    }

    public void setDefaultDocFilter(DocFilter defaultDocFilter) {
        this.defaultDocFilter = defaultDocFilter;
    }

    private OSFilter osFilter;

    /**
     * Snapshot of calcHash taken by refreshHash. Every isFilterChanged compares against it, so a
     * change keeps reporting true until refreshHash is called again.
     */
    private String hash;

    private final Account filterAllAccounts;
    private final DocumentPatternGroupModel filterAllDocumentPatternGroup;
    private final DocumentPatternModel filterAllDocumentPattern;

    // Holder

    private static FilterDocumentsUtil instance;

    /**
     * Returns null until the two-argument overload has created the instance.
     */
    public static FilterDocumentsUtil getInstance() {
        return instance;
    }

    /**
     * Double-checked creation: only the first call uses its context and serverConfig; later calls
     * return the existing instance and ignore the arguments.
     */
    public static FilterDocumentsUtil getInstance(Context context, ServerConfig serverConfig) {
        if (instance == null) {
            synchronized (FilterDocumentsUtil.class) {
                if (instance == null)
                    instance = new FilterDocumentsUtil(context, serverConfig);
            }
        }
        return instance;
    }

    public FilterDocumentsUtil(Context context, ServerConfig serverConfig) {
        this.context = context;
        this.serverConfig = serverConfig;

        // The sentinel ids "all_account_id", "all_group_id" and "all_type_id" are matched by
        // string in getAllFilters to leave that condition out; the display names come from string
        // resources.
        filterAllAccounts = new Account();
        filterAllAccounts.setAccountName(context.getResources().getString(R.string.all_account));
        filterAllAccounts.setId("all_account_id");

        filterAllDocumentPatternGroup = new DocumentPatternGroupModel();
        filterAllDocumentPatternGroup.setName(context.getResources().getString(R.string.all_group));
        filterAllDocumentPatternGroup.setId("all_group_id");

        filterAllDocumentPattern = new DocumentPatternModel();
        filterAllDocumentPattern.setName(context.getResources().getString(R.string.all_type));
        filterAllDocumentPattern.setId("all_type_id");

        // The reset runs before refreshHash so that the first snapshot describes the default
        // selection and the first setter call compares against it.
        resetToDefault();
        refreshHash();
    }

    public boolean isInitialized() {
        // True only once a documents filter has been applied, either by setDefaultDocFilter
        // followed by resetToDefault or by osAddFilterDoc.
        return osGetFilterDoc() != null;
    }

    public Account getFilterAllAccounts() {
        return filterAllAccounts;
    }

    public DocumentPatternGroupModel getFilterAllDocumentPatternGroup() {
        return filterAllDocumentPatternGroup;
    }

    public DocumentPatternModel getFilterAllDocumentPattern() {
        return filterAllDocumentPattern;
    }

    /**
     * Одно из событий изменения фильтра
     * Изменен текст поиска (Search)
     *
     * @param searchText текст поиска
     * @return true, если фильтр был действительно изменен
     */
    public boolean osSetSearchText(String searchText) {
        // calcHash does not include search text, so this returns true only when some other part of
        // the selection already differs from the snapshot.
        this.osFilter.searchText = searchText;
        return isFilterChanged();
    }

    /**
     * Одно из событий изменения фильтра
     * Изменена фильтрация документов (DocFilter)
     *
     * @param documentsFilter фильтр документов
     * @return true, если фильтр был действительно изменен
     */
    public boolean osAddFilterDoc(DocFilter documentsFilter) {
        // Resetting first means that applying a documents filter also clears account, group, type,
        // period and search text; the hash then carries the new filter id.
        resetToDefault();
        this.osFilter.documentsFilter = documentsFilter;
        return isFilterChanged();
    }

    /**
     * Одно из событий изменения фильтра
     * Изменен Account
     *
     * @param account текущий аккаунт, null == «Все аккаунты»
     * @return true, если фильтр был действительно изменен
     */
    public boolean osAddAccount(Account account) {
        // A null account is stored as the sentinel, so the stored account is never null after this
        // call and getAllFilters emits no account condition for it.
        if (account == null) {
            osFilter.account = filterAllAccounts;
        } else {
            osFilter.account = account;
        }
        return isFilterChanged();
    }

    /**
     * Одно из событий изменения фильтра
     * Изменена группа документов (DocumentPatternGroup)
     *
     * @param patternGroup текущая группа, null == «Все группы»
     * @return true, если фильтр был действительно изменен
     */
    public boolean osAddPatternGroup(DocumentPatternGroupModel patternGroup) {
        if (patternGroup == null) {
            osFilter.patternGroup = filterAllDocumentPatternGroup;
        } else {
            osFilter.patternGroup = patternGroup;
        }
        return isFilterChanged();
    }

    /**
     * Одно из событий изменения фильтра
     * Изменен тип документов (DocumentPattern)
     *
     * @param pattern текущий тип документов, null == «Все типы документов»
     * @return true, если фильтр был действительно изменен
     */
    public boolean osAddPattern(DocumentPatternModel pattern) {
        if (pattern == null) {
            osFilter.pattern = filterAllDocumentPattern;
        } else {
            osFilter.pattern = pattern;
        }
        return isFilterChanged();
    }

    /**
     * Одно из событий изменения фильтра
     * Изменен период просмотра (DocumentPeriodModel)
     *
     * @param periodId текущий период документов
     * @return true, если фильтр был действительно изменен
     */
    public boolean osAddPeriod(int periodId) {
        // The period model is changed in place through addPeriod; its getId() value is what both
        // the hash and the period conditions read.
        osFilter.datePeriod.addPeriod(periodId);
        return isFilterChanged();
    }

    /**
     * Concatenates a label and an id for each non-null part. For example, docFilter "d1", the
     * sentinel account, group "g2", the sentinel type and period id "p" give
     * "docFilterd1accountall_account_idpatternGroupg2patternall_type_iddatePeriodp". Search text
     * is not part of the hash.
     */
    private String calcHash() {
        StringBuilder strBuilder = new StringBuilder();
        if (osFilter.documentsFilter != null) {
            strBuilder.append("docFilter");
            strBuilder.append(osFilter.documentsFilter.getId());
        }
        if (osFilter.account != null) {
            strBuilder.append("account");
            strBuilder.append(osFilter.account.getId());
        }
        if (osFilter.patternGroup != null) {
            strBuilder.append("patternGroup");
            strBuilder.append(osFilter.patternGroup.getId());
        }
        if (osFilter.pattern != null) {
            strBuilder.append("pattern");
            strBuilder.append(osFilter.pattern.getId());
        }
        if (osFilter.datePeriod != null) {
            strBuilder.append("datePeriod");
            strBuilder.append(osFilter.datePeriod.getId());
        }

        return strBuilder.toString();
    }

    private boolean isFilterChanged() {
        boolean isChanged;

        String newHash = calcHash();
        // TextUtils.equals treats two nulls as equal, though calcHash always returns a non-null
        // string.
        isChanged = !TextUtils.equals(hash, newHash);

        return isChanged;
    }

    public DocFilter osGetFilterDoc() {
        return osFilter.documentsFilter;
    }

    public Account osGetAccount() {
        return osFilter.account;
    }

    public DocumentPatternGroupModel osGetPatternGroup() {
        return osFilter.patternGroup;
    }

    public DocumentPatternModel osGetPattern() {
        return osFilter.pattern;
    }

    public DocumentPeriodModel osGetPeriod() {
        return osFilter.datePeriod;
    }

    public String osGetSearchText() {
        return osFilter.searchText;
    }

    public void refreshHash() {
        hash = calcHash();
    }

    /**
     * Mutable holder for the current selection. resetToDefault replaces it rather than clearing
     * its fields, and the setters write its public fields directly.
     */
    private static class OSFilter {
        /**
         * Фильтр для сортировки/поиска вкладки документы
         */
        public DocFilter documentsFilter;
        public Account account;
        public DocumentPatternGroupModel patternGroup;
        public DocumentPatternModel pattern;
        public DocumentPeriodModel datePeriod;
        public String searchText;

        public OSFilter(DocFilter docFilter,
                        Account account,
                        DocumentPatternGroupModel patternGroup,
                        DocumentPatternModel pattern,
                        int period) {
            documentsFilter = docFilter;
            this.account = account;
            this.patternGroup = patternGroup;
            this.pattern = pattern;
            // Each OSFilter gets its own period model, so the setters' in-place addPeriod calls
            // never touch a previous selection.
            this.datePeriod = new DocumentPeriodModel();
            datePeriod.addPeriod(period);
        }
    }

    /**
     * Builds the request conditions in a fixed order: search text, the documents filter's own
     * items, account, group, type, then period. Parts left at a sentinel or null add nothing, so
     * the default selection with no search text yields only what the documents filter and the
     * period contribute.
     */
    public List<FilterItem> getAllFilters() {
        List<FilterItem> result = new ArrayList<>();

        // Фильтр по тексту поиска
        if (!TextUtils.isEmpty(osGetSearchText()))
            result.add(new FilterItem()
                    .setField(NBR_ORSYS_NBR)
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.CONTAIN)
                    .setValue(osGetSearchText()));

        // Фильтр по поиску в документах
        DocFilter docFilter = osGetFilterDoc();
        // Each CustomFilterItem is copied field by field into a new FilterItem with the same
        // field, type, condition and value.
        if (docFilter != null && docFilter.getFilters() != null && docFilter.getFilters().size() > 0) {
            for (CustomFilterItem item : docFilter.getFilters()) {
                result.add(new FilterItem()
                        .setField(item.getField())
                        .setFType(item.getFType())
                        .setCondition(item.getCondition())
                        .setValue(item.getValue()));
            }
        }


        // Фильтр по Аккаунту
        Account filterAccount = osGetAccount();
        // The account sentinel is recognised only by its id string, so any account carrying
        // "all_account_id" is treated as no restriction.
        if (filterAccount != null && !filterAccount.getId().equals("all_account_id")) {
            result.add(new FilterItem()
                    .setField(ACCOUNT_ID)
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.EQUAL)
                    .setValue(filterAccount.getId()));
        }

        // Фильтр по Группе документов
        DocumentPatternGroupModel patternGroup = osGetPatternGroup();
        if (patternGroup != null && !patternGroup.getId().equals("all_group_id")) {
            FilterItem filterItem = new FilterItem();

            // The "no_content" group id becomes a NULL condition with no value, that is, documents
            // without a group. Any other id becomes an IN condition with the id as its value.
            if (patternGroup.getId().equals("no_content")) {
                filterItem.setField(DOCUMENT_PATTERN_GROUP_ID)
                        .setFType(FilterFieldType.STRING)
                        .setCondition(FilterCondition.NULL);
            } else {
                String value = patternGroup.getId();
                filterItem.setField(DOCUMENT_PATTERN_GROUP_ID)
                        .setFType(FilterFieldType.STRING)
                        .setCondition(FilterCondition.IN)
                        .setValue(value);
            }

            result.add(filterItem);
        }

        // Фильтр по Типу документа (DocumentPattern)
        DocumentPatternModel pattern = osGetPattern();
        // Same sentinel rule for the type: a selected type with id "t5" gives docPatId IN "t5".
        if (pattern != null && !pattern.getId().equals("all_type_id")) {
            String value = pattern.getId();
            result.add(new FilterItem()
                    .setField(DOC_PAT_ID)
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.IN)
                    .setValue(value));
        }

        // Фильтр по Периоду
        DocumentPeriodModel period = osGetPeriod();
        // The period supplies its own conditions against the date field named by serverConfig; an
        // empty period id adds none.
        if (period != null && !TextUtils.isEmpty(period.getId())) {
            result.addAll(period.getFiltersList(serverConfig.getDocFilterDateField()));
        }

        return result;
    }
}
