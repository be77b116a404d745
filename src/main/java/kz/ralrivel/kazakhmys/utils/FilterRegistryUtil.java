/*
 * Holds the current registry-tab filter selection as one process-wide instance and converts it to
 * FilterItem conditions, mirroring the documents filter holder with an extra Registry part.
 * Setters change one part of the private OSRegFilter and report whether the hash of account,
 * group, type, documents filter and period differs from the snapshot last stored by refreshHash.
 * The defaults for account, group and type are the "all" sentinels owned by FilterDocumentsUtil.
 * That singleton must therefore be created before this one, or resetToDefault throws a
 * NullPointerException. Unlike the documents holder, setters store null as given instead of
 * substituting sentinels.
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
import com.ralrivel.kaz.thrift.gen.Registry;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternGroupModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPeriodModel;

public class FilterRegistryUtil {
    /**
     * Field names for FilterItem.setField; getAllFilters uses only NBR_ORSYS_NBR, ACCOUNT_ID,
     * DOCUMENT_PATTERN_GROUP_ID and DOC_PAT_ID.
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
     * Both defaults are null until their setters run, and they only take effect at the next
     * resetToDefault.
     */
    private Registry defaultRegistry;
    private DocFilter defaultDocFilter;

    /**
     * Сброс фильтра на дефолтный
     *
     * @return true, если фильтр был действительно изменен
     */
    public boolean resetToDefault() {

        // The sentinels are fetched through FilterDocumentsUtil.getInstance(), which is null until
        // that class has been initialised with a context. The whole selection is replaced, so
        // search text becomes null and the period is rebuilt from id 0.
        this.osFilter = new OSRegFilter(defaultRegistry, defaultDocFilter,
                FilterDocumentsUtil.getInstance().getFilterAllAccounts(),
                FilterDocumentsUtil.getInstance().getFilterAllDocumentPatternGroup(),
                FilterDocumentsUtil.getInstance().getFilterAllDocumentPattern(),
                0);
        // Compared against the previous snapshot; the snapshot is not updated here.
        return isFilterChanged();
    }

    public void setDefaultDocFilter(DocFilter defaultDocFilter) {
        this.defaultDocFilter = defaultDocFilter;
    }

    public void setDefaultRegistry(Registry defaultRegistry) {
        this.defaultRegistry = defaultRegistry;
    }

    private OSRegFilter osFilter;

    /**
     * Set only by refreshHash, so a change keeps reporting true until refreshHash is called again.
     */
    private String hash;

    // Holder

    private static FilterRegistryUtil instance;

    /**
     * Returns null until the two-argument overload has run.
     */
    public static FilterRegistryUtil getInstance() {
        return instance;
    }

    /**
     * Only the first call's context and serverConfig are used; later calls ignore them.
     */
    public static FilterRegistryUtil getInstance(Context context, ServerConfig serverConfig) {
        if (instance == null) {
            synchronized (FilterRegistryUtil.class) {
                if (instance == null)
                    instance = new FilterRegistryUtil(context, serverConfig);
            }
        }
        return instance;
    }

    public FilterRegistryUtil(Context context, ServerConfig serverConfig) {
        this.context = context;
        this.serverConfig = serverConfig;

        // Resetting before refreshHash makes the initial snapshot describe the default selection.
        resetToDefault();
        refreshHash();
    }

    public boolean isInitialized() {
        // Requires both a registry and a documents filter. These are set either as defaults before
        // a reset, or through osAddFilterRegistry and osAddFilterDoc.
        return osGetFilterRegistry() != null
                && osGetFilterDoc() != null;
    }

    /**
     * Одно из событий изменения фильтра
     * Изменен текст поиска (Search)
     *
     * @param searchText текст поиска
     * @return true, если фильтр был действительно изменен
     */
    public boolean osSetSearchText(String searchText) {
        // Search text is not hashed, so the result depends only on the other parts of the
        // selection.
        this.osFilter.searchText = searchText;
        return isFilterChanged();
    }

    /**
     * Одно из событий изменения фильтра
     * Изменена фильтрация реестров (Registry)
     *
     * @param registryFilter фильтр реестров
     * @return true, если фильтр был действительно изменен
     */
    public boolean osAddFilterRegistry(Registry registryFilter) {
        // Resetting first also restores the default documents filter, account, group, type and
        // period, and clears search text. The registry itself is not in the hash, so the return
        // value is true only if the reset left something different from the snapshot.
        resetToDefault();
        this.osFilter.registryFilter = registryFilter;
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
        // Unlike in the documents holder, there is no reset here: only the documents filter
        // changes, and its id enters the hash.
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
        // Stored as given. Null leaves the account out of both the hash and getAllFilters, which
        // gives the same request as the sentinel but a different hash, so switching between null
        // and the sentinel reports a change.
        osFilter.account = account;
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
        // Same null handling as osAddAccount: a null group is left out of both the hash and the
        // conditions.
        osFilter.patternGroup = patternGroup;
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
        // Same null handling as osAddAccount, applied to the document type.
        osFilter.pattern = pattern;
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
        // Changes the period model in place; its getId() feeds both the hash and the period
        // conditions.
        osFilter.datePeriod.addPeriod(periodId);
        return isFilterChanged();
    }


    /**
     * Same label-plus-id concatenation as the documents holder, but starting with the account;
     * registry and search text are left out. With only a period id "p" set and every other part
     * null, it yields "datePeriodp".
     */
    private String calcHash() {
        StringBuilder strBuilder = new StringBuilder();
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
        if (osFilter.documentsFilter != null) {
            strBuilder.append("docFilter");
            strBuilder.append(osFilter.documentsFilter.getId());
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
        // TextUtils.equals is null-safe, and a null snapshot never matches the non-null hash
        // string.
        isChanged = !TextUtils.equals(hash, newHash);

        return isChanged;
    }

    /**
     * getAllFilters does not read the registry, so it adds no condition to the request.
     */
    public Registry osGetFilterRegistry() {
        return osFilter.registryFilter;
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
     * Mutable per-selection holder; each reset builds a new one with its own period model.
     */
    private static class OSRegFilter {
        /**
         * Фильтр для сортировки/поиска вкладки Реестры
         */
        public Registry registryFilter;

        /**
         * Фильтр для сортировки/поиска вкладки документы
         */
        public DocFilter documentsFilter;
        public Account account;
        public DocumentPatternGroupModel patternGroup;
        public DocumentPatternModel pattern;
        public DocumentPeriodModel datePeriod;
        public String searchText;

        public OSRegFilter(Registry registryFilter, DocFilter docFilter,
                           Account account,
                           DocumentPatternGroupModel patternGroup,
                           DocumentPatternModel pattern,
                           int period) {
            this.registryFilter = registryFilter;
            this.documentsFilter = docFilter;
            this.account = account;
            this.patternGroup = patternGroup;
            this.pattern = pattern;
            this.datePeriod = new DocumentPeriodModel();
            datePeriod.addPeriod(period);
        }
    }

    /**
     * Same condition order and sentinel rules as the documents holder: search text,
     * documents-filter items, account, group, type, then period. The registry contributes nothing.
     * For example, search "A-12" with account "7" selected gives nbrOrsysNbr CONTAIN "A-12" and
     * accountId EQUAL "7", followed by any documents-filter and period items.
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
        // Copies each CustomFilterItem into a new FilterItem with the same field, type, condition
        // and value.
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
        // Accounts whose id is the sentinel string are skipped, as are null accounts.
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

            // "no_content" maps to a NULL condition without a value; any other id becomes an IN
            // condition.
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
        // The type sentinel is skipped; otherwise the condition is docPatId IN the type id.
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
        // The date field name comes from serverConfig; an empty period id adds nothing.
        if (period != null && !TextUtils.isEmpty(period.getId())) {
            result.addAll(period.getFiltersList(serverConfig.getDocFilterDateField()));
        }

        return result;
    }
}
