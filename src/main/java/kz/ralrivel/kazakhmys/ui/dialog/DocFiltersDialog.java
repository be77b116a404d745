/*
 * Presents a filter panel for a document list: a search box plus four chained spinners for
 * account, pattern group, pattern type and period, whose choices are stored in the
 * FilterDocumentsUtil singleton. onCreateView asks the presenter for accounts, and the presenter
 * fills the account spinner through updateAccount. Picking an account empties the group and type
 * lists and requests groups for that account. Picking a group empties the type list and requests
 * patterns. Type and period changes, and a submitted search, notify the host through
 * DialogCallbackInterface, while the progress callbacks disable each spinner as long as its list
 * is loading.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.SimpleDocumentPatternOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.FiltersDocAccountAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.FiltersDocGroupAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.FiltersDocPeriodAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.FiltersDocTypeAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternGroupModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPeriodModel;
import kz.ralrivel.kazakhmys.ui.presenters.AccountDialogFilterPresenter;
import kz.ralrivel.kazakhmys.utils.FilterDocumentsUtil;
import kz.ralrivel.kazakhmys.utils.FilterItemUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Implements the presenter's MvpView so the presenter can push loaded lists and loading states
 * back into the spinners.
 */
public class DocFiltersDialog extends DialogFragment implements TextView.OnEditorActionListener, AccountDialogFilterPresenter.MvpView {

    /**
     * Besides naming the dialog, TAG is the owner key used when removing the "nbrOrsysNbr" item
     * from FilterItemUtil.
     */
    public static final String TAG = DocFiltersDialog.class.getName();

    @BindView(R.id.spDocFilterAccount)
    AppCompatSpinner spDocFilterAccount;
    @BindView(R.id.spDocFilterGroup)
    AppCompatSpinner spDocFilterGroup;
    @BindView(R.id.spDocFilterType)
    AppCompatSpinner spDocFilterType;
    @BindView(R.id.spDocFilterPeriod)
    AppCompatSpinner spDocFilterPeriod;

    @BindView(R.id.pbAccount)
    ProgressBar pbAccount;
    @BindView(R.id.pbGroup)
    ProgressBar pbGroup;
    @BindView(R.id.pbType)
    ProgressBar pbType;

    /**
     * Created in onCreateView, and the adapters reach each other from their select callbacks; that
     * is why a callback null-checks another adapter before clearing it.
     */
    private FiltersDocAccountAdapter filtersDocAccountAdapter;
    private FiltersDocGroupAdapter filtersDocGroupAdapter;
    private FiltersDocTypeAdapter filtersDocTypeAdapter;
    private FiltersDocPeriodAdapter filtersDocPeriodAdapter;

    @Inject
    AccountDialogFilterPresenter presenter;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @BindView(R.id.etDocSearch)
    SearchView etDocSearch;

    /**
     * Optional host listener set before showing; every use is null-checked, so without it
     * selections are still stored but nobody is notified.
     */
    private DialogCallbackInterface dialogCallbackInterface;

