/*
 * Keeps the search text and account chosen for the all-users lists in one shared instance and
 * turns them into server filter items. Each setter builds a string from the current state and
 * returns whether it differs from the previous one, so callers can skip reloading when nothing
 * changed. getAllFilters then yields a CONTAIN filter on name or FIO for the search text and an
 * EQUAL filter on mainAccount, leaving out the account filter for the all-accounts placeholder set
 * in the constructor.
 */
package kz.ralrivel.kazakhmys.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.activity.ui.documents.AllUsersListFragment;

public class FilterAllUsersUtil {

    public static final String NBR_ORSYS_NBR = "nbrOrsysNbr";
    public static final String ACCOUNT_ID = "accountId";
    public static final String FIO = "FIO";
    public static final String NAME = "name";

    private static FilterAllUsersUtil instance;

    private OSFilter osFilter = new OSFilter();
    private String hash;

    /**
     * Starts with a placeholder account whose id all_account_id means no account restriction; its
     * label comes from the app resources.
     */
    public FilterAllUsersUtil(Context context) {
        Account account = new Account();
        account.setAccountName(context.getResources().getString(R.string.all_account));
        account.setId("all_account_id");
        osFilter.account = account;
    }

    /**
     * The new state has no account, so isInitialized returns false afterwards. The stored hash is
     * kept, so the next setter compares against the state from before the reset.
     */
    public void resetToDefault() {
        osFilter = new FilterAllUsersUtil.OSFilter();
    }

    /**
     * Only the first call's context is used; contexts passed in later calls are ignored.
     */
    public static FilterAllUsersUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (FilterAllUsersUtil.class) {
                if (instance == null) {
                    instance = new FilterAllUsersUtil(context);
                }
            }
        }
        return instance;
    }

    public boolean isInitialized() {
        return osGetAccount() != null;
    }

    public boolean osSetSearchText(String text) {
        osFilter.searchText = text;
        return isFilterChanged();
    }

    public boolean osAddAccount(Account account) {
        osFilter.account = account;
        return isFilterChanged();
    }

    /**
     * For account 42 and search text ivan this yields account42searchivan. A null field adds
     * nothing, while empty text still adds search.
     */
    private String calcHash() {
        final StringBuilder sb = new StringBuilder();
        if (osFilter.account != null) {
            sb.append("account");
            sb.append(osFilter.account.getId());
        }
        if (osFilter.searchText != null) {
            sb.append("search");
            sb.append(osFilter.searchText);
        }

        return sb.toString();
    }

    /**
     * The first call returns true because no hash is stored yet.
     */
    private boolean isFilterChanged() {
        final String hash = calcHash();
        final boolean changed = !TextUtils.equals(this.hash, hash);
        this.hash = hash;
        return changed;
    }

    private void clear() {
        osFilter = new OSFilter();
    }

    public Account osGetAccount() {
        return osFilter.account;
    }

    public String osGetSearchText() {
        return osFilter.searchText;
    }

    public List<FilterItem> getAllFilters(AllUsersListFragment.LIST_TYPE listType) {
        final List<FilterItem> filters = new ArrayList<>();
        // Empty or null text adds no filter; the field is FIO for the USERS list type and name for
        // any other.
        if (!TextUtils.isEmpty(osFilter.searchText)) {
            filters.add(
                    new FilterItem()
                            .setField(listType == AllUsersListFragment.LIST_TYPE.USERS ? FilterAllUsersUtil.FIO : FilterAllUsersUtil.NAME)
                            .setFType(FilterFieldType.STRING)
                            .setCondition(FilterCondition.CONTAIN)
                            .setValue(osFilter.searchText)
            );
        }

        final Account account = osGetAccount();
        // The placeholder account is left out, so the all-accounts choice sends no account
        // condition.
        if (account != null && !account.getId().equals("all_account_id")) {
            filters.add(
                    new FilterItem()
                            .setField("mainAccount")
                            .setFType(FilterFieldType.STRING)
                            .setCondition(FilterCondition.EQUAL)
                            .setValue(account.getId())
            );
        }
        return filters;
    }

    private static class OSFilter {

        public String searchText;
        public Account account = null;

    }

}
