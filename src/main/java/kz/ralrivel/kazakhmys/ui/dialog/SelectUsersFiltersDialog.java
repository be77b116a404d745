/*
 * Shows a dialog pinned to the top of the screen where the user types a search text and picks an
 * account, keeping both in FilterSelectUsersUtil. onCreateView injects the presenter, binds the
 * views and attaches itself to the presenter. It then wires the search field and the spinner
 * adapter, and finally asks the presenter for accounts. The presenter answers through
 * progressAccount and updateAccount, which toggle the progress bar and refill the spinner. Filter
 * changes and dismissal reach the outside only through DialogCallbackInterface, and only when one
 * was set beforehand.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import kz.ralrivel.kazakhmys.utils.FilterItemUtil;
import kz.ralrivel.kazakhmys.utils.FilterSelectUsersUtil;

/**
 * Implements the presenter's MvpView so the presenter can drive the account progress bar and
 * spinner contents.
 */
public class SelectUsersFiltersDialog extends DialogFragment implements TextView.OnEditorActionListener,
    AllUsersDialogFilterPresenter.MvpView {

  /**
   * Besides naming the dialog, this value is the group key passed to
   * FilterItemUtil.deleteChildItem when the search text is cleared.
   */
  public static final String TAG = SelectUsersFiltersDialog.class.getCanonicalName();

  /**
   * Optional, and every use checks it for null, so events raised before it is set, or with none
   * set, are dropped.
   */
  private DialogCallbackInterface dialogCallbackInterface;

  /**
   * Null until onCreateView runs inject(this); it is not available in onCreate.
   */
  @Inject
  AllUsersDialogFilterPresenter presenter;

  @BindView(R.id.spDocFilterAccount) AppCompatSpinner spDocFilterAccount;
  @BindView(R.id.pbAccount) ProgressBar pbAccount;
  @BindView(R.id.etDocSearch) SearchView etDocSearch;

  /**
   * Rebuilt on every onCreateView, after the presenter is attached and before getAccounts is
   * called; updateAccount writes into it.
   */
  private FiltersDocAccountAdapter filtersDocAccountAdapter;

  public void setDialogCallbackInterface(DialogCallbackInterface dialogCallbackInterface) {
    this.dialogCallbackInterface = dialogCallbackInterface;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    KazakhmysApplication.getComponent(getActivity()).inject(this);
    getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Inflated without a parent, so the window size comes from onStart rather than from layout
    // params of a container.
    View view = inflater.inflate(R.layout.dialog_allusers_filters, null);
    ButterKnife.bind(this, view);

    // Attaching must come before getAccounts at the end of this method, so the presenter has a
    // view to report progress and results to.
    presenter.onAttachView(this, this, view);

    etDocSearch.setQueryHint(getString(R.string.hint_search_users));
    etDocSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String s) {
        // An empty submit stores null instead of "", which clears any saved search text.
        if (!TextUtils.isEmpty(s)) {
          FilterSelectUsersUtil.getInstance(getContext()).osSetSearchText(s);
        } else {
          FilterSelectUsersUtil.getInstance(getContext()).osSetSearchText(null);
        }
        if (dialogCallbackInterface != null) {
          dialogCallbackInterface.onFilterChange();
        }
        // Dismissing leads to onDismiss, so the listener hears onFilterChange first and
        // onDismissed after it.
        dismiss();
        // Returning true marks the submit as handled, so SearchView does not run its own default
        // search action.
        return true;
      }

      @Override
      public boolean onQueryTextChange(String s) {
        // Only while the field is expanded and its text is empty is the "nbrOrsysNbr" item
        // removed. The text stored in FilterSelectUsersUtil changes only on submit.
        if (!etDocSearch.isIconified() && TextUtils.isEmpty(s)) {
          FilterItemUtil.getInstance().deleteChildItem(TAG, "nbrOrsysNbr");
        }
        return false;
      }
    });
    etDocSearch.setOnCloseListener(new SearchView.OnCloseListener() {
      @Override
      public boolean onClose() {
        // Clearing the text this way goes through onQueryTextChange with an empty string;
        // returning false keeps SearchView's default close handling.
        etDocSearch.setQuery("", true);
        return false;
      }
    });
    // Keeps the field expanded, so the isIconified check in onQueryTextChange is false and
    // clearing the text removes the item.
    etDocSearch.setIconifiedByDefault(false);
    // Together with SOFT_INPUT_STATE_ALWAYS_VISIBLE in onStart, this opens the keyboard on the
    // search field as the dialog appears.
    etDocSearch.requestFocus();

    filtersDocAccountAdapter = new FiltersDocAccountAdapter(getContext(), spDocFilterAccount);
    // Re-selects the previously stored account, so reopening the dialog shows the earlier choice.
    Account selectedAccount = FilterSelectUsersUtil.getInstance(getContext()).osGetAccount();
    if (selectedAccount != null) {
      filtersDocAccountAdapter.select(selectedAccount, true);
    }
    filtersDocAccountAdapter.setSelectCallback(new FiltersDocAccountAdapter.ISelectCallback() {
      @Override
      public void onSelect(Account item, boolean remove) {
        // The remove flag is not consulted: each callback hands the item to osAddAccount and then
        // notifies the listener.
        FilterSelectUsersUtil.getInstance(getContext()).osAddAccount(item);
        if (dialogCallbackInterface != null) {
          dialogCallbackInterface.onFilterChange();
        }
      }
    });
    spDocFilterAccount.setAdapter(filtersDocAccountAdapter);
    // Requests accounts with a builder on which no options are set.
    presenter.getAccounts(new FilterHelper.FilterHelperBuilder().build());
    return view;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Runs for every way the dialog closes (submit, back, outside touch), and forwards onDismissed
   * after the framework's own handling.
   */
  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (dialogCallbackInterface != null) {
      dialogCallbackInterface.onDismissed();
    }
  }

  /**
   * The window exists by this point, so the size is set here: full width, content height, anchored
   * top-center, keyboard kept visible.
   */
  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if ( dialog != null ) {
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      dialog.getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
      dialog.getWindow().setSoftInputMode(
          WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }

  /**
   * Consumes only IME_ACTION_DONE; any other action returns false and gets the default handling.
   */
  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    return (actionId == EditorInfo.IME_ACTION_DONE);
  }

  @Override
  public void showServerErrorDialog(@NonNull Throwable e) {

  }

  /**
   * Clearing before adding makes each response replace the list; repeated loads do not append
   * duplicates.
   */
  @Override
  public void updateAccount(List<Account> accountList) {
    filtersDocAccountAdapter.clear();
    filtersDocAccountAdapter.addNewItems(accountList);
  }

  /**
   * The spinner is disabled while accounts load, so no choice can be made from a stale or empty
   * list.
   */
  @Override
  public void progressAccount(boolean isActive) {
    pbAccount.setVisibility((isActive ? View.VISIBLE : View.GONE));
    spDocFilterAccount.setEnabled(!isActive);
  }

  /**
   * Implemented by the host to react to filter changes and to the dialog closing.
   */
  public interface DialogCallbackInterface {
    void onFilterChange();
    void onDismissed();
  }
}
