/*
 * Lets the user pick users, groups, users by security classification or process roles across a
 * tabbed pager, and keeps the picks in one ordered set shared by all tabs. Intent extras set the
 * starting selection, ids to exclude, filters and which tabs exist; every tab load goes through
 * loadUserOrGroup, which builds a KazFilter and asks the presenter, whose results come back
 * through updateData. An account list in the right drawer adds an accountId filter stored under
 * TAG, and a search query adds a name filter. The Next button sends the selection to a
 * confirmation screen, whose result either replaces the selection or is passed back to the caller.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionOwnerType;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionStatus;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.android.material.tabs.TabLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.AccountRightDrawerAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.UserOrGroupSelectedPagerAdapter;
import kz.ralrivel.kazakhmys.ui.custom.view.MyMaterialSearchView;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.UserOrGroupListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UserOrGroupListSecurityClassificationFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UserPatternRolesListFragment;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.FilterItemUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class UserOrGroupSelectedTabbedActivity extends BaseActivity implements UserOrGroupSelectedActivityPresenter.MvpView,
        UserOrGroupListFragment.OnChangeStateListener,
        AccountRightDrawerAdapter.OnItemEventListener{

    /**
     * Key under which FilterItemUtil keeps this screen's stored filter items; it is the canonical
     * name of UserOrGroupSelectedActivity, so it matches whatever that class stores under the same
     * key.
     */
    private final String TAG = UserOrGroupSelectedActivity.class.getCanonicalName();
    private final int POSITION_0 = 0;
    /**
     * Index of the selected pager page; loadUserOrGroup uses it to choose the field the search
     * query matches.
     */
    private int activeTab = 0;

    private AccountRightDrawerAdapter accountRightDrawerAdapter;
    /**
     * Shared selection for all tabs; being a LinkedHashSet, it keeps the order in which items were
     * added, and that order is carried into the list handed to the confirmation screen.
     */
    private Set<UserOrGroup> selectedUserOrGroupSet = new LinkedHashSet<>();
    private UserOrGroupSelectedPagerAdapter userOrGroupSelectedPagerAdapter;
    /**
     * Users or groups passed in by the caller; their ids are sent as a NOT_IN filter on the user,
     * group and classification tabs.
     */
    private ArrayList<UserOrGroup> excludeUserOrGroupList = new ArrayList<>();
    /**
     * Optional filter from the intent, added to user and group requests and passed into the
     * classification fragment.
     */
    private FilterItem filterItemSequrityClassification;
    private boolean isDecision;
    /**
     * Non-empty only when the caller supplied an ACTION extra; the Next button then passes the
     * share-document action on.
     */
    private String action;
    /**
     * Supplies the original pattern id for the process-roles tab.
     */
    private Document document;
    /**
     * Current search text; empty means no name filter is added.
     */
    private String query = "";
    private UserOrGroupListFragment usersFragment, groupFragment;
    private UserOrGroupListSecurityClassificationFragment sequrityClasificationFragment;
    private UserPatternRolesListFragment patternRolesListFragment;
    /**
     * Fragment of the page now shown; search and account changes reload this one.
     */
    private Fragment activeFragmentTab;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.search_view) MyMaterialSearchView searchView;
    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.next_TV) TextView nextTV;
    @BindView(R.id.right_navigation_view) DrawerLayout drawerLayout;
    @BindView(R.id.account_list_RV) RecyclerView accountListRV;

    @Inject UserOrGroupSelectedActivityPresenter presenter;
    @Inject UserIdAndTokenHelper userIdAndTokenHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set layout
        setContentView(R.layout.activity_user_or_group_selected_tabbed);
        //Dependency injection and ButterKnife init
        KazakhmysApplication.getComponent(this).inject(this);
        // The presenter is attached before the views are bound and before any request, so
        // getAccounts and later loads have a view to report back to.
        presenter.onAttachView(this,this);
        ButterKnife.bind(this);

        //Get data from intent
        Bundle arg = getIntent().getExtras();
        if(arg != null){

            if(arg.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")){
                ArrayList<UserOrGroup> receivedUserOrGroupsArrayList = arg.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                if(receivedUserOrGroupsArrayList != null && receivedUserOrGroupsArrayList.size() > 0){
                    // Seeds the shared selection with what the caller already picked, so those
                    // items show as selected when lists load.
                    selectedUserOrGroupSet.addAll(receivedUserOrGroupsArrayList);
                }
            }

            if(arg.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE")){
                ArrayList<UserOrGroup> receivedUserOrGroupsArrayList = arg.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE");
                if(receivedUserOrGroupsArrayList != null && receivedUserOrGroupsArrayList.size() > 0){
                    excludeUserOrGroupList.addAll(receivedUserOrGroupsArrayList);
                }
            }

            if (arg.containsKey("kz.ralrivel.kazakhmys.DOCUMENT")) {
                document = arg.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
            }

            if(arg.containsKey("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION")){
                filterItemSequrityClassification = arg.getParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION");
            }

            if(arg.containsKey("kz.ralrivel.kazakhmys.ACTION")){
                action =  arg.getString("kz.ralrivel.kazakhmys.ACTION");
            }
        }

        // Missing extras or a missing key both give false.
        isDecision = arg != null && arg.getBoolean("kz.ralrivel.kazakhmys.IS_DECISION", false);

        //Set toolbar
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            //Set home button
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        String toolbarTitle = getIntent().getStringExtra("kz.ralrivel.kazakhmys.NAME");
        getSupportActionBar().setTitle(toolbarTitle);
        toolbar.setNavigationOnClickListener(e -> onBackPressed());

        // The drawer adapter must exist before the first account request, because updateAcoount
        // appends into it.
        initAccountAdapter();

        // Requests the first page of accounts for the right drawer; later pages come through
        // onLoadNeedAccount.
        presenter.getAccounts(POSITION_0);

        //Add listeners
        nextTV.setOnClickListener(view->{
            //New activity
            Bundle args = new Bundle();

            // The set is copied into an ArrayList because the bundle can only carry a parcelable
            // ArrayList.
            ArrayList<UserOrGroup> receivedUserOrGroupsArrayList = new ArrayList<>();
            receivedUserOrGroupsArrayList.addAll(selectedUserOrGroupSet);

            //Add args
            args.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", receivedUserOrGroupsArrayList);
            args.putBoolean("kz.ralrivel.kazakhmys.READONLY", false);
            args.putString("kz.ralrivel.kazakhmys.NAME",toolbarTitle);

            // Any supplied action is turned into the share-document action for the confirmation
            // screen, whatever the original value was.
            if(!TextUtils.isEmpty(action)){
                args.putString("kz.ralrivel.kazakhmys.ACTION", "kz.ralrivel.kazakhmys.ACTION_SHARE_DOCUMENT");
            }

            //Intent
            Intent intent = new Intent(this, UserOrGroupConfirmationActivity.class);
            intent.putExtras(args);
            // The result comes back in onActivityResult under the same request code.
            startActivityForResult(intent, ARG.REQUEST_CODE_USER_OR_GROUP);
        });

        searchView.setAnimationDuration(300);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String queryStr) {
                // An empty submit leaves the current query and list untouched and only closes the
                // search view.
                if (!TextUtils.isEmpty(queryStr)) {
                    query = queryStr;
                    loadUserOrGroup(POSITION_0, activeFragmentTab);
                }
                searchView.closeSearch();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the text while the view is open drops the name filter and reloads the
                // current tab from the start; typing other text does nothing until submit.
                if (searchView.isSearchViewOpen()) {
                    if (TextUtils.isEmpty(s)) {
                        query = "";
                        loadUserOrGroup(POSITION_0, activeFragmentTab);
                    }
                }
                return false;
            }
        });
        userOrGroupSelectedPagerAdapter = initPagerAdapter();
        // Keeps up to three pages on each side of the current one alive instead of the default
        // one, so switching tabs does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(userOrGroupSelectedPagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);

        // init tabs
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Custom tab views can only be set here, after setupWithViewPager has created the tabs
            // from the adapter.
            tabLayout.getTabAt(i).setCustomView(userOrGroupSelectedPagerAdapter.getTabView(i));
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageSelected(int position) {
                // Each page change resets paging and reloads the newly shown tab with the current
                // query.
                activeTab = position;
                activeFragmentTab = userOrGroupSelectedPagerAdapter.getItem(position);
                loadUserOrGroup(POSITION_0, activeFragmentTab);
            }
            @Override public void onPageScrollStateChanged(int state) { }
        });

        // ViewPager does not call onPageSelected for the first page, so the first tab is loaded
        // here explicitly.
        activeFragmentTab = userOrGroupSelectedPagerAdapter.getItem(0);
        loadUserOrGroup(POSITION_0, activeFragmentTab);
    }

    /**
     * Only the user and group fragments are told to redraw their selection state; the
     * classification and roles tabs are not refreshed here.
     */
    private void setSelectedItems() {
        if (usersFragment != null) {
            usersFragment.refreshSelectedList();
        }
        if (groupFragment != null) {
            groupFragment.refreshSelectedList();
        }
    }

    //Override lifecycle method
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the search on pause keeps the search overlay from staying open when the screen
        // returns.
        searchView.closeSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching on destroy stops presenter callbacks from reaching a finished activity.
        presenter.onDetachView();
    }

    /**
     * Builds one of three tab layouts from the SELECT_USER_ACTIVE_TAB extra; a missing key or any
     * other value gives the default layout. Every created fragment gets this activity as its
     * OnChangeStateListener, so selection changes and paging requests from all tabs arrive in
     * updateUsersSet and onLoadNead.
     */
    private UserOrGroupSelectedPagerAdapter initPagerAdapter() {
        UserOrGroupSelectedPagerAdapter userOrGroupSelectedPagerAdapter;

        Bundle arg = getIntent().getExtras();
        if (arg != null && arg.containsKey(ARG.SELECT_USER_ACTIVE_TAB)) {
            int tabNumber = arg.getInt(ARG.SELECT_USER_ACTIVE_TAB, -1);
            // This layout leaves the group slot null and is the only one that creates the
            // process-roles fragment.
            if (tabNumber == ARG.ACTION_SELECT_USER_DISABLE_GROUP) {
                usersFragment = UserOrGroupListFragment.newInstance(0);
                usersFragment.setOnChangeStateListener(this);

                sequrityClasificationFragment = UserOrGroupListSecurityClassificationFragment.newInstance(2, filterItemSequrityClassification);
                sequrityClasificationFragment.setOnChangeStateListener(this);

                patternRolesListFragment = UserPatternRolesListFragment.newInstance(3);
                patternRolesListFragment.setOnChangeStateListener(this);

                userOrGroupSelectedPagerAdapter = new UserOrGroupSelectedPagerAdapter(getSupportFragmentManager(), getApplicationContext()
                        , usersFragment, null, sequrityClasificationFragment, patternRolesListFragment);

                return userOrGroupSelectedPagerAdapter;
            } else if (tabNumber == ARG.ACTION_SELECT_USER_DISABLE_ROLES) {
                usersFragment = UserOrGroupListFragment.newInstance(0);
                usersFragment.setOnChangeStateListener(this);

                groupFragment = UserOrGroupListFragment.newInstance(1);
                groupFragment.setOnChangeStateListener(this);

                sequrityClasificationFragment = UserOrGroupListSecurityClassificationFragment.newInstance(2, filterItemSequrityClassification);
                sequrityClasificationFragment.setOnChangeStateListener(this);

                userOrGroupSelectedPagerAdapter = new UserOrGroupSelectedPagerAdapter(getSupportFragmentManager(), getApplicationContext()
                        , usersFragment, groupFragment, sequrityClasificationFragment, patternRolesListFragment);

                return userOrGroupSelectedPagerAdapter;
            }
        }

        // Default layout: users, groups and classification; as in the branch above, the roles slot
        // gets the unassigned patternRolesListFragment.
        usersFragment = UserOrGroupListFragment.newInstance(0);
        usersFragment.setOnChangeStateListener(this);

        groupFragment = UserOrGroupListFragment.newInstance(1);
        groupFragment.setOnChangeStateListener(this);

        sequrityClasificationFragment = UserOrGroupListSecurityClassificationFragment.newInstance(2, filterItemSequrityClassification);
        sequrityClasificationFragment.setOnChangeStateListener(this);

        userOrGroupSelectedPagerAdapter = new UserOrGroupSelectedPagerAdapter(getSupportFragmentManager(), getApplicationContext()
                , usersFragment, groupFragment, sequrityClasificationFragment, patternRolesListFragment);

        return userOrGroupSelectedPagerAdapter;
    }

    //Override method from AppCompat
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case(ARG.REQUEST_CODE_USER_OR_GROUP):{
                switch (resultCode){
                    case(ARG.RESULT_OK):{

                        setResult(ARG.RESULT_OK, data);
                        finish();
                        // falls through to refresh the selection
                    }
                    // Replaces the whole selection with the list the confirmation screen returns,
                    // since items may have been removed there, then redraws the user and group
                    // tabs.
                    case(ARG.RESULT_CHANGE):{
                        Bundle args = data.getExtras();

                        ArrayList<UserOrGroup> orgUserOrGroups = args.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                        selectedUserOrGroupSet.clear();
                        selectedUserOrGroupSet.addAll(orgUserOrGroups);
                        setSelectedItems();
                    }
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_users_or_group_menu, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        // Binds the search view to the toolbar search item so tapping it opens the search overlay.
        searchView.setMenuItem(item);

        MenuItem mFilter = menu.findItem(R.id.action_filter);

        // The filter item toggles the right-hand account drawer; returning false lets the normal
        // onOptionsItemSelected dispatch still run.
        mFilter.setOnMenuItemClickListener(menuItem ->  {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)){
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }else {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
            return false;
        });

        return super.onCreateOptionsMenu(menu);
    }

    //----------------------------------------------------------------------------------------------
    //Init account adapter
    private void initAccountAdapter() {
        // Vertical account list in the drawer; the adapter calls back into onItemClick and
        // onLoadNeedAccount.
        accountListRV.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        accountListRV.setLayoutManager(linearLayoutManager);

        accountRightDrawerAdapter = new AccountRightDrawerAdapter(this);
        accountRightDrawerAdapter.setOnItemEventListener(this);

        accountListRV.setAdapter(accountRightDrawerAdapter);
    }

    /**
     * Requests one page for the given tab. Position 0 means a fresh load, so the tab's list is
     * cleared first; other positions append. The filter starts from items stored under TAG (such
     * as the drawer's accountId), the optional name filter and the position, then adds intent
     * filters and tab-specific items. Tabs are told apart by reference against the fragments
     * created in initPagerAdapter.
     */
    public void loadUserOrGroup(int position, Fragment fragment){

        if(position == POSITION_0){
            if (fragment instanceof UserOrGroupListFragment){
                ((UserOrGroupListFragment)fragment).clearUserOrGroupList();
            }else if (fragment instanceof UserOrGroupListSecurityClassificationFragment){
                ((UserOrGroupListSecurityClassificationFragment)fragment).clearUserOrGroupList();
            }else if (fragment instanceof UserPatternRolesListFragment){
                ((UserPatternRolesListFragment)fragment).clearUserOrGroupList();
            }
        }

        FilterItem queryFilterItem = null;

        if(!TextUtils.isEmpty(query)){

            String value;
            // User lists (tabs 0 and 2) are searched by FIO, all other tabs by name; for example,
            // query "Ivan" on tab 1 becomes name CONTAIN "Ivan".
            if (activeTab == 0 || activeTab == 2) {
                value = "FIO";
            } else {
                value = "name";
            }

            queryFilterItem = new FilterItem()
                    .setField(value)
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.CONTAIN)
                    .setValue(query);
        }

        // The query item may be null here when no search is active.
        KazFilter kazFilter = new FilterHelper.FilterHelperBuilder()
                .setFilterItemList(FilterItemUtil.getInstance()
                        .getAllFilterItemByKey(TAG))
                .addFilterItem(queryFilterItem)
                .setPosition(position)
                .build();

        Bundle arg = getIntent().getExtras();

        if (arg != null) {
            // The caller can restrict results with a document-pattern filter and an extra list of
            // filter items; both are appended on every load, for every tab.
            if (arg.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN")) {

                FilterItem docPatternFilterItem = arg.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN");

                kazFilter.addToItems(docPatternFilterItem);

                docPatternFilterItem.getValue();
            }

            if(arg.containsKey("kz.ralrivel.kazakhmys.FILTER_ITEMS_LIST")){

                ArrayList<FilterItem> filterItemsList = arg.getParcelableArrayList("kz.ralrivel.kazakhmys.FILTER_ITEMS_LIST");
                for (FilterItem filterItem : filterItemsList){
                    kazFilter.addToItems(filterItem);
                }
            }
        }

        if (fragment == usersFragment) {
            if (excludeUserOrGroupList.size() > 0) {
                kazFilter.addToItems(new FilterItem()
                        .setField("id")
                        .setFType(FilterFieldType.STRING)
                        .setCondition(FilterCondition.NOT_IN)
                        .setValue(getUserOrGroupIds(excludeUserOrGroupList)));
            }

            if(filterItemSequrityClassification != null){
                kazFilter.addToItems(filterItemSequrityClassification);
            }

            // Users are ordered with favourites first; the group request gets no order.
            kazFilter.addToOrders("fav_first");

            presenter.getAllUsers(kazFilter, fragment);

        } else if (fragment == groupFragment) {

            // The signed-in user's own id is removed from group and classification results.
            kazFilter.addToItems(new FilterItem()
                            .setField("id")
                            .setFType(FilterFieldType.STRING)
                            .setCondition(FilterCondition.NOT_EQUAL)
                    .setValue(userIdAndTokenHelper.getActiveUserId()));

            if (excludeUserOrGroupList.size() > 0) {
                kazFilter.addToItems(new FilterItem()
                        .setField("id")
                        .setFType(FilterFieldType.STRING)
                        .setCondition(FilterCondition.NOT_IN)
                        .setValue(getUserOrGroupIds(excludeUserOrGroupList)));
            }

            if(filterItemSequrityClassification != null){
                kazFilter.addToItems(filterItemSequrityClassification);
            }

            presenter.getAllGroups(kazFilter, fragment);

        } else if (fragment == sequrityClasificationFragment){

                kazFilter.addToItems(new FilterItem()
                        .setField("id")
                        .setFType(FilterFieldType.STRING)
                        .setCondition(FilterCondition.NOT_EQUAL)
                        .setValue(userIdAndTokenHelper.getActiveUserId()));

            if (excludeUserOrGroupList.size() > 0) {
                kazFilter.addToItems(new FilterItem()
                        .setField("id")
                        .setFType(FilterFieldType.STRING)
                        .setCondition(FilterCondition.NOT_IN)
                        .setValue(getUserOrGroupIds(excludeUserOrGroupList)));
            }
            // Ids of the classifications chosen in that fragment; when present, only users in any
            // of them are requested through an IN filter.
            String selectedClassificationIds = sequrityClasificationFragment.getSecurityClassificationsIds();

            if (!TextUtils.isEmpty(selectedClassificationIds)){
                FilterItem securityFilter = new FilterItem()
                        .setField("securityClassificationIds")
                        .setFType(FilterFieldType.STRING)
                        .setCondition(FilterCondition.IN)
                        .setValue(selectedClassificationIds);

                kazFilter.addToItems(securityFilter);
            }

            kazFilter.addToOrders("fav_first");
            presenter.getAllUsers(kazFilter, fragment);

        } else if(fragment == patternRolesListFragment){
            // The roles request is built from the document's original pattern id alone, so the
            // search query, stored filters and position built above are not sent for this tab.
            presenter.getPatternProcessRoles(document.getOriginalPatternId(), fragment);
        }
    }

    /**
     * Joins with ";" the user-or-group ids of executions whose owner type is EXECUTOR and whose
     * status is OPEN; for example, open executors with ids "a" and "c" plus a closed one give
     * "a;c". An empty list or no match gives "".
     */
    public String getExecutorsIds(List<DocumentExecution> orgExecutionExecutorList) {
        String executionExecutorStrings = "";

        boolean isFirst = true;
        for (DocumentExecution execution : orgExecutionExecutorList) {
            if(execution.getOwnerType().getValue() == DocumentExecutionOwnerType.EXECUTOR.getValue() && execution.getStatus() == DocumentExecutionStatus.OPEN) {
                if (isFirst) {
                    executionExecutorStrings = executionExecutorStrings + execution.getUserOGroup().getId();
                    isFirst = false;
                } else {
                    executionExecutorStrings = executionExecutorStrings + ";" + execution.getUserOGroup().getId();
                }
            }
        }
        return executionExecutorStrings;
    }

    /**
     * Joins all ids with ";" in list order, the form used by the NOT_IN filters; ids "u1" and "u2"
     * give "u1;u2", and an empty list gives "".
     */
    private String getUserOrGroupIds(List<UserOrGroup> orgUserOrGroupList) {
        String userOrGroupStrings = "";
        boolean isFirst = true;
        for (UserOrGroup userOrGroup : orgUserOrGroupList) {
            if (isFirst) {
                userOrGroupStrings = userOrGroupStrings + userOrGroup.getId();
                isFirst = false;
            } else {
                userOrGroupStrings = userOrGroupStrings + ";" + userOrGroup.getId();
            }
        }
        return userOrGroupStrings;
    }

    public Set<UserOrGroup> getSelectedUserOrGroupSet() {
        return selectedUserOrGroupSet;
    }

    @Override
    public void onItemClick(Account account) {

        // Stored filters under TAG are wiped first, so only one account filter is ever kept at a
        // time.
        FilterItemUtil.getInstance().deleteAllChildByKey(TAG);

        KazFilter kazFilter = new FilterHelper.FilterHelperBuilder().build();

        // The "all_account_id" entry adds no account filter, which shows every account after the
        // wipe above.
        if (!account.getId().equals("all_account_id")) {
            FilterItem filterItemAccountId = new FilterItem().setField("accountId")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.EQUAL)
                    .setValue(account.getId());

            kazFilter.addToItems(filterItemAccountId);

            FilterItemUtil.getInstance().addFilterItem(TAG, "accountId", filterItemAccountId);
        }

        // The stored account filter takes effect because loadUserOrGroup reads all items under
        // TAG.
        loadUserOrGroup(POSITION_0, activeFragmentTab);

    }

    @Override
    public void onLoadNeedAccount() {

        // The number of accounts already in the adapter is used as the next position, so 20 loaded
        // accounts request from position 20.
        int page = accountRightDrawerAdapter.getItemCount();
        presenter.getAccounts(page);

    }

    @Override
    public void showServerErrorDialog(Throwable error) {
        // Errors with an empty or null message are not shown.
        if(!TextUtils.isEmpty(error.getMessage())){
            ServerErrorDialog.newInstance(error).show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateAcoount(List<Account> accountList) {
        // Appends rather than replaces, matching the paged requests from onLoadNeedAccount.
        accountRightDrawerAdapter.addNewItems(accountList);
    }

    @Override
    public void updateData(List<UserOrGroup> userOrGroups, Fragment fragment) {
        for (int i = 0; i < userOrGroups.size(); i++){
            UserOrGroup current = userOrGroups.get(i);
            for (UserOrGroup selected : selectedUserOrGroupSet){
                if (current.getId().contentEquals(selected.getId())) {
                    userOrGroups.set(i, selected);
                }
            }
        }

        // Dispatches on fragment type because the three list fragments share no common add method
        // here.
        if(fragment instanceof UserOrGroupListFragment){
            ((UserOrGroupListFragment) fragment).addUserOrGroupList(userOrGroups);
        }else if (fragment instanceof UserOrGroupListSecurityClassificationFragment){
            ((UserOrGroupListSecurityClassificationFragment) fragment).addUserOrGroupList(userOrGroups);
        }else if (fragment instanceof UserPatternRolesListFragment){
            ((UserPatternRolesListFragment) fragment).addUserOrGroupList(userOrGroups);
        }
    }

    @Override
    public void updateUsersSet(UserOrGroup userOrGroup, boolean isInsert) {
        // Called by a tab whenever an item is checked or unchecked, keeping the shared set current
        // for all tabs and for the Next button.
        if (isInsert) {
            Utils.addUser(userOrGroup, selectedUserOrGroupSet);

        } else {
            Utils.removeUser(userOrGroup, selectedUserOrGroupSet);
        }
    }

    @Override
    public void onLoadNead(int page, Fragment fragment) {
        loadUserOrGroup(page, fragment);
    }
}
