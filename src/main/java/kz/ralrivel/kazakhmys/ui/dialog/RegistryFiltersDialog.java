/*
 * Lets the user narrow a document registry by account, pattern group, pattern, saved document
 * filter, period and search text, keeping each choice in the shared FilterRegistryUtil singleton.
 * The spinners form a chain: picking an account reloads the groups through the presenter, picking
 * a group reloads the patterns, and picking a pattern either reports a change or loads the saved
 * document filters. The presenter answers through the MvpView methods, which refill the adapters
 * and toggle the progress bars. The host learns of each applied change and of dismissal through
 * DialogCallbackInterface.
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
import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.SimpleDocumentPatternOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.FiltersDocAccountAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.FiltersDocFilterAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.FiltersDocGroupAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.FiltersDocPeriodAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.FiltersDocTypeAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternGroupModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPeriodModel;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryDialogFilterPresenter;
import kz.ralrivel.kazakhmys.utils.FilterItemUtil;
import kz.ralrivel.kazakhmys.utils.FilterRegistryUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Dialog view for RegistryDialogFilterPresenter; onEditorAction only consumes the keyboard's DONE
 * action.
 */
public class RegistryFiltersDialog extends DialogFragment implements TextView.OnEditorActionListener, RegistryDialogFilterPresenter.MvpView {

    public static final String TAG = RegistryFiltersDialog.class.getName();
    /**
     * May stay null; every use below is guarded, so selections still update the shared filter
     * state without notifying anyone.
     */
    private DialogCallbackInterface dialogCallbackInterface;

    /**
     * onFilterChange fires after a selection or search has been written to the shared filter
     * state; onDismissed fires from onDismiss.
     */
    public interface DialogCallbackInterface {
        void onFilterChange();
        void onDismissed();
    }

    public void setDialogCallbackInterface(DialogCallbackInterface dialogCallbackInterface) {
        this.dialogCallbackInterface = dialogCallbackInterface;
    }

    @Inject
    RegistryDialogFilterPresenter presenter;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @BindView(R.id.spRegFilterAccount)
    AppCompatSpinner spRegFilterAccount;
    @BindView(R.id.spRegFilterGroup)
    AppCompatSpinner spRegFilterGroup;
    @BindView(R.id.spRegFilterType)
    AppCompatSpinner spRegFilterType;
    @BindView(R.id.spRegFilterPeriod)
    AppCompatSpinner spRegFilterPeriod;
    @BindView(R.id.spRegFilterDoc)
    AppCompatSpinner spRegFilterDoc;

    @BindView(R.id.pbAccount)
    ProgressBar pbAccount;
    @BindView(R.id.pbGroup)
    ProgressBar pbGroup;
    @BindView(R.id.pbType)
    ProgressBar pbType;
    @BindView(R.id.pbDocFilter)
    ProgressBar pbDocFilter;

    @BindView(R.id.etRegSearch)
    SearchView etRegSearch;

    private FiltersDocAccountAdapter filtersDocAccountAdapter;
    private FiltersDocGroupAdapter filtersDocGroupAdapter;
    private FiltersDocTypeAdapter filtersDocTypeAdapter;
    private FiltersDocFilterAdapter filtersDocFilterAdapter;
    private FiltersDocPeriodAdapter filtersDocPeriodAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Must run before the presenter or userIdAndTokenHelper is touched below, since both
        // fields stay null until injected.
        KazakhmysApplication.getComponent(getActivity()).inject(this);

        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's layout params are not applied; the window size
        // is set in onStart instead.
        View view = inflater.inflate(R.layout.dialog_registry_filters, null);
        ButterKnife.bind(this, view);

        // The view is attached before any presenter request below, so results arriving later have
        // a view to update.
        presenter.onAttachView(this, this, view);

