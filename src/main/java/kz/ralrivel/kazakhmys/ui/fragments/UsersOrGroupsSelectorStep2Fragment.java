/*
 * A fragment that lists users, groups or process roles for selection, one page at a time, and
 * hands the chosen entries back through a callback. The adapter's paging callback calls
 * loadUserOrGroup. That method builds a KazFilter from the shared FilterSelectUsersUtil store plus
 * filters passed in the arguments, then asks the presenter for a page. The answer comes back
 * through updateAdapter or showServerErrorDialog. The loadingUsers and reloadPending flags keep
 * one request in flight at a time and defer a filter-driven restart until that request answers.
 * onCreateView must run before the other entry points, because it reads the arguments and builds
 * the adapter they use.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupListActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupProfileActivity;
import kz.ralrivel.kazakhmys.ui.adapters.OSAllUsersListSelectorAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.SelectUsersFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.UsersOrGroupsSelectorStep2FragmentPresenter;
import kz.ralrivel.kazakhmys.utils.FilterSelectUsersUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

/**
 * Serves as the presenter's view: updateAdapter and showServerErrorDialog receive the outcome of
 * each page request.
 */
public class UsersOrGroupsSelectorStep2Fragment extends BaseLoadingFragment implements UsersOrGroupsSelectorStep2FragmentPresenter.MvpView {
    public final static String DOCUMENT_ACTION_DONE = "documentActionDone";
    public static final String TAG = "kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment";
    public static final String CHAT_SUBSCRIBE_DOCLIST = "chat_subscribe_doclist";
    /**
     * Page size given to the adapter in onCreateView; the adapter's paging callback passes page
     * sizes on to loadUserOrGroup.
     */
    private static final int PAGE_COUNT = 20;

