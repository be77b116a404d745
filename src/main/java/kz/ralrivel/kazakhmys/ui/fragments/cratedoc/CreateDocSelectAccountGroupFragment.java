/*
 * Shows the document pattern groups a user may create documents from, narrowed by an account
 * picked in a spinner and by local search text, and passes a tapped group with that account to a
 * FragmentCallback. The presenter delivers accounts to updateAccount, which sorts them and
 * preselects the main account. The account selection stores accountFilter and restarts the list
 * adapter. The adapter's paging then calls updateListByFilter, which builds a KazFilter for the
 * presenter, and the presenter returns results to updateAdapter for sorting and display.
 * Swipe-to-refresh and account changes both restart loading the same way.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocAccountAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocGroupSelectorAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.BaseLoadingFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectAccountGroupFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.FilterSelectUsersUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class CreateDocSelectAccountGroupFragment extends BaseLoadingFragment implements CreateDocSelectAccountGroupFragmentPresenter.MvpView {
    /**
     * The account request, the adapter page size and the filter count all use this value, so one
     * load returns a whole page.
     */
    private static final int PAGE_COUNT = 999;
    /**
     * Tag string under which callers can register this fragment; it is built from another fragment
     * class's canonical name.
     */
    public static final String TAG = UsersOrGroupsSelectorStep2Fragment.class.getCanonicalName();
    /**
     * Account currently chosen in the spinner; it stays null until the first selection, and an
     * account whose id is "all_account_id" adds no account condition to the request.
     */
    private Account accountFilter;
    @Inject
    ChatHelper chatHelper;
    private Document document;
    @BindView(R.id.document_list_RV)
    RecyclerView documentListRV;
    @BindView(R.id.documnet_not_found_TV)
    TextView documnetNotFoundTV;
    @BindView(R.id.etDocSearch)
    EditText etDocSearch;
    private CreateDocAccountAdapter filtersDocAccountAdapter;
    @BindView(R.id.ivSearchButton)
    View ivSearchButton;
    @BindView(R.id.ivSearchClear)
    View ivSearchClear;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.llEmpty)
    View llEmpty;
    private boolean loadingUsers;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private Menu menu;
    @BindView(R.id.no_content_IV)
    ImageView noContentIV;
    @Inject
    CreateDocSelectAccountGroupFragmentPresenter presenter;
    private String registryId;
    private CreateDocGroupSelectorAdapter selectorAdapter;
    private BottomSheetBehavior<View> sheetBehavior;
    private boolean singleOnly;
    @BindView(R.id.spDocFilterAccount)
    AppCompatSpinner spDocFilterAccount;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    /**
     * Defaults to USERS and is replaced only when the arguments carry a list-type name.
     */
    private LIST_TYPE listType = LIST_TYPE.USERS;
    private FragmentCallback fragmentCallback;

    public enum LIST_TYPE {
        USERS,
        GROUPS,
        ROLES,
        SECURITY
    }

    /**
     * Receives the current accountFilter, which can still be null, together with the tapped group.
     */
    public interface FragmentCallback {
        void onPatternGroupClick(Account account, DocumentPatternGroup documentPatternGroup);
    }

    @OnClick({R.id.back_button})
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The framework re-creates fragments through this constructor, so fragmentCallback starts null
     * and onAttach must fill it from the host.
     */
    public CreateDocSelectAccountGroupFragment() {
    }

    public CreateDocSelectAccountGroupFragment(FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback passed to the constructor wins; otherwise the hosting context is used if it
        // implements FragmentCallback, and the field stays null if neither applies.
        if (fragmentCallback == null && context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Copies the caller's entries into a new Bundle, so null arguments still give the fragment an
     * empty, non-null Bundle.
     */
    public static CreateDocSelectAccountGroupFragment newInstance(FragmentCallback fragmentCallback, Bundle arguments) {
        CreateDocSelectAccountGroupFragment f = new CreateDocSelectAccountGroupFragment(fragmentCallback);
        Bundle args = new Bundle();
        if (arguments != null) {
            args.putAll(arguments);
        }
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_createdoc_selectaccount, container, false);
        // Injection must come before the presenter and helper fields are used below.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, rootView);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("kz.ralrivel.kazakhmys.ACTION_LIST_USER_OR_GROUP")) {
                // LIST_TYPE.valueOf throws if the stored string is not exactly one of the four
                // constant names.
                this.listType = LIST_TYPE.valueOf(arguments.getString("kz.ralrivel.kazakhmys.ACTION_LIST_USER_OR_GROUP"));
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.DOCUMENT")) {
                this.document = arguments.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                this.registryId = arguments.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
            this.singleOnly = arguments.getBoolean("kz.ralrivel.kazakhmys.SELECT_USER_ROLE_SINGLE", false);
        }
        this.filtersDocAccountAdapter = new CreateDocAccountAdapter(getContext(), this.spDocFilterAccount);
        // onSelect uses selectorAdapter without a null check, so it relies on no selection
        // arriving before that adapter is created further down.
        this.filtersDocAccountAdapter.setSelectCallback(new CreateDocAccountAdapter.ISelectCallback() {
            @Override
            public void onSelect(Account item, boolean fromSetItems) {
                CreateDocSelectAccountGroupFragment.this.accountFilter = item;
                CreateDocSelectAccountGroupFragment.this.selectorAdapter.clearItems(true);
                CreateDocSelectAccountGroupFragment.this.selectorAdapter.startLoading();
            }
        });
        this.spDocFilterAccount.setAdapter(this.filtersDocAccountAdapter);
        // Requests the first page of accounts; they come back through updateAccount and fill the
        // spinner.
        this.presenter.getAccounts(0, PAGE_COUNT, APICache.CACHE_NORMAL);
        this.etDocSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher can fire before selectorAdapter exists, hence the null check.
                if (CreateDocSelectAccountGroupFragment.this.selectorAdapter != null) {
                    CreateDocSelectAccountGroupFragment.this.selectorAdapter.setFilter(s.toString());
                }
                CreateDocSelectAccountGroupFragment.this.renderSearchView();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.ivSearchClear.setOnClickListener(view -> {
            // Setting the text to null already fires onTextChanged with empty text; the explicit
            // setFilter(null) below then clears the filter outright.
            this.etDocSearch.setText(null);
            renderSearchView();
            if (this.selectorAdapter != null) {
                this.selectorAdapter.setFilter(null);
            }
        });
        // Sets the icons for the initial empty field: search icon shown, clear icon hidden.
        renderSearchView();
        this.selectorAdapter = new CreateDocGroupSelectorAdapter(getActivity(), this.userIdAndTokenHelper);
        this.selectorAdapter.setRecyclerView(this.documentListRV);
        this.selectorAdapter.setOnItemEventListener(new CreateDocGroupSelectorAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(RResultObject<DocumentPatternGroup> item) {
                DocumentPatternGroup group = item.getObject();
                if (CreateDocSelectAccountGroupFragment.this.fragmentCallback != null) {
                    CreateDocSelectAccountGroupFragment.this.fragmentCallback.onPatternGroupClick(CreateDocSelectAccountGroupFragment.this.accountFilter, group);
                }
            }
        });
        this.documentListRV.setHasFixedSize(true);
        this.linearLayoutManager = new LinearLayoutManager(getActivity());
        this.linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.documentListRV.setLayoutManager(this.linearLayoutManager);
        this.selectorAdapter.setLoadingLayout(R.layout.view_loading);
        this.selectorAdapter.setPageItemsCount(PAGE_COUNT);
        this.selectorAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            // Each page request starts at the adapter's current item count and uses CACHE_ONERROR,
            // unlike the CACHE_NORMAL account request.
            @Override
            public void onLoading(int position, int pagesCount) {
                CreateDocSelectAccountGroupFragment.this.updateListByFilter(position, APICache.CACHE_ONERROR);
            }

            @Override
            public void loadMoreClick(int position, int pagesCount) {
            }
        });
        this.documentListRV.setAdapter(this.selectorAdapter);
        // Attached only after the adapter and its paging hook are wired, so results from the
        // presenter have a list to land in.
        this.presenter.onAttachView(this, this, rootView);
        // A refresh empties the list and restarts loading, which goes through onLoading and so
        // requests again from position 0.
        this.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            this.selectorAdapter.clearItems(true);
            this.selectorAdapter.startLoading();
        });
        // Hidden until a first result decides whether the list is empty.
        this.llEmpty.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows exactly one of the two icons: the clear icon when the field has text, otherwise the
     * search icon.
     */
    private void renderSearchView() {
        if (!TextUtils.isEmpty(this.etDocSearch.getText())) {
            this.ivSearchButton.setVisibility(View.GONE);
            this.ivSearchClear.setVisibility(View.VISIBLE);
            return;
        }
        this.ivSearchButton.setVisibility(View.VISIBLE);
        this.ivSearchClear.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops the presenter from calling into views that no longer exist.
        this.presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        this.mSwipeRefreshLayout.setRefreshing(false);
        if (getActivity() != null && !TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog.newInstance(throwable).show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
        this.loadingUsers = false;
    }

    @Override
    public void updateAdapter(RResult<DocumentPatternGroup> documentPatternGroupRResult, boolean clear) {
        // A null result list is treated as an empty page, so endLoading and the empty-state check
        // still run.
        List<RResultObject<DocumentPatternGroup>> docPatList = null;
        if (clear) {
            this.selectorAdapter.clearItems();
        }
        List<RResultObject<DocumentPatternGroup>> responseList = documentPatternGroupRResult.getResultList();
        if (responseList != null) {
            docPatList = responseList;
        } else {
            docPatList = new ArrayList<>();
        }
        if (responseList != null) {
            // by order, then by group name
            Collections.sort(docPatList, new Comparator<RResultObject<DocumentPatternGroup>>() {
                @Override
                public int compare(RResultObject<DocumentPatternGroup> o1, RResultObject<DocumentPatternGroup> o2) {
                    int orderComparison = Integer.compare(o1.getObject().getOrder(), o2.getObject().getOrder());
                    if (orderComparison != 0) {
                        return orderComparison;
                    }
                    boolean set1 = o1.getObject().isSetNameDocPatGroup();
                    boolean set2 = o2.getObject().isSetNameDocPatGroup();
                    if (!set1 || !set2) {
                        return Boolean.compare(set1, set2);
                    }
                    return o1.getObject().getNameDocPatGroup().compareTo(o2.getObject().getNameDocPatGroup());
                }
            });
        }
        this.selectorAdapter.endLoading(docPatList, true);
        this.mSwipeRefreshLayout.setRefreshing(false);
        // The empty-state message depends on the shared search text held by FilterSelectUsersUtil,
        // not on this fragment's own search field.
        if (this.selectorAdapter.getOSItemCount() > 0) {
            this.llEmpty.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(FilterSelectUsersUtil.getInstance(getContext()).osGetSearchText())) {
                this.noContentIV.setImageResource(R.drawable.ic_lost_doc);
                this.documnetNotFoundTV.setText(R.string.document_not_found);
            } else {
                this.noContentIV.setImageResource(R.drawable.ic_lost_doc);
                this.documnetNotFoundTV.setText(R.string.document_no);
            }
            this.llEmpty.setVisibility(View.VISIBLE);
        }
        this.loadingUsers = false;
    }

    /**
     * Builds one page request of PAGE_COUNT items starting at currentOSItemsCount and passes it to
     * the presenter, whose results come back through updateAdapter. Conditions are an optional
     * accountId, the current user as CREATE, an optional checkSC mask, and
     * checkScMaskAndValidState, sorted by "order". Example: account "A1" selected and an empty
     * mask give three items: accountId, CREATE and checkScMaskAndValidState. The call needs an
     * auth session with client info in place.
     */
    public void updateListByFilter(int currentOSItemsCount, int cacheType) {
        KazFilter selectUsersFilter = new FilterHelper.FilterHelperBuilder().setPosition(currentOSItemsCount).setCount(PAGE_COUNT).build();
        if (this.accountFilter != null && !this.accountFilter.getId().equals("all_account_id")) {
            selectUsersFilter.addToItems(new FilterItem().setField("accountId").setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(this.accountFilter.getId()));
        }
        UserOrGroup clientInfo = this.userIdAndTokenHelper.getAuthSession().getClientInfo();
        selectUsersFilter.addToItems(new FilterItem().setField("CREATE").setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(clientInfo.getUserOrGroupId()));
        if (!TextUtils.isEmpty(clientInfo.getScMask())) {
            selectUsersFilter.addToItems(new FilterItem().setField("checkSC").setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(clientInfo.getScMask()));
        }
        selectUsersFilter.addToItems(new FilterItem().setField("checkScMaskAndValidState").setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(""));
        selectUsersFilter.setOrders(new ArrayList<>());
        selectUsersFilter.getOrders().add("order");
        this.presenter.getAllDocumentPatternGroups(selectUsersFilter);
    }

    /**
     * Returns a filter with position and count only, without any of the conditions that
     * updateListByFilter adds.
     */
    public KazFilter createKazFilter(int position, int pagesCount) {
        return new FilterHelper.FilterHelperBuilder().setPosition(position).setCount(pagesCount).build();
    }

    @Override
    public void updateAccount(RResult<Account> allAccounts, boolean clear) {
        if (clear) {
            this.filtersDocAccountAdapter.clear();
        }
        // Works on a copy of the account list, sorted by ascending orderNum.
        ArrayList<Account> data = new ArrayList<>(allAccounts.getObjectList());
        Collections.sort(data, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                Account cat1 = (Account) o1;
                Account cat2 = (Account) o2;
                return Integer.compare(cat1.getOrderNum(), cat2.getOrderNum());
            }
        });
        Account mainAccount = null;
        // Finds the first main account in sorted order. Example: orderNum 3 (main), 1, 2 sorts to
        // 1, 2, 3 and then becomes 3, 1, 2 once the main account is moved to the front.
        for (Account account : data) {
            if (account.isMain()) {
                mainAccount = account;
                break;
            }
        }
        // main account goes first and is preselected
        if (mainAccount != null) {
            data.remove(mainAccount);
            data.add(0, mainAccount);
            // The main account is selected, flagged as coming from setting items, before the list
            // is handed to the adapter.
            this.filtersDocAccountAdapter.select(mainAccount, true);
        }
        this.filtersDocAccountAdapter.addNewItems(data);
    }

    @Override
    public void progressAccount(boolean inProgress) {
        this.spDocFilterAccount.setEnabled(!inProgress);
    }

    @Override
    public void startActivity() {
    }
}