        etRegSearch.setQueryHint(getString(R.string.hint_search_document));
        etRegSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // An empty submit stores null rather than an empty string, which clears
                        // the search text from the shared filter.
                        if (!TextUtils.isEmpty(query)) {
                            FilterRegistryUtil.getInstance().osSetSearchText(query);
                        } else {
                            FilterRegistryUtil.getInstance().osSetSearchText(null);
                        }
                        if (dialogCallbackInterface != null) {
                            dialogCallbackInterface.onFilterChange();
                        }
                        // Submitting applies the search and closes the dialog, which in turn
                        // triggers onDismissed.
                        RegistryFiltersDialog.this.dismiss();
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Only while the field is expanded does clearing the text remove the
                        // "nbrOrsysNbr" item stored under this dialog's TAG; returning false keeps
                        // SearchView's default handling.
                        if (!etRegSearch.isIconified()) {
                            if (TextUtils.isEmpty(newText)) {
                                FilterItemUtil.getInstance().deleteChildItem(TAG, "nbrOrsysNbr");
                            }
                        }
                        return false;
                    }
                }
        );

        etRegSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Empties the query, so onQueryTextChange sees empty text and removes the stored
                // search item; returning false lets SearchView continue its normal close.
                etRegSearch.setQuery("", true);
                return false;
            }
        });

        // Keeps the field expanded, so isIconified() is false and the change handler above stays
        // active.
        etRegSearch.setIconifiedByDefault(false);
        etRegSearch.requestFocus();

        filtersDocAccountAdapter = new FiltersDocAccountAdapter(getContext(), spRegFilterAccount);
        // Restores the account from the shared state before the account list arrives from the
        // presenter.
        Account account = FilterRegistryUtil.getInstance().osGetAccount();
        if (account != null) {
            filtersDocAccountAdapter.select(account, true);
        }
        filtersDocAccountAdapter.setSelectCallback(new FiltersDocAccountAdapter.ISelectCallback() {
            @Override
            public void onSelect(Account item, boolean isInit) {
                // Stores the account, then empties the dependent group and type lists, because
                // they are no longer valid for the new account.
                FilterRegistryUtil.getInstance().osAddAccount(item);
                // The null checks are needed because this callback is registered before the group
                // and type adapters are built further down.
                if (filtersDocGroupAdapter != null) {
                    filtersDocGroupAdapter.clear();
                    filtersDocGroupAdapter.notifyDataSetChanged();
                }
                if (filtersDocTypeAdapter != null) {
                    filtersDocTypeAdapter.clear();
                    filtersDocTypeAdapter.notifyDataSetChanged();
                }
                // The "all_account_id" choice adds no account condition; for an id such as "A1",
                // the filter gets accountId EQUAL "A1", plus checkSC when the client has a
                // non-empty scMask.
                KazFilter filter = new FilterHelper.FilterHelperBuilder().setCount(999).build();
                if (!item.getId().equals("all_account_id")) {
                    filter.addToItems(new FilterItem().setField("accountId").setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(item.getId()));

                }
                UserOrGroup info = userIdAndTokenHelper.getAuthSession().getClientInfo();
                if (!TextUtils.isEmpty(info.getScMask())) {
                    filter.addToItems(new FilterItem().setField("checkSC").setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(info.getScMask()));
                }
                presenter.getAllDocumentPatternGroupsGroupByName(filter);
            }
        });
        spRegFilterAccount.setAdapter(filtersDocAccountAdapter);

        filtersDocGroupAdapter = new FiltersDocGroupAdapter(getContext(), spRegFilterGroup);
        DocumentPatternGroupModel group = FilterRegistryUtil.getInstance().osGetPatternGroup();
        if (group != null) {
            filtersDocGroupAdapter.select(group, true);
        }
        filtersDocGroupAdapter.setSelectCallback(new FiltersDocGroupAdapter.ISelectCallback() {
            @Override
            public void onSelect(DocumentPatternGroupModel group) {
                FilterRegistryUtil.getInstance().osAddPatternGroup(group);
                if (filtersDocTypeAdapter != null) {
                    filtersDocTypeAdapter.clear();
                    filtersDocTypeAdapter.notifyDataSetChanged();
                }
                // The account is read from the account spinner's current position rather than from
                // the shared state.
                KazFilter filter = new FilterHelper.FilterHelperBuilder().setPosition(0).setCount(999).build();
                Account account = filtersDocAccountAdapter.getItem(spRegFilterAccount.getSelectedItemPosition());
                if (!account.getId().equals("all_account_id")) {
                    filter.addToItems(new FilterItem().setField("accountId").setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(account.getId()));
                }
                // "all_group_id" adds no group condition, "no_content" asks for patterns whose
                // documentPatternGroupId is NULL, and any other id is matched with IN.
                if (!group.getId().equals("all_group_id")) {
                    if (group.getId().equals("no_content")) {
                        filter.addToItems(new FilterItem().setField("documentPatternGroupId").setFType(FilterFieldType.STRING).setCondition(FilterCondition.NULL));
                    } else {
                        filter.addToItems(new FilterItem().setField("documentPatternGroupId").setFType(FilterFieldType.STRING).setCondition(FilterCondition.IN).setValue(group.getId()));
                    }
                }
                // DISCUSSION_FLOW patterns are always excluded, whatever the account and group.
                filter.addToItems(new FilterItem().setField("extType").setFType(FilterFieldType.ENUMERATED).setCondition(FilterCondition.NOT_IN).setValue("PatternType.DISCUSSION_FLOW"));
                presenter.getAllDocumentPatterns(filter);
            }
        });
        spRegFilterGroup.setAdapter(filtersDocGroupAdapter);

        filtersDocTypeAdapter = new FiltersDocTypeAdapter(getContext(), spRegFilterType);

        DocumentPatternModel type = FilterRegistryUtil.getInstance().osGetPattern();
        if (type != null) {
            filtersDocTypeAdapter.select(type, true);
        }
        filtersDocTypeAdapter.setSelectCallback(new FiltersDocTypeAdapter.ISelectCallback() {
            @Override
            public void onSelect(DocumentPatternModel item, boolean isInit) {
                // The host is notified only when osAddPattern returns true and document filters
                // are already loaded; otherwise the document filters are requested, so the first
                // pattern pick on an empty filter list loads the filters and does not notify.
                if (FilterRegistryUtil.getInstance().osAddPattern(item) && filtersDocFilterAdapter.getCount() > 0) {
                    if (dialogCallbackInterface != null) {
                        // The hash is refreshed only when a host is listening, just before it is
                        // told.
                        FilterRegistryUtil.getInstance().refreshHash();
                        dialogCallbackInterface.onFilterChange();
                    }
                } else {
                    presenter.getAllCustomDocFilters();
                }
            }
        });
        spRegFilterType.setAdapter(filtersDocTypeAdapter);

        filtersDocFilterAdapter = new FiltersDocFilterAdapter(getContext(), spRegFilterDoc);
        DocFilter filter = FilterRegistryUtil.getInstance().osGetFilterDoc();
        if (filter != null) {
            filtersDocFilterAdapter.select(filter, true);
        }
        filtersDocFilterAdapter.setSelectCallback(new FiltersDocFilterAdapter.ISelectCallback() {
            @Override
            public void onSelect(DocFilter item) {
                // Nothing happens when osAddFilterDoc returns false.
                if (FilterRegistryUtil.getInstance().osAddFilterDoc(item)) {
                    if (dialogCallbackInterface != null) {
                        FilterRegistryUtil.getInstance().refreshHash();
                        dialogCallbackInterface.onFilterChange();
                    }
                }
            }
        });
        spRegFilterDoc.setAdapter(filtersDocFilterAdapter);

        filtersDocPeriodAdapter = new FiltersDocPeriodAdapter(getContext(), spRegFilterPeriod, 2007);
        DocumentPeriodModel period = FilterRegistryUtil.getInstance().osGetPeriod();
        // Restores the period only when it has a non-empty id, using the first entry of its index
        // list.
        if (period != null && !TextUtils.isEmpty(period.getId())) {
            filtersDocPeriodAdapter.selected(period.getIndexList().get(0), true);
        }
        filtersDocPeriodAdapter.setSelectCallback(new FiltersDocPeriodAdapter.ISelectCallback() {
            @Override
            public void onSelect(int index) {
                // The stored indices are cleared first, so the period keeps only the newly chosen
                // index.
                FilterRegistryUtil.getInstance().osGetPeriod().getIndexList().clear();
                if (FilterRegistryUtil.getInstance().osAddPeriod(index)) {
                    if (dialogCallbackInterface != null) {
                        FilterRegistryUtil.getInstance().refreshHash();
                        dialogCallbackInterface.onFilterChange();
                    }
                }
            }
        });
        spRegFilterPeriod.setAdapter(filtersDocPeriodAdapter);
        filtersDocPeriodAdapter.notifyDataSetChanged();

        // Starts the chain: the accounts arrive through updateAccount, and an account selection
        // then drives the group, pattern and document-filter loads.
        presenter.getAccounts(new FilterHelper.FilterHelperBuilder().build());

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called on every dismissal, including the one after a search is submitted.
        if (dialogCallbackInterface != null) {
            dialogCallbackInterface.onDismissed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The size, top-centre gravity and always-visible keyboard are applied in onStart,
            // once the dialog's window exists; the dialog spans the full width and wraps its
            // content height.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes DONE; any other action returns false so the default handling
        // runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            return true;
        }
        return false;
    }


    @Override
    public void updateAccount(List<Account> items) {
        // Each update replaces the adapter's whole contents: it clears the adapter, then adds the
        // new items.
        filtersDocAccountAdapter.clear();
        filtersDocAccountAdapter.addNewItems(items);
    }

    @Override
    public void updateDocumentPatternGroups(List<SimpleDocumentPatternOrGroup> items) {
        filtersDocGroupAdapter.clear();
        filtersDocGroupAdapter.addNewItems(items);
    }

    @Override
    public void updateDocumentPattern(List<SimpleDocumentPatternOrGroup> items) {
        filtersDocTypeAdapter.clear();
        filtersDocTypeAdapter.addNewItems(items);
    }

    @Override
    public void updateDocFilterItems(List<DocFilter> items) {
        filtersDocFilterAdapter.clear();
        filtersDocFilterAdapter.addNewItems(items);
    }

    @Override
    public void progressAccount(boolean show) {
        // While a load runs, the progress bar is shown and its spinner is disabled, so the user
        // can't change a selection mid-request; the period spinner has no such toggle.
        pbAccount.setVisibility(show ? View.VISIBLE : View.GONE);
        spRegFilterAccount.setEnabled(!show);
    }

    @Override
    public void progressGroups(boolean show) {
        pbGroup.setVisibility(show ? View.VISIBLE : View.GONE);
        spRegFilterGroup.setEnabled(!show);
    }

    @Override
    public void progressType(boolean show) {
        pbType.setVisibility(show ? View.VISIBLE : View.GONE);
        spRegFilterType.setEnabled(!show);
    }

    @Override
    public void progressDocFilter(boolean show) {
        pbDocFilter.setVisibility(show ? View.VISIBLE : View.GONE);
        spRegFilterDoc.setEnabled(!show);
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {

    }
}
