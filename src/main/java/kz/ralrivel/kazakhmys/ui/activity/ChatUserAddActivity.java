/*
 * Lets the user pick people to add to a chat group tied to a document, by paging a server-filtered
 * list and collecting the rows they check. onCreate reads the document, chat group and current
 * member list from the intent, sets up the list and adapter, then calls load(0). load builds a
 * KazFilter from this screen's saved filter items, the search text, the document id and an
 * exclusion list, and hands it to the presenter, which answers through updateData. Checks in the
 * adapter arrive in onItemClick and update selectedUserOrGroupSet. The Next button sends the
 * selected ids through the presenter, and addUsersDone closes the screen with RESULT_OK when the
 * server reports success.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.UserOrGroupSelectedListAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.ChatUserAddActivityPresenter;
import kz.ralrivel.kazakhmys.utils.FilterItemUtil;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class ChatUserAddActivity extends BaseActivity implements ChatUserAddActivityPresenter.MvpView, UserOrGroupSelectedListAdapter.OnItemEventListener {

    /**
     * Key under which this screen's filter items are stored in FilterItemUtil, which keeps them
     * apart from other screens' filters.
     */
    private final String TAG = ChatUserAddActivity.class.getCanonicalName();

    private final static int ACTION_USERS = 1000;
    private final static int ACTION_SECURITY_CLASSIFICATION = 3000;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @Inject
    ServerConfig serverConfig;

    @Inject
    ChatUserAddActivityPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.user_or_group_list_RV)
    RecyclerView userOrGroupListRV;

    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;

    private SearchView searchView;

    private Group group;
    private Document document;
    private ArrayList<UserOrGroup> existList;

    /**
     * Chooses the search field in load: ACTION_USERS and ACTION_SECURITY_CLASSIFICATION search by
     * "FIO", and any other value searches by "name". It starts at ACTION_USERS.
     */
    private int filter = ACTION_USERS;

    /**
     * Entries the user has checked. LinkedHashSet keeps insertion order, so onNextClick sends ids
     * in the order they were added, and entries equal under UserOrGroup's equals are held once.
     */
    private Set<UserOrGroup> selectedUserOrGroupSet;

    private UserOrGroupSelectedListAdapter userOrGroupSelectedListAdapter;

    TextWatcher searcheTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            load(0);
        }

        @Override
        public void afterTextChanged(Editable editable) {}

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_chat_users);
        // Injection must come before onAttachView because presenter is an injected field.
        // ButterKnife.bind must come before any use of toolbar, swRefresh or the RecyclerView
        // below.
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);
        ButterKnife.bind(this);

        // Created before initAdapters, which seeds it from the intent.
        selectedUserOrGroupSet = new LinkedHashSet<>();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // All three extras are required. If any one is missing the activity finishes at once and
        // no list is loaded.
        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.DOCUMENT") && getIntent().hasExtra("kz.ralrivel.kazakhmys.USER_OR_GROUP") && getIntent().hasExtra("kz.ralrivel.kazakhmys.CHAT_GROUP")) {
            document = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.DOCUMENT");
            group = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.CHAT_GROUP");
            existList = getIntent().getParcelableArrayListExtra("kz.ralrivel.kazakhmys.USER_OR_GROUP");

            swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    load(0);
                    // The spinner is turned off straight after load is called, not when updateData
                    // delivers results.
                    swRefresh.setRefreshing(false);
                }
            });

            initAdapters();

            load(0);
        } else {
            finish();
        }
    }

    @OnClick(R.id.bNext)
    public void onNextClick() {
        // With nothing selected, an error toast is shown and the server is not called.
        if (selectedUserOrGroupSet.size() > 0) {
            ArrayList<String> ids = new ArrayList<>();
            for (UserOrGroup userOrGroup: selectedUserOrGroupSet) {
                ids.add(userOrGroup.getId());
            }
            presenter.addUsersToChatGroup(group.getId(), ids);
        } else {
            Toast.makeText(getApplicationContext(), R.string.err_no_users, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetachView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat_users_list, menu);

        // searchView stays null until the menu is created, so a load before this point runs
        // without search text.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(getString(R.string.hint_search_users));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // A non-empty submitted query is stored under TAG as a CONTAIN filter on
                // "nbrOrsysNbr", and an empty one removes it. Either way the list restarts from
                // position 0.
                if (!TextUtils.isEmpty(query)) {
                    FilterItem filterItemSearch = new FilterItem()
                            .setField("nbrOrsysNbr")
                            .setFType(FilterFieldType.STRING)
                            .setCondition(FilterCondition.CONTAIN)
                            .setValue(query);
                    FilterItemUtil.getInstance().addFilterItem(TAG, "nbrOrsysNbr", filterItemSearch);
                } else {
                    FilterItemUtil.getInstance().deleteChildItem(TAG, "nbrOrsysNbr");
                }
                load(0);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The stored query filter is dropped and the list reloaded only when the search
                // field is expanded and has just been cleared. Returning false leaves the
                // SearchView's own handling in place.
                if ((!searchView.isIconified()) && TextUtils.isEmpty(newText)) {
                    FilterItemUtil.getInstance().deleteChildItem(TAG, "nbrOrsysNbr");
                    load(0);
                }
                return false;
            }

        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Submitting an empty query routes through onQueryTextSubmit, which removes the
                // stored filter and reloads.
                searchView.setQuery("", true);
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    private void initAdapters() {
        // Sets up a vertical list with a divider drawable between rows, and registers this
        // activity for item clicks and load-more requests.
        userOrGroupListRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userOrGroupListRV.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_horizontal));
        userOrGroupListRV.addItemDecoration(itemDecoration);
        userOrGroupSelectedListAdapter = new UserOrGroupSelectedListAdapter(this, serverConfig, userIdAndTokenHelper);
        userOrGroupSelectedListAdapter.setOnItemEventListener(this);
        userOrGroupListRV.setAdapter(userOrGroupSelectedListAdapter);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Entries passed in the intent start out selected: they go into selectedUserOrGroupSet
            // and are handed to the adapter as its selected list.
            if (extras.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                ArrayList<UserOrGroup> list = extras.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                if ((list != null) && (list.size() > 0)) {
                    selectedUserOrGroupSet.addAll(list);
                    userOrGroupSelectedListAdapter.addNewSelectedList(selectedUserOrGroupSet);
                }
            }
        }
    }

    /**
     * Builds and sends one page request starting at from. A from of 0 clears the adapter first so
     * new results replace the old ones, while a non-zero from, as onLoadNeed passes, appends to
     * the rows already shown.
     */
    public void load(int from) {
        if (from == 0) {
            userOrGroupSelectedListAdapter.cliarItems();
        }
        // filterItemSearch stays null when searchView is not yet created or its query is empty.
        // Otherwise it is a CONTAIN filter on the field chosen by filter, which is "FIO" by
        // default.
        String searchValue = (searchView != null) ? searchView.getQuery().toString() : null;
        FilterItem filterItemSearch = null;
        if (!TextUtils.isEmpty(searchValue)) {
            filterItemSearch = new FilterItem()
                    .setField((filter == ACTION_USERS || filter == ACTION_SECURITY_CLASSIFICATION) ? "FIO" : "name")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.CONTAIN)
                    .setValue(searchValue);
        }
        KazFilter kazFilter = new FilterHelper.FilterHelperBuilder()
                .setFilterItemList(FilterItemUtil.getInstance().getAllFilterItemByKey(TAG))
                .addFilterItem(filterItemSearch)
                .setPosition(from)
                .build();
        // Results are limited to the current document.
        kazFilter.addToItems(new FilterItem().setField("docId").setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(document.getId()));
        // Exclude the active user and the existing chat members from the results
        String existIds = userIdAndTokenHelper.getActiveUserId();
        // existIds joins the active user id and every existing member id with ';'. For example,
        // active "u1" with members "u2" and "u3" gives "u1;u2;u3", which is sent as a single
        // NOT_IN value.
        for (UserOrGroup userOrGroup:  existList) {
            existIds += ";" + userOrGroup.getId();
        }
        kazFilter.addToItems(new FilterItem().setField("id").setFType(FilterFieldType.STRING).setCondition(FilterCondition.NOT_IN).setValue(existIds));
        presenter.getAllUsers(kazFilter, 0);
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // An error whose message is null or empty shows no dialog.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog.newInstance(throwable).show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateData(List<UserOrGroup> userOrGroupList, int from) {
        // Results are always appended here. Clearing for a fresh list happens earlier, in load(0).
        userOrGroupSelectedListAdapter.addNewItems(userOrGroupList);
    }

    @Override
    public void addUsersDone(Boolean result) {
        // A false result leaves the screen open and shows no message.
        if (result) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onItemClick(UserOrGroup item, boolean checked) {
        // Keeps selectedUserOrGroupSet in step with each row's check state. The set is what
        // onNextClick reads.
        if (checked) {
            Utils.addUser(item, selectedUserOrGroupSet);
        } else {
            Utils.removeUser(item, selectedUserOrGroupSet);
        }
    }

    @Override
    public void onLoadNeed() {
        // Requests the next page starting after the rows already shown. With 20 rows the next load
        // starts at 20, and because from is non-zero the current items are kept.
        load(userOrGroupSelectedListAdapter.getItemCount());
    }
}
