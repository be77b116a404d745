/*
 * Filter dialog for the all-users list. It has a search field and an account spinner, and both
 * store their choice in the FilterAllUsersUtil singleton. Submitting a search stores the text, or
 * null when empty, notifies the callback and dismisses the dialog. Picking an account stores it
 * and notifies without dismissing. The presenter loads the accounts and reports back through
 * progressAccount and updateAccount. Every dismissal ends with onDismissed.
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

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.FiltersDocAccountAdapter;
import kz.ralrivel.kazakhmys.ui.presenters.AllUsersDialogFilterPresenter;
import kz.ralrivel.kazakhmys.utils.FilterAllUsersUtil;
import kz.ralrivel.kazakhmys.utils.FilterItemUtil;

public class AllUsersFiltersDialog extends DialogFragment implements TextView.OnEditorActionListener, AllUsersDialogFilterPresenter.MvpView {

    /**
     * Dialog Callback
     */
    public interface DialogCallbackInterface {
        void onFilterChange();
        void onDismissed();
    }

    public static final String TAG = AllUsersFiltersDialog.class.getName();

    @BindView(R.id.etDocSearch)
    SearchView etDocSearch;

    @BindView(R.id.spDocFilterAccount)
    AppCompatSpinner spDocFilterAccount;

    @BindView(R.id.pbAccount)
    ProgressBar pbAccount;

    @Inject
    AllUsersDialogFilterPresenter presenter;

    /**
     * Optional callback. Each notification checks it for null.
     */
    private DialogCallbackInterface dialogCallbackInterface;

    private FiltersDocAccountAdapter filtersDocAccountAdapter;

    public void setDialogCallbackInterface(DialogCallbackInterface dialogCallbackInterface) {
        this.dialogCallbackInterface = dialogCallbackInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first because presenter is used a few lines below.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_allusers_filters, null);
        ButterKnife.bind(this, view);
        // Attach presenter
        presenter.onAttachView(this, this, view);
        // SearchView props and listeners
        etDocSearch.setQueryHint(getString(R.string.hint_search_users));
        etDocSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!TextUtils.isEmpty(query)) {
                    FilterAllUsersUtil.getInstance(getContext()).osSetSearchText(query);
                } else {
                    FilterAllUsersUtil.getInstance(getContext()).osSetSearchText(null);
                }
                if (dialogCallbackInterface != null) dialogCallbackInterface.onFilterChange();
                dismiss();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // When the query is cleared while the field is expanded, the "nbrOrsysNbr" item
                // under this dialog's TAG is removed from FilterItemUtil. Returning false leaves
                // the default SearchView handling in place.
                if (!etDocSearch.isIconified() && TextUtils.isEmpty(newText)) {
                    FilterItemUtil.getInstance().deleteChildItem(TAG, "nbrOrsysNbr");
                }
                return false;
            }
        });
        etDocSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Clearing the query fires onQueryTextChange with an empty string, which drops the
                // stored search item. SearchView does not submit an empty query, so the dialog
                // stays open.
                etDocSearch.setQuery("", true);
                return false;
            }
        });
        // Keeps the field expanded, so isIconified is false and the check in onQueryTextChange can
        // pass.
        etDocSearch.setIconifiedByDefault(false);
        etDocSearch.requestFocus();
        // Account Spinner + Adapter
        filtersDocAccountAdapter = new FiltersDocAccountAdapter(getContext(), spDocFilterAccount);
        // Set selection filter item
        Account account = FilterAllUsersUtil.getInstance(getContext()).osGetAccount();
        // Preselects the account already stored in the filter, if there is one.
        if (account != null) filtersDocAccountAdapter.select(account, true);
        // Select callback of accounts adapter
        filtersDocAccountAdapter.setSelectCallback(new FiltersDocAccountAdapter.ISelectCallback() {
            @Override
            public void onSelect(Account account, boolean selected) {
                // Stores the account whatever the selected flag says.
                FilterAllUsersUtil.getInstance(getContext()).osAddAccount(account);
                if (dialogCallbackInterface != null) dialogCallbackInterface.onFilterChange();
            }
        });
        spDocFilterAccount.setAdapter(filtersDocAccountAdapter);
        // Load accounts for the spinner
        presenter.getAccounts(new FilterHelper.FilterHelperBuilder().build());
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismissed is sent after the fragment's own dismiss handling. It fires for every
        // dismissal, including the one after a search is submitted.
        if (dialogCallbackInterface != null) dialogCallbackInterface.onDismissed();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full width, pinned to the top center, with the soft keyboard forced open for the
            // search field.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL|Gravity.TOP);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void showServerErrorDialog(Throwable e) {
        // ignored
    }

    @Override
    public void updateAccount(final List<Account> accounts) {
        // Replaces the old account list instead of appending to it.
        filtersDocAccountAdapter.clear();
        filtersDocAccountAdapter.addNewItems(accounts);
    }

    @Override
    public void progressAccount(final boolean status) {
        // The spinner is disabled while accounts load, so no choice can be made from a partial
        // list.
        pbAccount.setVisibility(status ? View.VISIBLE : View.GONE);
        spDocFilterAccount.setEnabled(!status);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Treats only the DONE action as handled. Every other action goes on to default
        // processing.
        return actionId == EditorInfo.IME_ACTION_DONE;
    }
}