    public void setDialogCallbackInterface(DialogCallbackInterface dialogCallbackInterface) {
        this.dialogCallbackInterface = dialogCallbackInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first, because the presenter is used a few lines below and
        // userIdAndTokenHelper is read in the account callback.
        KazakhmysApplication.getComponent(getActivity()).inject(this);

        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        // Called before the fragment's view becomes the dialog content, since a window feature
        // cannot be requested once content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated without a parent; the dialog window's size and position are set later in
        // onStart instead.
        View v = inflater.inflate(R.layout.dialog_doc_filters, null);
        ButterKnife.bind(this, v);
        presenter.onAttachView(this, this, v);

        etDocSearch.setQueryHint(getString(R.string.hint_search_document));
        etDocSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query clears the stored search text by storing null rather than an
                // empty string.
                if (!TextUtils.isEmpty(query)) {
                    FilterDocumentsUtil.getInstance().osSetSearchText(query);
                } else {
                    FilterDocumentsUtil.getInstance().osSetSearchText(null);
                }
                if (dialogCallbackInterface != null) {
                    dialogCallbackInterface.onFilterChange();
                }
                // Submitting closes the dialog, so the host gets onFilterChange first and then
                // onDismissed from onDismiss.
                dismiss();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only when the field is expanded and its text has been cleared is the
                // "nbrOrsysNbr" item registered under TAG removed; typing otherwise changes
                // nothing until submit.
                if (!etDocSearch.isIconified() && TextUtils.isEmpty(newText)) {
                    FilterItemUtil.getInstance().deleteChildItem(TAG, "nbrOrsysNbr");
                }
                return false;
            }
        });

        etDocSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Clears the query text; returning false lets the SearchView carry on with its
                // default close handling.
                etDocSearch.setQuery("", true);
                return false;
            }
        });

        // Shown expanded so the query field can take focus at once; onStart also keeps the soft
        // keyboard visible.
        etDocSearch.setIconifiedByDefault(false);
        etDocSearch.requestFocus();

        filtersDocAccountAdapter = new FiltersDocAccountAdapter(getContext(), spDocFilterAccount);
        // Restores the stored account so the spinner reopens on the earlier choice.
        Account account = FilterDocumentsUtil.getInstance().osGetAccount();
        if (account != null) {
            filtersDocAccountAdapter.select(account, true);
        }
        filtersDocAccountAdapter.setSelectCallback(new FiltersDocAccountAdapter.ISelectCallback() {
            @Override
            public void onSelect(Account account, boolean quiet) {
                // Stores the account first, then empties the group and type lists so entries from
                // the previous account do not stay visible while new groups load.
                FilterDocumentsUtil.getInstance().osAddAccount(account);

                if (filtersDocGroupAdapter != null) {
                    filtersDocGroupAdapter.clear();
                    filtersDocGroupAdapter.notifyDataSetChanged();
                }

                if (filtersDocTypeAdapter != null) {
                    filtersDocTypeAdapter.clear();
                    filtersDocTypeAdapter.notifyDataSetChanged();
                }

                // "all_account_id" is the entry for no account restriction, so it adds no
                // accountId item. For example, an account with id "A1" yields accountId EQUAL
                // "A1", plus checkSC when the client has a non-empty mask.
                KazFilter accountFilter = new FilterHelper.FilterHelperBuilder().setCount(999).build();
                if (!account.getId().equals("all_account_id")) {
                    accountFilter.addToItems(new FilterItem().setField("accountId").setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(account.getId()));
                }


                // Assumes the auth session and its client info are present; the checkSC condition
                // is added only when the client's mask is non-empty.
                UserOrGroup clientInfo = userIdAndTokenHelper.getAuthSession().getClientInfo();
                if (!TextUtils.isEmpty(clientInfo.getScMask())) {
                    accountFilter.addToItems(new FilterItem().setField("checkSC").setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(clientInfo.getScMask()));
                }

                // The loaded groups come back through updateDocumentPatternGroups.
                presenter.getAllDocumentPatternGroupsGroupByName(accountFilter);
            }
        });

        spDocFilterAccount.setAdapter(filtersDocAccountAdapter);

        filtersDocGroupAdapter = new FiltersDocGroupAdapter(getContext(), spDocFilterGroup);
        DocumentPatternGroupModel pattern = FilterDocumentsUtil.getInstance().osGetPatternGroup();
        if (pattern != null) {
            filtersDocGroupAdapter.select(pattern, true);
        }
        filtersDocGroupAdapter.setSelectCallback(new FiltersDocGroupAdapter.ISelectCallback() {
            @Override
            public void onSelect(DocumentPatternGroupModel group) {
                // A group change keeps the account and only resets the dependent type list.
                FilterDocumentsUtil.getInstance().osAddPatternGroup(group);

                if (filtersDocTypeAdapter != null) {
                    filtersDocTypeAdapter.clear();
                    filtersDocTypeAdapter.notifyDataSetChanged();
                }

                KazFilter patternFilter = new FilterHelper.FilterHelperBuilder().setPosition(0).setCount(999).build();

                // The account is read from the account spinner's current position, so that spinner
                // must already have a valid selection when a group is picked.
                Account selectedAccount = filtersDocAccountAdapter.getItem(spDocFilterAccount.getSelectedItemPosition());
                if (!selectedAccount.getId().equals("all_account_id")) {
                    patternFilter.addToItems(new FilterItem().setField("accountId").setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(selectedAccount.getId()));
                }

                // There are three cases: "all_group_id" adds no group condition, "no_content"
                // matches patterns whose group is NULL, and any other id uses IN with that id.
                if (!group.getId().equals("all_group_id")) {
                    if (group.getId().equals("no_content")) {
                        patternFilter.addToItems(new FilterItem().setField("documentPatternGroupId").setFType(FilterFieldType.STRING).setCondition(FilterCondition.NULL));
                    } else {
                        patternFilter.addToItems(new FilterItem().setField("documentPatternGroupId").setFType(FilterFieldType.STRING).setCondition(FilterCondition.IN).setValue(group.getId()));
                    }
                }

                // Discussion-flow patterns are excluded from every pattern request, whatever
                // account or group is chosen.
                patternFilter.addToItems(new FilterItem().setField("extType").setFType(FilterFieldType.ENUMERATED).setCondition(FilterCondition.NOT_IN).setValue("PatternType.DISCUSSION_FLOW"));

                // The loaded patterns come back through updateDocumentPattern.
                presenter.getAllDocumentPatterns(patternFilter);
            }
        });
        spDocFilterGroup.setAdapter(filtersDocGroupAdapter);

        filtersDocTypeAdapter = new FiltersDocTypeAdapter(getContext(), spDocFilterType);
        DocumentPatternModel pM = FilterDocumentsUtil.getInstance().osGetPattern();
        if (pM != null) {
            filtersDocTypeAdapter.select(pM, true);
        }
        filtersDocTypeAdapter.setSelectCallback(new FiltersDocTypeAdapter.ISelectCallback() {
            @Override
            public void onSelect(DocumentPatternModel pattern, boolean quiet) {
                // The host is notified only when osAddPattern reports a real change, and the hash
                // is refreshed only when a host listener exists.
                boolean updated = FilterDocumentsUtil.getInstance().osAddPattern(pattern);
                if (updated) {
                    if (dialogCallbackInterface != null) {
                        FilterDocumentsUtil.getInstance().refreshHash();
                        dialogCallbackInterface.onFilterChange();
                    }
                }
            }
        });
        spDocFilterType.setAdapter(filtersDocTypeAdapter);

        filtersDocPeriodAdapter = new FiltersDocPeriodAdapter(getContext(), spDocFilterPeriod, 2007);

        DocumentPeriodModel period = FilterDocumentsUtil.getInstance().osGetPeriod();

        // Restores a period only when the stored one has a non-empty id, selecting the first entry
        // of its index list; that list must then be non-empty.
        if (period != null && !(TextUtils.isEmpty(period.getId()))) {
            filtersDocPeriodAdapter.selected(period.getIndexList().get(0), true);
        }
        filtersDocPeriodAdapter.setSelectCallback(new FiltersDocPeriodAdapter.ISelectCallback() {
            @Override
            public void onSelect(int position) {
                // Clears the stored indexes before adding the new position, so only one period
                // index is kept. This assumes osGetPeriod never returns null here.
                FilterDocumentsUtil.getInstance().osGetPeriod().getIndexList().clear();

                boolean updated = FilterDocumentsUtil.getInstance().osAddPeriod(position);

                if (updated) {
                    if (dialogCallbackInterface != null) {
                        FilterDocumentsUtil.getInstance().refreshHash();
                        dialogCallbackInterface.onFilterChange();
                    }
                }
            }
        });
        spDocFilterPeriod.setAdapter(filtersDocPeriodAdapter);


        filtersDocPeriodAdapter.notifyDataSetChanged();
        // Requesting accounts starts the chain; groups and types are loaded only after an account
        // is selected.
        presenter.getAccounts(new FilterHelper.FilterHelperBuilder().build());
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The Done action is consumed and nothing more is done with it; any other action returns
        // false and is left to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            return true;
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The host hears about every close, including the one triggered by submitting a search.
        if (dialogCallbackInterface != null) dialogCallbackInterface.onDismissed();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null when the fragment is not shown as a dialog, so the window is
        // configured only when one exists.
        if (dialog != null) {
            // Full width and wrapped height, anchored to the top, with the keyboard forced visible
            // for the search field.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void showServerErrorDialog(Throwable e) {

    }

    @Override
    public void updateAccount(List<Account> accounts) {
        // Sorts a copy by orderNum ascending, then moves the first main account to the front. For
        // example, A(3), B(1) and C(2, main) sort to B, C, A and end as C, B, A.
        filtersDocAccountAdapter.clear();
        // A copy, so the caller's list is never reordered.
        List<Account> sortedAccounts = new ArrayList<>(accounts);

        Collections.sort(sortedAccounts, new Comparator<Account>() {
            @Override
            public int compare(Account account, Account account2) {
                return Integer.compare(account.getOrderNum(), account2.getOrderNum());
            }
        });

        Account defaultAccount = null;

        // Only the first main account in sorted order is promoted; any later main accounts keep
        // their sorted place.
        for (Account account : sortedAccounts) {
            if (account.isMain()) {
                defaultAccount = account;
                break;
            }
        }

        if (defaultAccount != null) {
            sortedAccounts.remove(defaultAccount);
            sortedAccounts.add(0, defaultAccount);
        }

        filtersDocAccountAdapter.addNewItems(sortedAccounts);
    }

    @Override
    public void updateDocumentPatternGroups(List<SimpleDocumentPatternOrGroup> groups) {
        // Each update replaces the previous list rather than appending to it.
        filtersDocGroupAdapter.clear();
        filtersDocGroupAdapter.addNewItems(groups);
    }

    @Override
    public void updateDocumentPattern(List<SimpleDocumentPatternOrGroup> pattern) {
        filtersDocTypeAdapter.clear();
        filtersDocTypeAdapter.addNewItems(pattern);
    }

    @Override
    public void progressAccount(boolean show) {
        // The spinner stays disabled as long as its list is loading, so no selection can fire on a
        // half-filled list.
        pbAccount.setVisibility(show ? View.VISIBLE : View.GONE);
        spDocFilterAccount.setEnabled(!show);
    }

    @Override
    public void progressGroups(boolean show) {
        pbGroup.setVisibility(show ? View.VISIBLE : View.GONE);
        spDocFilterGroup.setEnabled(!show);
    }

    @Override
    public void progressType(boolean show) {
        pbType.setVisibility(show ? View.VISIBLE : View.GONE);
        spDocFilterType.setEnabled(!show);
    }

    /**
     * The host implements this: onFilterChange when the stored filter has changed, and onDismissed
     * on every close.
     */
    public interface DialogCallbackInterface {

        void onDismissed();

        void onFilterChange();
    }
}
