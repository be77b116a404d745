/*
 * Shows a paged list of users and groups to pick from, narrowed by a shared filter held in
 * FilterSelectUsersUtil (search text and security classification tags) plus filter items passed in
 * the arguments, and returns the picked entries through FragmentCallback when Done is tapped. Any
 * change to the filter calls updateListByFilter, which empties the adapter and restarts its
 * paging. The adapter's onLoading callback then sends the request through loadUserOrGroup and
 * initFilter to the presenter, which answers through updateAdapter or showServerErrorDialog. The
 * loadingUsers and reloadPending fields allow only one request at a time, and a filter change made
 * during a request is replayed once that request's answer comes back.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.base.Joiner;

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
import kz.ralrivel.kazakhmys.ui.adapters.SearchSCAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.SelectUsersFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.UsersSecuritySelectorStep2FragmentPresenter;
import kz.ralrivel.kazakhmys.utils.DelayAutoCompleteTextView;
import kz.ralrivel.kazakhmys.utils.FilterSelectUsersUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class UsersSecuritySelectorStep2Fragment extends BaseLoadingFragment implements UsersSecuritySelectorStep2FragmentPresenter.MvpView {

    public static final String TAG = UsersSecuritySelectorStep2Fragment.class.getCanonicalName();
    public static final String DOCUMENT_ACTION_DONE = "documentActionDone";
    /**
     * Key whose chat items are removed from chatHelper in onDestroyView.
     */
    public static final String CHAT_SUBSCRIBE_DOCLIST = "chat_subscribe_doclist";

    /**
     * Page size handed to the adapter through setPageItemsCount.
     */
    private static final int PAGE_COUNT = 20;
    /**
     * Read from the arguments in onCreateView, or -1 when the key is absent, and passed unchanged
     * to the list adapter.
     */
    private int maxUsersCount = -1;
    /**
     * Set when loadUserOrGroup sends a request. Cleared by updateAdapter, by showServerErrorDialog
     * or by startPendingReload. While it is set, further loadUserOrGroup calls do nothing.
     */
    private boolean loadingUsers;
    /**
     * Set by updateListByFilter when the filter changes during a request. startPendingReload
     * clears it and restarts the list.
     */
    private boolean reloadPending;
    /**
     * Read from the arguments. It is passed to the adapter and makes initFilter add the
     * "fav_first" order.
     */
    private boolean showFavoriteUsers;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.llEmpty)
    View llEmpty;
    @BindView(R.id.document_list_RV)
    RecyclerView documentListRV;
    /**
     * Created in onCreateView rather than bound from the layout.
     */
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.no_content_IV)
    ImageView noContentIV;
    @BindView(R.id.documnet_not_found_TV)
    TextView documnetNotFoundTV;
    @BindView(R.id.etDocSearch)
    EditText etDocSearch;
    @BindView(R.id.ivSearchButton)
    View ivSearchButton;
    @BindView(R.id.ivSearchClear)
    View ivSearchClear;

    @BindView(R.id.tag_group)
    TagView tagView;
    @BindView(R.id.acSearchSC)
    DelayAutoCompleteTextView acSearchSC;
    private SearchSCAdapter searchSCAdapter;
    private OSAllUsersListSelectorAdapter allUsersListAdapter;

    /**
     * Set through the constructor, or from the host in onAttach, and may be null; onDoneClick
     * checks it.
     */
    private FragmentCallback fragmentCallback;

    private BottomSheetBehavior<View> sheetBehavior;
    private Menu menu;

    @Inject
    ChatHelper chatHelper;

    @Inject
    UsersSecuritySelectorStep2FragmentPresenter presenter;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * The bundle is read again in onCreateView and in every initFilter call, so its keys shape
     * each request. The callback goes through the constructor, which the framework does not use
     * when it recreates the fragment; in that case only onAttach can supply it.
     */
    public static UsersSecuritySelectorStep2Fragment newInstance(Bundle bundle, FragmentCallback callback) {
        UsersSecuritySelectorStep2Fragment fragment = new UsersSecuritySelectorStep2Fragment(callback);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needed by the framework to recreate the fragment; fragmentCallback is then null until
     * onAttach.
     */
    public UsersSecuritySelectorStep2Fragment() {
    }

    public UsersSecuritySelectorStep2Fragment(FragmentCallback callback) {
        fragmentCallback = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback already given to the constructor takes precedence over the host activity.
        if (fragmentCallback == null && context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }

    /**
     * Does nothing before onCreateView has bound the search bar and built the adapter. The reload
     * is skipped while there is no view.
     */
    public void filterChanged() {
        if (allUsersListAdapter == null) {
            return;
        }
        renderSearchView();
        allUsersListAdapter.filterChanged();
        if (getView() == null) {
            return;
        }

        updateListByFilter(APICache.CACHE_ONERROR);
    }

    /**
     * Without a view nothing is reloaded; onViewCreated covers the first load when the shared
     * filter is initialized.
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

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.tvDone)
    public void onDoneClick() {
        if (fragmentCallback != null){
            // The adapter's selected set is copied into a new list, so changing that list leaves
            // the adapter's set as it was.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.fragment_users_security_step2, container, false);
        // Injection and binding come first because everything below uses presenter,
        // userIdAndTokenHelper and the bound views.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to -1 and false.
            maxUsersCount = bundle.getInt("AddUserStep1Activity.MAX_USERS_COUNT", -1);
            showFavoriteUsers = bundle.getBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", false);
        }

        // Clicks on the search field are handled by its container
        etDocSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((View)v.getParent()).performClick();
            }
        });

        // Clearing sets the shared search text to null, so renderSearchView shows the search icon
        // again before the list reloads.
        ivSearchClear.setOnClickListener((v) -> {
            FilterSelectUsersUtil.getInstance(getContext()).osSetSearchText(null);

            renderSearchView();

            updateListByFilter(APICache.CACHE_ONERROR);
        });

        renderSearchView();
        // The tag's idString is the key of the shared classification map, so the filter entry and
        // the chip are removed together before the reload.
        tagView.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
            @Override
            public void onTagDeleted(final TagView view, final Tag tag, final int position) {
                acSearchSC.clearFocus();

                view.remove(position);

                FilterSelectUsersUtil.getInstance(getContext()).osGetSecurityClassificationsList().remove(tag.idString);

                updateListByFilter(APICache.CACHE_ONERROR);
            }
        });

        // Both search paths send the ids already chosen, joined by ";" with nulls skipped; for
        // chosen ids "7" and "9" selected is "7;9". Results of the asynchronous path come back
        // through showSC.
        searchSCAdapter = new SearchSCAdapter(getActivity(), new SearchSCAdapter.IAdapter() {
            @Override
            public List<SecurityClassification> searchSync(String search, int page, int size) {
                String selected = Joiner.on(";").skipNulls().join(FilterSelectUsersUtil.getInstance(getContext()).osGetSecurityClassificationsList().keySet());
                return presenter.loadSCSync(search, selected, page, size);
            }

            @Override
            public void search(String search, int page, int size) {
                String selected = Joiner.on(";").skipNulls().join(FilterSelectUsersUtil.getInstance(getContext()).osGetSecurityClassificationsList().keySet());
                presenter.loadSC(search, selected, page, size);
            }
        });
        acSearchSC.setAdapter(searchSCAdapter);
        acSearchSC.setDropDownBackgroundResource(R.color.white);
        // A classification is added only if its id is not yet a key of the shared map; a repeat
        // shows a toast and changes nothing. In both cases the suggestions and the typed text are
        // cleared afterwards.
        acSearchSC.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SecurityClassification selected = searchSCAdapter.getItem(position);
                if (!FilterSelectUsersUtil.getInstance(getContext()).osGetSecurityClassificationsList().containsKey(selected.getId())) {
                    FilterSelectUsersUtil.getInstance(getContext()).osGetSecurityClassificationsList().put(selected.getId(), selected);
                    tagView.addTag(createTag(selected.getId(), selected.getGname()));

                    updateListByFilter(APICache.CACHE_ONERROR);
                } else {
                    Toast.makeText(getActivity(), "Уже добавлен", Toast.LENGTH_LONG).show();
                }

                searchSCAdapter.removeAllItems();

                acSearchSC.clearFocus();
                acSearchSC.setText("");
            }
        });

        // The adapter keeps the selection that onDoneClick reads, and it receives the user limit
        // and the favourites flag read from the arguments.
        allUsersListAdapter = new OSAllUsersListSelectorAdapter(getActivity(), userIdAndTokenHelper, maxUsersCount, showFavoriteUsers);
        allUsersListAdapter.setRecyclerView(documentListRV);
        allUsersListAdapter.setOnItemEventListener(new OSAllUsersListSelectorAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(RResultObject<UserOrGroup> resultUserOrGroup) {
                UserOrGroup userOrGroup = resultUserOrGroup.getObject();
                // Users open their profile and groups open their member list; a type that is
                // neither does nothing.
                if (userOrGroup.getType() == UserOrGroupType.USER) {
                    Intent intent = new Intent(getActivity(), UserOrGroupProfileActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP",userOrGroup);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if (userOrGroup.getType() == UserOrGroupType.GROUP){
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
        // onLoading passes the adapter's current position to loadUserOrGroup, which only reads the
        // position. Load-more clicks are ignored.
        allUsersListAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int currPosition, int pageSize) {
                loadUserOrGroup(currPosition, pageSize);
            }

            @Override
            public void loadMoreClick(int currPosition, int pageSize) {

            }
        });

        documentListRV.setAdapter(allUsersListAdapter);

        // The presenter is attached only after both adapters exist, because its answers arrive
        // through showSC and updateAdapter, which use them.
        presenter.onAttachView(this, this, view);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            updateListByFilter(APICache.CACHE_ONERROR);
        });

        // The empty view stays hidden until updateAdapter finds no rows.
        llEmpty.setVisibility(View.GONE);

        // Chips are rebuilt from the shared map, so classifications chosen earlier show again when
        // the view is created anew.
        renderTags();

        return view;
    }

    /**
     * The id is kept in idString so that the delete listener can remove the matching entry from
     * the shared map.
     */
    private Tag createTag(String id, String name) {
        Tag tag = new Tag(name);
        tag.idString = id;
        tag.isDeletable = true;
        tag.layoutColor = getResources().getColor(R.color.blue);
        tag.layoutColorPress = tag.layoutColor;
        tag.deleteIndicatorIcon = R.drawable.ic_tag_del;
        tag.deleteIndicatorSize = 32.0f;
        return tag;
    }

    /**
     * All chips are removed first, so repeated calls never duplicate one; afterwards there is
     * exactly one chip for each map value.
     */
    private void renderTags() {
        tagView.removeAll();
        for (SecurityClassification securityClassification: FilterSelectUsersUtil.getInstance(getContext()).osGetSecurityClassificationsList().values()) {
            tagView.addTag(createTag(securityClassification.getId(), securityClassification.getGname()));
        }
    }

    /**
     * Position 0 means a fresh first page, so old rows are dropped before the request. The count
     * is set to 0 and only the position varies between pages.
     */
    public void loadUserOrGroup(int currPosition, int pageSize) {
        if(!loadingUsers){
            loadingUsers = true;
            if (0 == currPosition) {
                allUsersListAdapter.clearItems();
            }

            KazFilter kazFilter = initFilter();
            kazFilter.setPosition(currPosition);
            kazFilter.setCountFilter(0);
            presenter.getAllUsers(kazFilter);
        }
    }

    /**
     * The classification from the arguments is first added to the shared filter, so getAllFilters
     * with the SECURITY list type includes it. Filter items from the bundle are then appended on
     * every call: the document pattern, each item of the list, an exclusion of already chosen
     * entries and the allowed-in-content item, followed by the favourites order.
     */
    private KazFilter initFilter() {
        KazFilter kazFilter;
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION")) {
            FilterItem selectedSecurityClassification = bundle.getParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION");
            FilterSelectUsersUtil.getInstance(getContext()).osAddSecurityClassificationFilterItem(selectedSecurityClassification);
        }

        kazFilter = new FilterHelper.FilterHelperBuilder()
                .setFilterItems(FilterSelectUsersUtil.getInstance(getContext()).getAllFilters(UsersOrGroupsSelectorStep2Fragment.LIST_TYPE.SECURITY))
                .build();
        if (bundle != null) {
            if (bundle.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN")) {
                FilterItem filterItem = bundle.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN");
                kazFilter.addToItems(filterItem);
            }

            if (bundle.containsKey("kz.ralrivel.kazakhmys.FILTER_ITEMS_LIST")) {
                ArrayList<FilterItem> filterItemArrayList = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.FILTER_ITEMS_LIST");
                for (FilterItem filterItem : filterItemArrayList) {
                    kazFilter.addToItems(filterItem);
                }
            }

            if (bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE")) {
                ArrayList<UserOrGroup> userSelected = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE");
                // The exclusion is added only for a non-empty list. It is a NOT_IN condition on
                // "id" whose value is the ";"-joined id list.
                if (userSelected != null && userSelected.size() > 0) {
                    FilterItem filterItemUserExclue = new FilterItem()
                            .setField("id")
                            .setFType(FilterFieldType.STRING)
                            .setCondition(FilterCondition.NOT_IN)
                            .setValue(getUserOrGroupIds(userSelected));

                    kazFilter.addToItems(filterItemUserExclue);
                }
            }

            if (bundle.containsKey("kz.ralrivel.kazakhmys.ALLOWED_IN_CONTENT")) {
                FilterItem filterItem = bundle.getParcelable("kz.ralrivel.kazakhmys.ALLOWED_IN_CONTENT");
                kazFilter.addToItems(filterItem);
            }
        }

        if (showFavoriteUsers) {
            kazFilter.addToOrders("fav_first");
        }

        return kazFilter;
    }

    /**
     * Joins ids with ";" and no separator at the ends: ids 12, 34 and 56 give "12;34;56", one id
     * gives just that id, and an empty list gives "".
     */
    private String getUserOrGroupIds(List<UserOrGroup> userSelected) {
        String idsFromBundle = "";
        boolean firstId = true;
        for (UserOrGroup user : userSelected){
            if (firstId){
                firstId = false;
                idsFromBundle += user.getId();
            }
            else {
                idsFromBundle+= ";" + user.getId();
            }
        }
        return idsFromBundle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is refreshed from the shared filter only once that filter is initialized;
        // otherwise it waits for a change or a swipe.
        if (FilterSelectUsersUtil.getInstance(getContext()).isInitialized()) {
            filterChanged();
        }
    }

    /**
     * The dialog belongs to the child fragment manager. Closing it only redraws the search field,
     * while a filter change also tells the adapter and reloads the list.
     */
    private void openFiltersDialog() {
        SelectUsersFiltersDialog selectUsersFiltersDialog = new SelectUsersFiltersDialog();
        selectUsersFiltersDialog.setDialogCallbackInterface(new SelectUsersFiltersDialog.DialogCallbackInterface() {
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
        selectUsersFiltersDialog.show(getChildFragmentManager(), "DLG_EDITFIELD");
    }

    /**
     * A non-empty search text is shown and swaps the search icon for the clear icon; null or empty
     * text clears the field and swaps them back.
     */
    private void renderSearchView() {
        String docSearchString = FilterSelectUsersUtil.getInstance(getContext()).osGetSearchText();
        if (!TextUtils.isEmpty(docSearchString)) {
            etDocSearch.setText(docSearchString);

            ivSearchButton.setVisibility(View.GONE);
            ivSearchClear.setVisibility(View.VISIBLE);
        } else {
            etDocSearch.setText(null);

            ivSearchButton.setVisibility(View.VISIBLE);
            ivSearchClear.setVisibility(View.GONE);
        }
    }

    /**
     * Detaching the presenter after the view is gone keeps its answers from reaching released
     * views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        chatHelper.removeChatItems(CHAT_SUBSCRIBE_DOCLIST);
        presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // Stops the spinner and releases the paging guard, so a later page or pull-to-refresh can
        // request again. The dialog is shown only while attached to an activity and when the error
        // has a message. When a reload is pending, the error belongs to the old filter and the
        // reload starts instead.
        if (startPendingReload()) return;
        mSwipeRefreshLayout.setRefreshing(false);
        if (getActivity() != null && !TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog.newInstance(throwable).show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
        loadingUsers = false;
    }

    /**
     * When refresh is set the rows are cleared before this page is appended, and a null result
     * list counts as an empty page. The empty view uses the same image either way; its message
     * depends on whether a search text is set. The request guard is released at the end.
     */
    @Override
    public void updateAdapter(RResult<UserOrGroup> userOrGroupTResult, boolean refresh) {
        if (startPendingReload()) return;
        if (refresh) {
            allUsersListAdapter.clearItems();
        }
        if (userOrGroupTResult.getResultList() != null) {
            allUsersListAdapter.endLoading(new ArrayList<>(userOrGroupTResult.getResultList()), true);
        } else {
            allUsersListAdapter.endLoading(new ArrayList<>(), true);
        }

        mSwipeRefreshLayout.setRefreshing(false);
        if (allUsersListAdapter.getOSItemCount() > 0) {
            llEmpty.setVisibility(View.GONE);
        }else {
            if (!TextUtils.isEmpty(FilterSelectUsersUtil.getInstance(getContext()).osGetSearchText())){
                noContentIV.setImageResource(R.drawable.search_user_empty);
                documnetNotFoundTV.setText(R.string.search_users_empty);
            }else {
                noContentIV.setImageResource(R.drawable.search_user_empty);
                documnetNotFoundTV.setText(R.string.list_users_empty);
            }
            llEmpty.setVisibility(View.VISIBLE);
        }
        loadingUsers = false;
    }

    @Override
    public void showSC(List<SecurityClassification> scs) {
        searchSCAdapter.onSearchResultAsync(scs);
    }

    /**
     * Clears the rows and restarts the adapter's loading state. Server requests are sent only from
     * loadUserOrGroup. While a request is in flight, the restart waits for its answer, which is
     * dropped.
     */
    public void updateListByFilter(int cacheType) {
        allUsersListAdapter.clearItems();
        // The cleared list is shown at once, even when the restart has to wait for a request in
        // flight.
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

    public interface DocumentListFragmentCallback {
        void onAttachDocumentsList(UsersSecuritySelectorStep2Fragment fragment);
    }

    /**
     * Builds a filter with only a position and a count and none of the shared or argument filter
     * items that initFilter adds.
     */
    public KazFilter createKazFilter(int currPosition, int pageSize) {
        return new FilterHelper.FilterHelperBuilder()
                .setPosition(currPosition)
                .setCount(pageSize)
                .build();
    }

    @Override
    public void startActivity() {

    }

    /**
     * Implemented by whoever receives the selection: the constructor argument or the host
     * activity.
     */
    public interface FragmentCallback {
        void onDoneClick(ArrayList<UserOrGroup> selectedUsers);
    }
}
