/*
 * Keeps one shared set of filter choices for user and group lists (selected account, search text,
 * a security classification item, a classification map and a main-account flag) and turns them
 * into FilterItem lists for queries. Callers reach it through getInstance, change it with the
 * setters, then read getAllFilters or getSecurityClassificationsIds. Each setter stores its value
 * in the inner OSFilter and returns whether a key built from the account id, the classification
 * item and the main-account flag differs from the key of the previous setter call.
 */
package kz.ralrivel.kazakhmys.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment;

public class FilterSelectUsersUtil {
    /** user */
    public static final String FIO         = "FIO";
    public static final String MAIN_ACCOUNT= "mainAccount";
    public static final String ACCOUNT_ID  = "accountId";
    public static final String NBR_ORSYS_NBR   = "nbrOrsysNbr";
    /** group */
    public static final String NAME   = "name";

    /**
     * Key from the previous setter call; null until the first one, so the first setter call always
     * reports a change.
     */
    private String hash;

    /**
     * The Context of the first getInstance call sets the label of the all-accounts entry; contexts
     * passed later are ignored.
     */
    private static FilterSelectUsersUtil instance;

    private OSFilter osFilter = new OSFilter();

    /**
     * When true, a chosen account adds a mainAccount condition next to the accountId one.
     */
    private boolean isForMainAccount = true;

    /**
     * Sentinel account meaning no account restriction; its id is matched in getAllFilters.
     */
    private final Account allAccounts;

    public FilterSelectUsersUtil(Context context) {
        this.allAccounts = new Account();
        this.allAccounts.setAccountName(context.getResources().getString(R.string.all_account));
        this.allAccounts.setId("all_account_id");

        this.osFilter.account = this.allAccounts;
    }

    /**
     * Clears search text, classification item and map, but keeps isForMainAccount and the stored
     * key, so the next setter compares against the key from before the reset.
     */
    public void resetToDefault() {
        osFilter = new OSFilter();
        osFilter.account = this.allAccounts;
    }

    public static FilterSelectUsersUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (FilterSelectUsersUtil.class) {
                if (instance == null) {
                    instance = new FilterSelectUsersUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * False only after osAddAccount(null), since the constructor and resetToDefault both select
     * the sentinel.
     */
    public boolean isInitialized() {
        return osGetAccount() != null;
    }

    public boolean setFilterMainAccount(boolean isForMainAccount) {
        this.isForMainAccount = isForMainAccount;
        return isFilterChanged();
    }

    /**
     * Search text is not part of the key, so this returns true only on the first setter call or
     * when another part changed since the last one.
     */
    public boolean osSetSearchText(String searchText) {
        osFilter.searchText = searchText;
        return isFilterChanged();
    }

    public boolean osAddAccount(Account account) {
        osFilter.account = account;
        return isFilterChanged();
    }

    public boolean osAddSecurityClassificationFilterItem(FilterItem filterItemSecurityClassification) {
        osFilter.filterItemSecurityClassification = filterItemSecurityClassification;
        return isFilterChanged();
    }

    /**
     * Example: account id 42, item field f with value 7 and flag true give account42f7true; with
     * no account and no item the key is just true or false.
     */
    private String calcHash() {
        StringBuilder hash = new StringBuilder();
        if (osFilter.account != null) {
            hash.append("account").append(osFilter.account.getId());
        }
        if (osFilter.filterItemSecurityClassification != null) {
            hash.append(osFilter.filterItemSecurityClassification.getField()).append(osFilter.filterItemSecurityClassification.getValue());
        }
        hash.append(isForMainAccount);
        return hash.toString();
    }

    private boolean isFilterChanged() {
        final String hash = calcHash();
        final boolean changed = !TextUtils.equals(this.hash, hash);
        this.hash = hash;
        return changed;
    }

    public Account osGetAccount() {
        return osFilter.account;
    }

    public String osGetSearchText() {
        return osFilter.searchText;
    }

    public Map<String, SecurityClassification> osGetSecurityClassificationsList() {
        return osFilter.securityClassificationsList;
    }

    /**
     * Получить все фильтры для отображения залила ОС
     *
     * @return filter item list
     */
    public List<FilterItem> getAllFilters(UsersOrGroupsSelectorStep2Fragment.LIST_TYPE type) {
        List<FilterItem> allFilters = new ArrayList<>();

        // Users are matched on FIO, other list types on name, both with CONTAIN.
        if (!TextUtils.isEmpty(osFilter.searchText)) {
            allFilters.add( new FilterItem().setField(type == UsersOrGroupsSelectorStep2Fragment.LIST_TYPE.USERS ? FIO: NAME)
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.CONTAIN)
                    .setValue(osFilter.searchText)
            );
        }

        Account account = osGetAccount();
        // The sentinel id adds no account condition. Example: account id 42 with the flag true
        // adds accountId = 42 and mainAccount = 42.
        if (account != null && !account.getId().equals("all_account_id")) {
            allFilters.add(new FilterItem().setField(ACCOUNT_ID)
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.EQUAL)
                    .setValue(account.getId())
            );
            if (isForMainAccount) {
                allFilters.add( new FilterItem().setField(MAIN_ACCOUNT)
                        .setFType(FilterFieldType.STRING)
                        .setCondition(FilterCondition.EQUAL)
                        .setValue(account.getId())
                );
            }
        }

        // SECURITY lists get one IN condition over the joined ids; other types get the stored
        // classification item itself, if set.
        if (type == UsersOrGroupsSelectorStep2Fragment.LIST_TYPE.SECURITY) {
            String securityClassificationsIds = getSecurityClassificationsIds();
            if (!TextUtils.isEmpty(securityClassificationsIds)) {
                allFilters.add(new FilterItem().setField("securityClassificationIds")
                        .setFType(FilterFieldType.STRING)
                        .setCondition(FilterCondition.IN)
                        .setValue(securityClassificationsIds)
                );
            }
        } else {
            if (osFilter.filterItemSecurityClassification != null) {
                allFilters.add(osFilter.filterItemSecurityClassification);
            }
        }

        return allFilters;
    }

    /**
     * Joins map ids with semicolons in HashMap order, then appends the item value. Example: ids a
     * and b with item value c give a;b;c or b;a;c; an empty map and no item give an empty string.
     */
    public String getSecurityClassificationsIds() {
        String ids = "";
        boolean isFirst = true;
        for (SecurityClassification securityClassification : osFilter.securityClassificationsList.values()) {
            if (isFirst) {
                isFirst = false;
                ids += securityClassification.getId();
            } else {
                ids += ";" + securityClassification.getId();
            }
        }
        if (osFilter.filterItemSecurityClassification != null) {
            ids += (isFirst ? "" : ";") + osFilter.filterItemSecurityClassification.getValue();
        }
        return ids;
    }

    private static class OSFilter {
        public Account account = null;
        public String searchText;

        /**
         * osGetSecurityClassificationsList returns this same map, so callers fill it in place.
         */
        public HashMap<String, SecurityClassification> securityClassificationsList = new HashMap<>();
        public FilterItem filterItemSecurityClassification = null;
    }
}