    @BindView(R.id.document_list_RV)
    RecyclerView documentListRV;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.llSearchBar)
    View llSearchBar;

    @BindView(R.id.llEmpty)
    View llEmpty;

    @BindView(R.id.ivSearchClear)
    View ivSearchClear;

    @BindView(R.id.etDocSearch)
    EditText etDocSearch;

    @BindView(R.id.ivSearchButton)
    View ivSearchButton;

    @BindView(R.id.documnet_not_found_TV)
    TextView documnetNotFoundTV;

    @BindView(R.id.no_content_IV)
    ImageView noContentIV;

    @Inject
    UsersOrGroupsSelectorStep2FragmentPresenter presenter;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @Inject
    ChatHelper chatHelper;

    private Menu menu;
    private BottomSheetBehavior<View> sheetBehavior;

    /**
     * Read from the "mainAccount" argument, default true, and written into the shared filter store
     * right after it is reset.
     */
    private boolean filterMainAccount;
    private Document document;
    private boolean singleOnly;
    private String registryId;
    private DocumentPatternStage documentPatternStage;
    private ContentItem forContentItem;
    private OSAllUsersListSelectorAdapter allUsersListAdapter;
    /**
     * Stays USERS when the arguments carry no list type. It selects the presenter call in
     * loadUserOrGroup and the empty-state texts in updateAdapter.
     */
    private LIST_TYPE listType = LIST_TYPE.USERS;
    /**
     * Stays -1 when the argument is absent; passed to the adapter's constructor.
     */
    private int maxUsersCount = -1;
    private boolean showFavoriteUsers;
    /**
     * Set when a page request starts and cleared in updateAdapter, showServerErrorDialog or
     * startPendingReload. While it is set, loadUserOrGroup ignores further calls.
     */
    private boolean loadingUsers;
    /**
     * Set by updateListByFilter when a request is already in flight; startPendingReload consumes
     * it when that request answers.
     */
    private boolean reloadPending;

    /**
     * Comes from the constructor, or from the host context in onAttach when none was given.
     */
    private UsersSecuritySelectorStep2Fragment.FragmentCallback fragmentCallback;

    LinearLayoutManager linearLayoutManager;

    public UsersOrGroupsSelectorStep2Fragment() {
    }

    /**
     * A fragment recreated by the system goes through the no-argument constructor and loses this
     * callback, so onAttach falls back to the host context.
     */
    public UsersOrGroupsSelectorStep2Fragment(UsersSecuritySelectorStep2Fragment.FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback passed to the constructor wins; the context is used only if it implements the
        // interface.
        if (fragmentCallback == null && context instanceof UsersSecuritySelectorStep2Fragment.FragmentCallback) {
            fragmentCallback = (UsersSecuritySelectorStep2Fragment.FragmentCallback) context;
        }
    }

    /**
     * Copies the caller's bundle and adds the list type's enum name. onCreateView turns it back
     * with valueOf, so the name must be an existing LIST_TYPE constant.
     */
    public static UsersOrGroupsSelectorStep2Fragment newInstance(Bundle arguments, LIST_TYPE list_type, UsersSecuritySelectorStep2Fragment.FragmentCallback callback) {
        UsersOrGroupsSelectorStep2Fragment fragment = new UsersOrGroupsSelectorStep2Fragment(callback);
        Bundle args = new Bundle();
        args.putAll(arguments);
        args.putString("kz.ralrivel.kazakhmys.ACTION_LIST_USER_OR_GROUP", list_type.name());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing before onCreateView has bound the search bar and built the adapter. After that
     * the list reloads only while a view exists; the search bar and adapter filter state are
     * refreshed either way.
     */
    public void filterChanged() {
        if (allUsersListAdapter == null) {
            return;
        }
        renderSearchView();
        allUsersListAdapter.filterChanged();
        if (getView() != null) {
            updateListByFilter(APICache.CACHE_ONERROR);
        }
    }

    /**
     * Unlike filterChanged, this leaves the search bar and the adapter's filter state alone and
     * only reloads.
     */
    public void loadData() {
        if (getView() != null) {
            updateListByFilter(APICache.CACHE_ONERROR);
        }
    }

    @OnClick(R.id.ivSearchButton)
    public void onSearchClick() {
        openFiltersDialog();
    }

    @OnClick(R.id.ivBack)
    public void onBackClick() {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    /**
     * Copies the adapter's selected set into a new list, so the receiver does not hold the
     * adapter's live set. This needs the adapter that onCreateView builds.
     */
    @OnClick(R.id.ivDone)
    public void onDoneClick() {
        if (fragmentCallback != null) {
            fragmentCallback.onDoneClick(new ArrayList<>(allUsersListAdapter.getSelectedUserOrGroupSet()));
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_usersorgroups_step2, container, false);
        // Injection happens before binding and before the presenter is used further down.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("kz.ralrivel.kazakhmys.ACTION_LIST_USER_OR_GROUP")) {
                // valueOf throws IllegalArgumentException for a name that matches no constant.
                this.listType = LIST_TYPE.valueOf(arguments.getString("kz.ralrivel.kazakhmys.ACTION_LIST_USER_OR_GROUP"));
                // Roles have no search bar; the other list types keep it.
                if (listType == LIST_TYPE.ROLES) {
                    llSearchBar.setVisibility(View.GONE);
                }
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.DOCUMENT")) {
                document = arguments.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                registryId = arguments.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN_STAGE")){
                documentPatternStage = arguments.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN_STAGE");
            }
            singleOnly = arguments.getBoolean("kz.ralrivel.kazakhmys.SELECT_USER_ROLE_SINGLE", false);
            maxUsersCount = arguments.getInt("AddUserStep1Activity.MAX_USERS_COUNT", -1);
            showFavoriteUsers = arguments.getBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", false);
            filterMainAccount = arguments.getBoolean("mainAccount", true);
            if (arguments.containsKey("kz.ralrivel.kazakhmys.CONTENT_ITEM")) {
                forContentItem = arguments.getParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM");
            }
        }

        // Every opening starts from the default filters. The mainAccount flag is applied after the
        // reset, because the reset would otherwise undo it.
        FilterSelectUsersUtil.getInstance(getContext()).resetToDefault();
        FilterSelectUsersUtil.getInstance(getContext()).setFilterMainAccount(filterMainAccount);

        // Clicks on the search text are handled by its parent
        etDocSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((View) v.getParent()).performClick();
            }
        });

        // Clearing drops the search text from the shared store, redraws the bar from it and
        // reloads the list from its first page.
        ivSearchClear.setOnClickListener(view1 -> {
            FilterSelectUsersUtil.getInstance(getContext()).osSetSearchText(null);
            renderSearchView();
            updateListByFilter(APICache.CACHE_ONERROR);
        });

        // Draws the bar from the store as the reset left it.
        renderSearchView();

        allUsersListAdapter = new OSAllUsersListSelectorAdapter(getActivity(), userIdAndTokenHelper, maxUsersCount, showFavoriteUsers);

        if (arguments != null)
            if (arguments.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                // Entries chosen earlier go into the selected set before any page loads. They
                // count as selected and are returned by onDoneClick unless they are deselected.
                ArrayList<UserOrGroup> userOrGroups = arguments.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                if (userOrGroups != null && userOrGroups.size() > 0)
                    allUsersListAdapter.getSelectedUserOrGroupSet().addAll(userOrGroups);
            }

        allUsersListAdapter.setRecyclerView(documentListRV);
        allUsersListAdapter.setOnItemEventListener(new OSAllUsersListSelectorAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(RResultObject<UserOrGroup> item) {
                // A USER opens its profile and a GROUP opens its member list; any other type does
                // nothing.
                final UserOrGroup userOrGroup = item.getObject();
                if (userOrGroup.getType() == UserOrGroupType.USER) {
                    Intent intent = new Intent(getActivity(), UserOrGroupProfileActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroup);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (userOrGroup.getType() == UserOrGroupType.GROUP) {
                    Intent intent = new Intent(getActivity(), UserOrGroupListActivity.class);
                    intent.setAction("kz.ralrivel.kazakhmys.ACTION_GROUP");
                    Bundle bundle = new Bundle();
                    bundle.putString("kz.ralrivel.kazakhmys.NAME", userOrGroup.getNameGroup());
                    bundle.putString("kz.ralrivel.kazakhmys.GROUP", userOrGroup.getUserOrGroupId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onFilterChange() {
                updateListByFilter(APICache.CACHE_ONERROR);
            }
        });

        documentListRV.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        documentListRV.setLayoutManager(linearLayoutManager);

        allUsersListAdapter.haveHeader(true);
        allUsersListAdapter.setLoadingLayout(R.layout.view_loading);
        allUsersListAdapter.setPageItemsCount(PAGE_COUNT);
        // The adapter's two paging numbers are passed unchanged to loadUserOrGroup as position and
        // count per page.
        allUsersListAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int i, int i1) {
                loadUserOrGroup(i, i1);
            }

            @Override
            public void loadMoreClick(int i, int i1) {
            }
        });

        documentListRV.setAdapter(allUsersListAdapter);
        // The presenter is attached only after the adapter is ready, since its answers land in
        // updateAdapter, which writes to the adapter.
        presenter.onAttachView(this, this, view);

        mSwipeRefreshLayout.setOnRefreshListener(() -> updateListByFilter(APICache.CACHE_ONERROR));

        // The empty view stays hidden until an answer comes back with no items.
        llEmpty.setVisibility(View.GONE);
        return view;
    }

    /**
     * Only one request runs at a time; a call made while loadingUsers is set is ignored. Position
     * 0 means a fresh first page, so older items are cleared first. Each case builds the same
     * filter with alphabetical order; the cases differ in the presenter call they make.
     */
    public void loadUserOrGroup(int position, final int countPerPage) {
        if (!loadingUsers) {
            loadingUsers = true;
            if (position == 0) {
                allUsersListAdapter.clearItems();
            }

            switch (listType) {
                case USERS: {
                    final KazFilter filter = initFilter();
                    filter.setPosition(position).setCountFilter(countPerPage);
                    List<String> orders = new ArrayList<>();
                    orders.add("alphabetical");
                    filter.setOrders(orders);
                    presenter.getAllUsers(filter);
                    break;
                }
                case GROUPS: {
                    final KazFilter filter = initFilter();
                    filter.setPosition(position).setCountFilter(countPerPage);
                    List<String> orders = new ArrayList<>();
                    orders.add("alphabetical");
                    filter.setOrders(orders);
                    presenter.getAllGroups(filter);
                    break;
                }
                case ROLES: {
                    final KazFilter filter = initFilter();
                    filter.setPosition(position).setCountFilter(countPerPage);
                    List<String> orders = new ArrayList<>();
                    orders.add("alphabetical");
                    filter.setOrders(orders);
                    // A document with an id takes its roles from the frozen process, using the
                    // access policy for registryId. A document without an id takes them from its
                    // original pattern. With no document, the pattern stage argument is used.
                    if (document != null) {
                        if (!TextUtils.isEmpty(document.getId())) {
                            presenter.getFreezeProcessRoles(document.getId(), document.getStage().getActionType(), singleOnly, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), filter);
                        } else {
                            presenter.getPatternProcessRoles(document.getOriginalPatternId(), document.getStage().getActionType(), singleOnly, filter);
                        }
                    } else if (documentPatternStage != null){
                        presenter.getPatternProcessRoles(documentPatternStage.getDocumentPatternId(), documentPatternStage.getActionType(), singleOnly, filter);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Starts from the store's filters for the current list type. It then appends argument filters
     * in this order: document pattern, extra filter list, exclusion by id, security classification
     * and allowed-in-content. Each one is added only when its key is present.
     */
    private KazFilter initFilter() {
        KazFilter filter = new FilterHelper.FilterHelperBuilder()
                .setFilterItems(FilterSelectUsersUtil.getInstance(getContext()).getAllFilters(listType))
                .build();
        Bundle arguments = getArguments();
        if (arguments != null) {

            if (arguments.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN")) {
                FilterItem fi = arguments.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN");
                filter.addToItems(fi);
            }

            if (arguments.containsKey("kz.ralrivel.kazakhmys.FILTER_ITEMS_LIST")) {
                ArrayList<FilterItem> filterItemList = arguments.getParcelableArrayList("kz.ralrivel.kazakhmys.FILTER_ITEMS_LIST");
                for (FilterItem filterItem : filterItemList) {
                    filter.addToItems(filterItem);
                }
            }

            // Excluded entries become one NOT_IN string condition on "id", holding their ids
            // joined by ';'. The filter is skipped when the list is missing or empty.
            if (arguments.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE")) {
                ArrayList<UserOrGroup> userOrGroups = arguments.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE");
                if (userOrGroups != null && userOrGroups.size() > 0)
                    filter.addToItems(new FilterItem()
                            .setField("id")
                            .setFType(FilterFieldType.STRING)
                            .setCondition(FilterCondition.NOT_IN)
                            .setValue(getUserOrGroupIds(userOrGroups)));
            }

            if (arguments.containsKey("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION")) {
                FilterItem fi = arguments.getParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION");
                filter.addToItems(fi);
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.ALLOWED_IN_CONTENT")) {
                FilterItem fi = arguments.getParcelable("kz.ralrivel.kazakhmys.ALLOWED_IN_CONTENT");
                filter.addToItems(fi);
            }
        }
        if (showFavoriteUsers) {
            filter.addToOrders("fav_first");
        }
        return filter;
    }

    /**
     * Joins ids with ';' and no trailing separator; for ids 7, 9 and 12 the result is "7;9;12". An
     * empty list gives an empty string.
     */
    private String getUserOrGroupIds(List<UserOrGroup> userOrGroupList) {
        String ugids = "";
        boolean first = true;
        for (UserOrGroup userOrGroup : userOrGroupList) {
            if (first) {
                first = false;
                ugids += userOrGroup.getId();
            } else {
                ugids += ";" + userOrGroup.getId();
            }
        }
        return ugids;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // filterChanged runs here only when the shared store reports itself initialized. The
        // adapter already exists at this point, because onCreateView came first.
        if (FilterSelectUsersUtil.getInstance(getContext()).isInitialized()) {
            filterChanged();
        }
    }

    /**
     * The dialog edits the shared filter store. Dismissing it only redraws the search bar. A
     * filter change also refreshes the adapter's filter state and reloads the list from the first
     * page. The dialog is shown through the child fragment manager.
     */
    private void openFiltersDialog() {
        SelectUsersFiltersDialog dialog = new SelectUsersFiltersDialog();
        dialog.setDialogCallbackInterface(new SelectUsersFiltersDialog.DialogCallbackInterface() {
            @Override
            public void onDismissed() {
                renderSearchView();
            }

            @Override
            public void onFilterChange() {
                allUsersListAdapter.filterChanged();
                renderSearchView();
                updateListByFilter(APICache.CACHE_ONERROR);
            }
        });
        dialog.show(getChildFragmentManager(), "DLG_EDITFIELD");
    }

    /**
     * The shared store is the only source of the search text. With text set, the field shows it
     * and the clear button replaces the search button; otherwise the field is emptied and the
     * search button returns.
     */
    private void renderSearchView() {
        String text = FilterSelectUsersUtil.getInstance(getContext()).osGetSearchText();
        if (!TextUtils.isEmpty(text)) {
            etDocSearch.setText(text);
            ivSearchButton.setVisibility(View.GONE);
            ivSearchClear.setVisibility(View.VISIBLE);
        } else {
            etDocSearch.setText(null);
            ivSearchButton.setVisibility(View.VISIBLE);
            ivSearchClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the chat items registered under CHAT_SUBSCRIBE_DOCLIST, then detaches the
        // presenter, which onCreateView attached.
        chatHelper.removeChatItems(CHAT_SUBSCRIBE_DOCLIST);
        presenter.onDetachView();
    }

    /**
     * Stops the refresh spinner and clears loadingUsers, so paging can continue after a failure.
     * The dialog is shown only while attached to an activity and only when the error has a
     * message. When a reload is pending, the error belongs to the old filter and the reload starts
     * instead.
     */
    @Override
    public void showServerErrorDialog(Throwable e) {
        if (startPendingReload()) return;
        mSwipeRefreshLayout.setRefreshing(false);
        if (getActivity() != null && !TextUtils.isEmpty(e.getMessage())) {
            final ServerErrorDialog dialog = ServerErrorDialog.newInstance(e);
            dialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
        loadingUsers = false;
    }

    @Override
    public void updateAdapter(RResult<UserOrGroup> result, boolean clear) {
        if (startPendingReload()) return;
        if (clear) allUsersListAdapter.clearItems();
        allUsersListAdapter.endLoading((result.getResultList() != null ? new ArrayList<>(result.getResultList()) : null), true);
        mSwipeRefreshLayout.setRefreshing(false);
        if (allUsersListAdapter.getOSItemCount() > 0) {
            llEmpty.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(FilterSelectUsersUtil.getInstance(getContext()).osGetSearchText())) {
                noContentIV.setImageResource(R.drawable.search_user_empty);
                documnetNotFoundTV.setText(listType == LIST_TYPE.USERS ? R.string.search_users_empty : R.string.search_groups_empty);
            } else {
                noContentIV.setImageResource(R.drawable.search_user_empty);
                documnetNotFoundTV.setText(listType == LIST_TYPE.USERS ? R.string.list_users_empty : R.string.list_groups_empty);
            }
            llEmpty.setVisibility(View.VISIBLE);
        }
        loadingUsers = false;
    }

    /**
     * Drops all items and restarts the adapter's loading, so the list is rebuilt from its first
     * page. While a request is in flight, the restart waits for its answer, which is dropped.
     */
    public void updateListByFilter(int cacheMode) {
        // notifyDataSetChanged makes the cleared list visible at once, even when the restart has
        // to wait.
        allUsersListAdapter.clearItems();
        allUsersListAdapter.notifyDataSetChanged();
        if (loadingUsers) {
            reloadPending = true;
            return;
        }
        allUsersListAdapter.startLoading();
    }

    /**
     * With a reload pending, the answer in hand belongs to the old filter: it is dropped and the
     * reload starts. Returns whether it did.
     */
    private boolean startPendingReload() {
        if (!reloadPending) return false;
        reloadPending = false;
        loadingUsers = false;
        allUsersListAdapter.startLoading();
        return true;
    }

    /**
     * Builds a filter that holds only position and count, without the store or argument filters
     * that initFilter adds.
     */
    public KazFilter createKazFilter(int position, int countPerPage) {
        return new FilterHelper.FilterHelperBuilder()
                .setPosition(position)
                .setCount(countPerPage)
                .build();
    }

    @Override
    public void startActivity() {

    }

    /**
     * Stored in the arguments by name, through newInstance, and read back with valueOf.
     */
    public enum LIST_TYPE {
        USERS, GROUPS, ROLES, SECURITY
    }

    public interface FragmentCallback {
        void onDoneClick(ArrayList<UserOrGroup> selectedUsers);
    }
}
