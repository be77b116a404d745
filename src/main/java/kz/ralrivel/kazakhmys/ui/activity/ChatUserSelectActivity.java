/*
 * Lets the user pick users or groups for a chat about one document, then passes the selection and
 * the document on to ChatCreateActivity. The list is filled by load, which builds a KazFilter from
 * the search query and the filter items stored under TAG. It adds a condition on the document id
 * and one that excludes the active user, then asks the presenter; results come back through
 * updateData and are appended to the adapter. The selection lives in selectedUserOrGroupSet: it is
 * seeded from the intent, changed by item clicks, and replaced when the chat screen returns
 * RESULT_CHANGE. Paging works through onLoadNeed, which loads from the current item count, while
 * load(0) clears the list and starts over.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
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
import kz.ralrivel.kazakhmys.ui.presenters.ChatUserSelectActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.FilterItemUtil;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class ChatUserSelectActivity extends BaseActivity implements ChatUserSelectActivityPresenter.MvpView,
        UserOrGroupSelectedListAdapter.OnItemEventListener {

    /**
     * Attached to this view in onCreate and detached in onDestroy; assigned by
     * ChatUserSelectActivity_MembersInjector, so it must stay non-private.
     */
    @Inject
    ChatUserSelectActivityPresenter presenter;
    @Inject
    ServerConfig serverConfig;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_or_group_list_RV)
    RecyclerView userOrGroupListRV;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;

    /**
     * Key under which this screen's search filters are stored in FilterItemUtil, so load reads
     * back exactly the items the search view added.
     */
    private final String TAG = ChatUserSelectActivity.class.getCanonicalName();
    private static final int ACTION_USERS = 1000;
    private static final int ACTION_SECURITY_CLASSIFICATION = 3000;
    /**
     * Chooses the field the search text is matched against in load: "FIO" for ACTION_USERS or
     * ACTION_SECURITY_CLASSIFICATION, "name" for any other value.
     */
    private int filter = ACTION_USERS;
    /**
     * Set only once the options menu is built, so load must allow it to be null; the first load(0)
     * in onCreate can run before the menu exists.
     */
    private SearchView searchView;


    private UserOrGroupSelectedListAdapter userOrGroupSelectedListAdapter;
    /**
     * LinkedHashSet drops repeated entries, as judged by UserOrGroup equality, and keeps insertion
     * order, so the next screen receives users in the order they were picked.
     */
    private Set<UserOrGroup> selectedUserOrGroupSet = new LinkedHashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_chat_users);
        // Injection has to come before onAttachView, because presenter is null until then.
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);
        // The views must be bound before setSupportActionBar(toolbar) and the listeners below,
        // since the bound fields are null until this call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Every load uses document.getId(), so without the extra the screen closes and returns
        // before any loading or adapter setup.
        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.DOCUMENT")) {
            document = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.DOCUMENT");
        } else {
            finish();
            return;
        }

        toolbar.setNavigationOnClickListener((view) -> onBackPressed());

        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(0);
                // The spinner is hidden as soon as the request is issued, not when its results
                // arrive.
                swRefresh.setRefreshing(false);
            }
        });

        // The adapter has to exist before load(0), which clears it through cliarItems.
        initAdapters();
        load(0);
    }

    @OnClick(R.id.bNext)
    public void onNextClick() {
        // With nothing selected, a toast is shown instead of opening the chat screen.
        if (selectedUserOrGroupSet.size() > 0) {
            Bundle bundle = new Bundle();
            ArrayList<UserOrGroup> users = new ArrayList<>();
            // The set is copied into an ArrayList because Bundle stores parcelable lists only as
            // ArrayList; iteration keeps the selection order.
            users.addAll(selectedUserOrGroupSet);
            bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", users);
            bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
            Intent i = new Intent(ChatUserSelectActivity.this, ChatCreateActivity.class);
            i.putExtras(bundle);
            // The outcome comes back to onActivityResult under the ARG.ACTION_CHAT_CREATE request
            // code.
            startActivityForResult(i, ARG.ACTION_CHAT_CREATE);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ARG.ACTION_CHAT_CREATE) {
            switch (resultCode) {
                // the chat screen sent back a changed selection
                case ARG.RESULT_CHANGE:
                    // The returned list replaces the whole selection; clearing first drops users
                    // the chat screen deselected, instead of merging them with the old set.
                    ArrayList<UserOrGroup> listUserOrGroup = data.getParcelableArrayListExtra("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                    selectedUserOrGroupSet.clear();
                    selectedUserOrGroupSet.addAll(listUserOrGroup);
                    userOrGroupSelectedListAdapter.addNewSelectedList(selectedUserOrGroupSet);
                    break;
                // the chat was created
                case ARG.RESULT_OK:
                    // Hands the chat screen's result data back to this screen's caller and closes,
                    // so the user does not land back on the picker.
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat_users_list, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.hint_search_users));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A non-empty submitted query is stored as a CONTAIN filter on "nbrOrsysNbr" under
                // TAG, and an empty one removes it; either way the list reloads from the start.
                // Submitting "ab" stores nbrOrsysNbr CONTAIN "ab", and load also adds a CONTAIN
                // "ab" item on FIO.
                if (!TextUtils.isEmpty(query)) {
                    FilterItem filterItem = new FilterItem()
                            .setField("nbrOrsysNbr")
                            .setFType(FilterFieldType.STRING)
                            .setCondition(FilterCondition.CONTAIN)
                            .setValue(query);
                    FilterItemUtil.getInstance().addFilterItem(TAG, "nbrOrsysNbr", filterItem);
                } else FilterItemUtil.getInstance().deleteChildItem(TAG, "nbrOrsysNbr");
                load(0);

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only while the search view is expanded does clearing the text drop the stored
                // filter and reload; returning false leaves the default handling to SearchView.
                if (!searchView.isIconified()) {
                    if (TextUtils.isEmpty(newText)) {
                        FilterItemUtil.getInstance().deleteChildItem(TAG, "nbrOrsysNbr");
                        load(0);
                    }
                }
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Setting an empty query with submit true runs onQueryTextSubmit with "", which
                // removes the stored filter and reloads the unfiltered list.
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

    private Document document;

    private void initAdapters() {
        userOrGroupListRV.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        userOrGroupListRV.setLayoutManager(linearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this,
                R.drawable.divider_horizontal));
        userOrGroupListRV.addItemDecoration(divider);
        userOrGroupSelectedListAdapter = new UserOrGroupSelectedListAdapter(this, serverConfig, userIdAndTokenHelper);
        userOrGroupSelectedListAdapter.setOnItemEventListener(this);
        userOrGroupListRV.setAdapter(userOrGroupSelectedListAdapter);

        // Users chosen before this screen opened arrive in the extras; they go into the selection
        // set and are handed to the adapter so they show as selected.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
            ArrayList<UserOrGroup> users = extras.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
            if (users != null && users.size() > 0) {
                selectedUserOrGroupSet.addAll(users);
                userOrGroupSelectedListAdapter.addNewSelectedList(selectedUserOrGroupSet);
            }
        }
    }

    /**
     * position is the offset of the page to fetch; 0 means a fresh list, so the adapter is cleared
     * first.
     */
    public void load(int position) {
        if (position == 0) {
            userOrGroupSelectedListAdapter.cliarItems();
        }
        String query = null;
        if (searchView != null) {
            query = searchView.getQuery().toString();
        }
        FilterItem filterItem = null;
        // With no search view or empty text, filterItem stays null and only the stored TAG items
        // plus the two conditions below are sent.
        if (!TextUtils.isEmpty(query)) {
            filterItem = new FilterItem()
                    .setField((filter == ACTION_USERS || filter == ACTION_SECURITY_CLASSIFICATION) ? "FIO" : "name")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.CONTAIN)
                    .setValue(query);
        }
        KazFilter kazFilter = new FilterHelper.FilterHelperBuilder()
                .setFilterItemList(FilterItemUtil.getInstance().getAllFilterItemByKey(TAG))
                .addFilterItem(filterItem)
                .setPosition(position)
                .build();

        // Restricts the users to those tied to the document this chat is about.
        FilterItem documentFilterItem = new FilterItem()
                .setField("docId")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.EQUAL)
                .setValue(document.getId());
        // These items are added after build(), so they join whatever items the builder produced.
        kazFilter.addToItems(documentFilterItem);

        // exclude the current user from the list
        FilterItem activeUserFilterItem = new FilterItem().setField("id")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.NOT_EQUAL)
                .setValue(userIdAndTokenHelper.getActiveUserId());
        kazFilter.addToItems(activeUserFilterItem);
        // The reply comes back asynchronously through updateData or showServerErrorDialog.
        presenter.getAllUsers(kazFilter, 0, document);
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // The dialog appears only for errors that carry a message; an error with an empty message
        // is dropped with no feedback.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog serverErrorDialog = ServerErrorDialog.newInstance(throwable);
            serverErrorDialog.show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateData(List<UserOrGroup> list, int action) {
        // Appends rather than replaces, so pages accumulate; clearing happens only in load(0).
        userOrGroupSelectedListAdapter.addNewItems(list);
    }

    @Override
    public void onItemClick(UserOrGroup userOrGroup, boolean isSelected) {
        // isSelected is the item's new state as reported by the adapter, so the set follows each
        // toggle.
        if (isSelected) {
            Utils.addUser(userOrGroup, selectedUserOrGroupSet);
        } else {
            Utils.removeUser(userOrGroup, selectedUserOrGroupSet);
        }
    }

    @Override
    public void onLoadNeed() {
        // The next page starts where the current list ends: with 20 rows shown, this calls
        // load(20), which does not clear the adapter.
        load(userOrGroupSelectedListAdapter.getItemCount());
    }

    /**
     * On every text change the list reloads from the first position.
     */
    TextWatcher searcheTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            load(0);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };


}
