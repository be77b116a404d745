/*
 * Lets the user pick users or groups from a server-side list and hands the picked set to a
 * confirmation screen, returning that screen's result to the caller. load builds a KazFilter from
 * the search text, any account filter saved under TAG in FilterItemUtil and restriction items
 * passed in the launch intent. It then asks the presenter for users or groups, and the presenter
 * answers through updateData and updateAcoount. The two adapters report clicks and "load more"
 * requests back here. Paging passes the current item count as the position. Selections live in
 * selectedUserOrGroupSet, which is seeded from the launch intent and replaced by whatever the
 * confirmation screen returns.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Account;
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
import kz.ralrivel.kazakhmys.ui.adapters.AccountRightDrawerAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.UserOrGroupSelectedListAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.FilterItemUtil;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Acts as the presenter's view for results and errors, and as the listener for both adapters,
 * which report item clicks and requests for the next page.
 */
public class UserOrGroupSelectedActivity extends BaseActivity implements UserOrGroupSelectedActivityPresenter.MvpView, AccountRightDrawerAdapter.OnItemEventListener, UserOrGroupSelectedListAdapter.OnItemEventListener {
    /**
     * The three list modes held in filter; the code only compares them, so the values only need to
     * differ.
     */
    private static final int ACTION_USERS = 1000;
    private static final int ACTION_GRUOPS = 2000;
    private static final int ACTION_SECURITY_CLASSIFICATION = 3000;
    @Inject
    UserOrGroupSelectedActivityPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_ET)
    EditText searcheEV;
    @BindView(R.id.cancel_searche_IV)
    ImageView cancelSearcheEV;
    @BindView(R.id.select_user_or_group_type_IV)
    ImageView selectUserOrGroupTypeIV;
    @BindView(R.id.user_or_group_list_RV)
    RecyclerView userOrGroupListRV;
    @BindView(R.id.account_list_RV)
    RecyclerView accountListRV;
    @BindView(R.id.right_navigation_view)
    DrawerLayout drawerLayout;
    @BindView(R.id.next_TV)
    TextView nextTV;
    @Inject
    ServerConfig serverConfig;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    private final String TAG = UserOrGroupSelectedActivity.class.getCanonicalName();
    private AccountRightDrawerAdapter accountRightDrawerAdapter;
    private UserOrGroupSelectedListAdapter userOrGroupSelectedListAdapter;
    /**
     * Current list mode, which starts on users; the popup changes it and load reads it to choose
     * the search field and which presenter call to make.
     */
    private int filter = ACTION_USERS;
    /**
     * LinkedHashSet keeps the order in which items were selected, and that order carries into the
     * list sent when Next is pressed.
     */
    private Set<UserOrGroup> selectedUserOrGroupSet = new LinkedHashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_users);
        // Injection must come before onAttachView, because presenter is only assigned during
        // injection.
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);
        // Binds the annotated view fields; every step below that touches the toolbar, lists or
        // search field depends on it.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The adapters must exist before load(0), since load clears the list adapter and the
        // presenter's results are delivered into it.
        initAdapters();
        // Requests the first page of accounts for the drawer and the first page of the list, both
        // at position 0.
        presenter.getAccounts(0);
        load(0);
        initiatePopupWindow();

        // filterPopupMenu is read only when clicked, and by then initiatePopupWindow above has
        // created it.
        selectUserOrGroupTypeIV.setOnClickListener(view -> filterPopupMenu.showAsDropDown(selectUserOrGroupTypeIV));

        // Next copies the selection, in order, into a parcelable list under the same extra key
        // used for input, and waits for the confirmation screen's result.
        nextTV.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            ArrayList<UserOrGroup> userOrGroups = new ArrayList<>();
            userOrGroups.addAll(selectedUserOrGroupSet);
            bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroups);
            Intent intent = new Intent(UserOrGroupSelectedActivity.this, UserOrGroupConfirmationActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, ARG.REQUEST_CODE_USER_OR_GROUP);
        });
        // Attached after the first load, so only later edits of the search text trigger reloads.
        searcheEV.addTextChangedListener(searcheTextWatcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and result codes other than the two handled, leave the selection
        // and the activity unchanged.
        if (requestCode == ARG.REQUEST_CODE_USER_OR_GROUP) {
            switch (resultCode) {
                case ARG.RESULT_OK: {
                    setResult(ARG.RESULT_OK, data);
                    finish();
                }
                // falls through: the returned selection is applied in both cases

                case ARG.RESULT_CHANGE: {
                    Bundle bundle = data.getExtras();
                    // The confirmation screen returns the whole list, so the set is cleared and
                    // refilled rather than merged; removals made there show up here.
                    ArrayList<UserOrGroup> userOrGroupList = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                    selectedUserOrGroupSet.clear();
                    selectedUserOrGroupSet.addAll(userOrGroupList);
                    userOrGroupSelectedListAdapter.addNewSelectedList(selectedUserOrGroupSet);

                    break;
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_users_or_group_menu, menu);
        return super.onCreateOptionsMenu(menu);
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
        accountListRV.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        accountListRV.setLayoutManager(linearLayoutManager);
        accountRightDrawerAdapter = new AccountRightDrawerAdapter(this);
        accountRightDrawerAdapter.setOnItemEventListener(this);
        accountListRV.setAdapter(accountRightDrawerAdapter);

        userOrGroupListRV.setHasFixedSize(true);
        LinearLayoutManager userOrGroupLinearLayoutManager = new LinearLayoutManager(this);
        userOrGroupLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userOrGroupListRV.setLayoutManager(userOrGroupLinearLayoutManager);
        userOrGroupSelectedListAdapter = new UserOrGroupSelectedListAdapter(this, serverConfig, userIdAndTokenHelper);
        userOrGroupSelectedListAdapter.setOnItemEventListener(this);
        userOrGroupListRV.setAdapter(userOrGroupSelectedListAdapter);
        Bundle bundle = getIntent().getExtras();

        // A preselected list passed by the caller seeds the set before any page loads; a missing,
        // null or empty list leaves the set empty.
        if (bundle != null && bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
            ArrayList<UserOrGroup> userOrGroups = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
            if (userOrGroups != null && userOrGroups.size() > 0) {
                selectedUserOrGroupSet.addAll(userOrGroups);
                userOrGroupSelectedListAdapter.addNewSelectedList(selectedUserOrGroupSet);
            }
        }
    }

    private PopupWindow filterPopupMenu;

    /**
     * Builds the mode popup; each visible option sets filter, reloads from position 0, closes the
     * popup and updates the icon and search hint to match.
     */
    private void initiatePopupWindow() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View container = inflater.inflate(R.layout.view_user_or_group_filter_popup, null);
        filterPopupMenu = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout usersFilterLinearLayout = container.findViewById(R.id.users_filter_TV);
        usersFilterLinearLayout.setOnClickListener(view1 -> {
            filter = ACTION_USERS;
            load(0);
            filterPopupMenu.dismiss();
            selectUserOrGroupTypeIV.setImageResource(R.drawable.ic_filter_user);
            searcheEV.setHint(R.string.users);
        });
        LinearLayout groupsFilterLinearLayout = container.findViewById(R.id.groups_filter_TV);
        groupsFilterLinearLayout.setOnClickListener(view1 -> {
            filter = ACTION_GRUOPS;
            load(0);
            filterPopupMenu.dismiss();
            selectUserOrGroupTypeIV.setImageResource(R.drawable.ic_filter_groups);
            searcheEV.setHint(R.string.groups);
        });
        LinearLayout securityClassificationLinearLayout = container.findViewById(R.id.security_classification_filter_TV);
        securityClassificationLinearLayout.setOnClickListener(view1 -> {
            filter = ACTION_SECURITY_CLASSIFICATION;
            load(0);
            filterPopupMenu.dismiss();
            selectUserOrGroupTypeIV.setImageResource(R.drawable.ic_filter_gr);
            searcheEV.setHint(R.string.security_classification);
        });
        // The security classification option is hidden, so the popup only offers users and groups,
        // even though load still handles that mode.
        securityClassificationLinearLayout.setVisibility(View.GONE);
        filterPopupMenu.setOutsideTouchable(true);
        filterPopupMenu.setTouchable(true);
        // Before Android M a popup needs a background drawable for outside touches to dismiss it;
        // newer versions get elevation instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            filterPopupMenu.setBackgroundDrawable(new BitmapDrawable());
        } else {
            filterPopupMenu.setElevation(5.0f);
        }
    }

    TextWatcher searcheTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Every text change restarts the list from position 0, so each keystroke sends a new
            // request.
            load(0);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * page is an item offset rather than a page number: 0 starts a fresh query, and onLoadNeed
     * passes the number of rows already shown.
     */
    public void load(int page) {
        if (page == 0) {
            // Position 0 means a new query, so old rows are dropped; for later positions
            // updateData appends to what is shown.
            userOrGroupSelectedListAdapter.cliarItems();
        }

        String searcheText = searcheEV.getText().toString();
        FilterItem searcheFilterItem = null;
        if (!TextUtils.isEmpty(searcheText)) {
            // Users are searched by "FIO" and groups by "name", with a contains match; typing "an"
            // in groups mode filters on name containing "an". Empty text adds no search condition.
            searcheFilterItem = new FilterItem()
                    .setField(filter == ACTION_USERS || filter == ACTION_SECURITY_CLASSIFICATION ? "FIO" : "name")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.CONTAIN)
                    .setValue(searcheText);
        }

        // Starts from the filter items saved under this activity's TAG, such as the account chosen
        // in the drawer, and adds the search item and the position.
        KazFilter kazFilter = new FilterHelper.FilterHelperBuilder()
                .setFilterItemList(FilterItemUtil.getInstance().getAllFilterItemByKey(TAG))
                .addFilterItem(searcheFilterItem)
                .setPosition(page)
                .build();

        Bundle bundle = UserOrGroupSelectedActivity.this.getIntent().getExtras();

        // Restriction items passed by the caller are appended on every load, so they apply across
        // searches, mode changes and paging.
        if (bundle != null && bundle.containsKey("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST")) {
            FilterItem filterItem = bundle.getParcelable("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST");
            kazFilter.addToItems(filterItem);
        }

        if (bundle != null && bundle.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN")) {
            FilterItem filterItem = bundle.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN");
            kazFilter.addToItems(filterItem);
        }

        // The groups choice asks for groups; the users and security classification choices ask for
        // users.
        if (filter == ACTION_GRUOPS) {
            presenter.getAllGroups(kazFilter, null);
        } else {
            presenter.getAllUsers(kazFilter, null);
        }
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // Errors with an empty or null message are dropped without showing any dialog.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog serverErrorDialog = ServerErrorDialog.newInstance(throwable);
            serverErrorDialog.show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateAcoount(List<Account> accountList) {
        accountRightDrawerAdapter.addNewItems(accountList);
    }

    @Override
    public void updateData(List<UserOrGroup> data, Fragment fragment) {
        // Appends rather than replaces; clearing for a new query happens in load when the page is
        // 0.
        userOrGroupSelectedListAdapter.addNewItems(data);
    }

    @Override
    public void onItemClick(Account account) {
        // Removes any earlier account filter first, so at most one account restriction is saved at
        // a time.
        FilterItemUtil.getInstance().deleteAllChildByKey(TAG);
        KazFilter kazFilter = new FilterHelper.FilterHelperBuilder().build();
        // The "all_account_id" entry means no account restriction, so nothing is saved and the
        // reload covers every account.
        if (!account.getId().equals("all_account_id")) {
            FilterItem filterItem = new FilterItem()
                    .setField("accountId")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.EQUAL)
                    .setValue(account.getId());
            kazFilter.addToItems(filterItem);

            // Saved under TAG with key "accountId", which is where load reads its base filter
            // items on each call.
            FilterItemUtil.getInstance().addFilterItem(TAG, "accountId", filterItem);
        }
        load(0);
    }

    @Override
    public void onLoadNeedAccount() {
        // The item count is used as the next position; with 15 accounts shown, getAccounts(15)
        // asks for the rows after them.
        int page = accountRightDrawerAdapter.getItemCount();
        presenter.getAccounts(page);
    }

    @Override
    public void onItemClick(UserOrGroup userOrGroup, boolean addToSelectedListFlag) {
        // The adapter passes true when an item becomes selected and false when it is deselected,
        // and the set is updated to match.
        if (addToSelectedListFlag) {
            Utils.addUser(userOrGroup, selectedUserOrGroupSet);
        } else {
            Utils.removeUser(userOrGroup, selectedUserOrGroupSet);
        }
    }

    @Override
    public void onLoadNeed() {
        // With 20 rows shown this calls load(20), which keeps the rows and appends the next
        // results.
        int page = userOrGroupSelectedListAdapter.getItemCount();
        load(page);
    }
}
