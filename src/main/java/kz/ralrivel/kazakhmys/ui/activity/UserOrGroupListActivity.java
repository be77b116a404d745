/*
 * Shows a searchable, paged list of users and groups. Depending on the intent action, it either
 * lists a set handed in by the caller or asks the presenter for the members of one group. onResume
 * rebuilds the adapter and loads from offset 0, and the adapter's onNeedLoad asks for the next
 * page at its current size. The presenter answers through updateData, which appends rows or shows
 * the empty-state panel. Tapping a user opens its profile, while tapping a group opens another
 * instance of this activity for that group, and the search view sets searchQuery, which every
 * later load sends along.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.UserOrGroupListAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListPresenter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public class UserOrGroupListActivity extends BaseActivity implements UserOrGroupListPresenter.MvpView, UserOrGroupListAdapter.OnItemEventListener, SearchView.OnQueryTextListener {

    private final String TAG = UserOrGroupListActivity.class.getCanonicalName();

    /**
     * Offset of the first page; loading at this offset also empties the adapter first.
     */
    private final int POSITION_0 = 0;

    @Inject
    UserOrGroupListPresenter presenter;

    @Inject
    ServerConfig serverConfig;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.user_or_group_list_RV)
    RecyclerView userOrGroupListRV;

    @BindView(R.id.no_content_IV)
    ImageView noContentIV;

    @BindView(R.id.documnet_not_found_TV)
    TextView documnetNotFoundTV;

    @BindView(R.id.llEmpty)
    View llEmpty;

    private UserOrGroupListAdapter userOrGroupListAdapter;
    private SearchView searchView;
    private List<UserOrGroup> userOrGroupList;
    private String groupId;
    /**
     * Current filter, where the empty string means no search; it is passed with every load, paging
     * included.
     */
    String searchQuery = "";
    /**
     * Overwritten in onResume by the intent's action, which decides which presenter call load
     * makes.
     */
    private String action = "kz.ralrivel.kazakhmys.ACTION_LIST_USER_OR_GROUP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_or_group_list);
        ButterKnife.bind(this);

        // Injection has to come before onAttachView, because presenter is unset until then.
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        String name = getIntent().getStringExtra("kz.ralrivel.kazakhmys.NAME");
        // The title comes from the NAME extra, which onItemClick fills with the group name when it
        // opens a group.
        getSupportActionBar().setTitle(name);

        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The empty panel stays hidden until updateData finds the adapter empty.
        llEmpty.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onAttachView(this, this);
        // A fresh adapter is built on every resume, so rows shown before the pause are dropped and
        // the list reloads from offset 0 below.
        initAdapters();

        action = getIntent().getAction();
        Bundle bundle = getIntent().getExtras();

        // An action matching neither case leaves both sources unset, and load then makes no
        // request.
        switch (action) {
            case "kz.ralrivel.kazakhmys.ACTION_LIST_USER_OR_GROUP":
                // The caller's list is kept and handed to the presenter on each load, together
                // with the query and offset.
                userOrGroupList = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                break;
            case "kz.ralrivel.kazakhmys.ACTION_GROUP":
                groupId = bundle.getString("kz.ralrivel.kazakhmys.GROUP");
                break;
        }

        load(POSITION_0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Errors while detaching are printed and swallowed, so teardown continues.
        try {
            presenter.onDetachView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearAdapter() {
        if (userOrGroupListAdapter != null) {
            userOrGroupListAdapter.cliarItems();
        }
    }

    /**
     * An offset of 0 starts over, so the adapter is emptied and refilled. Any other offset
     * appends: with 20 rows shown, onNeedLoad calls load(20), and the next rows are added after
     * the existing ones.
     */
    private void load(int offset) {
        if (offset == POSITION_0) clearAdapter();
        switch (action) {
            case "kz.ralrivel.kazakhmys.ACTION_LIST_USER_OR_GROUP":
                presenter.getAllUsersAndGroups(userOrGroupList, searchQuery, offset);
                break;
            case "kz.ralrivel.kazakhmys.ACTION_GROUP":
                presenter.getAllUsersByGroup(groupId, searchQuery, offset);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_or_group_list, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(item);

        // The activity itself receives submits and text changes and keeps the text in searchQuery.
        searchView.setOnQueryTextListener(this);
        return true;
    }

    private void initAdapters() {
        userOrGroupListRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        userOrGroupListRV.setLayoutManager(layoutManager);
        userOrGroupListAdapter = new UserOrGroupListAdapter(this, serverConfig);
        userOrGroupListAdapter.setOnItemEventListener(this);
        userOrGroupListRV.setAdapter(userOrGroupListAdapter);
    }

    // UserOrGroupListPresenter.MvpView

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // An error with a null or empty message shows no dialog at all.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog serverErrorDialog = ServerErrorDialog.newInstance(throwable);
            serverErrorDialog.show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateData(List<UserOrGroup> userOrGroupList) {
        // Rows are appended, so the check below tests the adapter's total, not this batch; an
        // empty later page leaves earlier rows visible.
        userOrGroupListAdapter.addNewItems(userOrGroupList);
        if (userOrGroupListAdapter.getItemCount() > 0){
            llEmpty.setVisibility(View.GONE);
        } else {
            noContentIV.setImageResource(R.drawable.search_user_empty);
            // An empty result during a search shows the search-empty text; otherwise the
            // group-empty text is used.
            if (!TextUtils.isEmpty(searchQuery)) {
                documnetNotFoundTV.setText(R.string.search_users_empty);
            } else {
                documnetNotFoundTV.setText(R.string.group_users_empty);
            }
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    // UserOrGroupListAdapter.OnItemEventListener

    @Override
    public void onItemClick(UserOrGroup userOrGroup) {
        // Types other than USER and GROUP are ignored.
        if (userOrGroup.getType() == UserOrGroupType.USER) {
            Intent userOrGroupProfileActivityIntent = new Intent(this, UserOrGroupProfileActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroup);
            userOrGroupProfileActivityIntent.putExtras(bundle);
            startActivity(userOrGroupProfileActivityIntent);

        } else if (userOrGroup.getType() == UserOrGroupType.GROUP) {
            Intent userOrGroupListActivityIntent = new Intent(this, UserOrGroupListActivity.class);
            // The new instance gets ACTION_GROUP, so its onResume reads the GROUP id and load
            // calls getAllUsersByGroup.
            userOrGroupListActivityIntent.setAction("kz.ralrivel.kazakhmys.ACTION_GROUP");
            Bundle bundle = new Bundle();
            bundle.putString("kz.ralrivel.kazakhmys.NAME", userOrGroup.getNameGroup());
            bundle.putString("kz.ralrivel.kazakhmys.GROUP", userOrGroup.getUserOrGroupId());
            userOrGroupListActivityIntent.putExtras(bundle);
            startActivity(userOrGroupListActivityIntent);
        }
    }

    @Override
    public void onNeedLoad() {
        // The current row count serves as the offset of the next page.
        load(userOrGroupListAdapter.getItemCount());
    }

    // SearchView.OnQueryTextListener

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting starts a new search from the first page with the submitted text.
        clearAdapter();
        searchQuery = query;
        load(POSITION_0);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing only records the query. The list is fetched again only when the expanded search
        // field is emptied, which brings back the unfiltered list.
        searchQuery = newText;
        if (!searchView.isIconified() && TextUtils.isEmpty(newText)) {
            clearAdapter();
            load(POSITION_0);
        }
        // Returning false lets the SearchView keep its default handling of the change.
        return false;
    }

}
