/*
 * Lists the chat groups tied to one document, lets the user search them by name, and returns the
 * chosen group to the caller. The document comes from the launching intent. load builds a filter
 * for it and passes that filter to the presenter, which answers through onData, onExitDone,
 * onDeleteDone and updateChatMessageCount. The ids of the shown groups are registered with
 * ChatHelper under one key and removed when the activity is destroyed. A successful exit or
 * delete, and a RESULT_OK return from the info screen, each reload the list from the first
 * position.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.adapters.ChatSelectAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.ChatSelectActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class ChatSelectActivity extends BaseActivity implements ChatSelectActivityPresenter.MvpView, ChatSelectAdapter.OnItemEventListener {

    /**
     * Key under which this screen's group ids are registered with ChatHelper in onData and removed
     * in onDestroy.
     */
    public static final String CHAT_SUBSCRIBE_CHAT_LIST = "chat_subscribe_chat_list";
    private final String TAG = ChatSelectActivity.class.getCanonicalName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.user_or_group_list_RV)
    RecyclerView userOrGroupListRV;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;

    @Inject
    ChatSelectActivityPresenter presenter;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    ChatHelper chatHelper;

    private ChatSelectAdapter chatSelectAdapter;
    private SearchView searchView;
    /**
     * Set in onCreate before any load. If the intent lacks it, the activity finishes first, so
     * load never sees it unset.
     */
    private Document document;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_select);
        // Must run before initAdapters and load, which read userIdAndTokenHelper and presenter.
        KazakhmysApplication.getComponent(this).inject(this);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Without a document there is nothing to filter by, so the activity closes and returns
        // before the list and presenter are set up.
        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.DOCUMENT")) {
            document = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.DOCUMENT");
        } else {
            finish();
            return;
        }
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden as soon as the request is handed to the presenter, not
                // when the data arrives.
                load(0);
                swRefresh.setRefreshing(false);
            }
        });
        initAdapters();
        // after the adapter exists: the counts subject replays its last value at once
        presenter.onAttachView(this, this);
        // If the options menu has not been created yet, searchView is null and this request
        // carries only the document filter.
        load(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the id list that onData registered under this screen's key.
        chatHelper.removeChatItems(CHAT_SUBSCRIBE_CHAT_LIST);
        presenter.onDetachView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat_select, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.hint_search_chat));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                load(0);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Reloads only when the expanded search box has been emptied, so clearing the text
                // brings back the unfiltered list. Returning false keeps the default handling.
                if (!searchView.isIconified() && TextUtils.isEmpty(newText))
                    load(0);
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Empties the query text. Returning false lets the SearchView collapse as usual.
                searchView.setQuery("", true);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    private void initAdapters() {
        userOrGroupListRV.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerHorizontal = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerHorizontal.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_horizontal));
        userOrGroupListRV.addItemDecoration(dividerHorizontal);
        userOrGroupListRV.setLayoutManager(linearLayoutManager);
        chatSelectAdapter = new ChatSelectAdapter(this, userIdAndTokenHelper.getActiveUserId());
        chatSelectAdapter.setOnItemEventListener(this);
        userOrGroupListRV.setAdapter(chatSelectAdapter);
    }

    /**
     * Requests a page of up to 50 groups starting at pos. For example, load(0) with query "ops"
     * clears the adapter, then sends position 0, documentId EQUAL the document's id, and groupName
     * CONTAIN "ops".
     */
    public void load(int pos) {
        if (pos == 0) {
            // Position 0 means a fresh list, so the old rows are dropped before the request. Other
            // positions keep them.
            chatSelectAdapter.cliarItems();
        }
        KazFilter filter = new KazFilter();
        filter.setPosition(pos);
        filter.setCountFilter(50);

        FilterItem documentFilterItem = new FilterItem();
        documentFilterItem.setField("documentId");
        documentFilterItem.setFType(FilterFieldType.STRING);
        documentFilterItem.setCondition(FilterCondition.EQUAL);
        documentFilterItem.setValue(document.getId());
        filter.addToItems(documentFilterItem);

        String query = null;
        if (searchView != null) {
            query = searchView.getQuery().toString();
        }
        if (!TextUtils.isEmpty(query)) {
            filter.addToItems(new FilterItem()
                    .setField("groupName")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.CONTAIN)
                    .setValue(query));
        }

        presenter.loadGroups(document.getId(), filter);
    }

    @Override
    public void showServerErrorDialog(Throwable t) {
        // Errors without a message produce no dialog.
        if (!TextUtils.isEmpty(t.getMessage())) {
            ServerErrorDialog.newInstance(t).show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    /**
     * Replaces the rows with the new data, then registers every id the adapter now holds under the
     * key that onDestroy removes.
     */
    public void onData(List<Group> data) {
        chatSelectAdapter.cliarItems();
        chatSelectAdapter.addNewItems(data);
        List<String> groupIds = chatSelectAdapter.getChatIds();
        chatHelper.addChatItems(CHAT_SUBSCRIBE_CHAT_LIST, groupIds);
    }

    @Override
    public void onGroupSelectedClick(Group group) {
        Intent intent = new Intent();
        // The cast requires Group to be Parcelable at runtime. The caller reads the group under
        // the CHAT_GROUP key with RESULT_OK.
        intent.putExtra("kz.ralrivel.kazakhmys.CHAT_GROUP", (Parcelable) group);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onGroupExitClick(Group group) {
        presenter.exitFromGroup(group);
    }

    @Override
    public void onGroupDeleteClick(Group group) {
        presenter.deleteGroup(group);
    }

    @Override
    public void onGroupInfoClick(Group group) {
        Intent intent = new Intent(this, ChatInfoActivity.class);
        intent.putExtra("kz.ralrivel.kazakhmys.DOCUMENT", (Parcelable) document);
        intent.putExtra("kz.ralrivel.kazakhmys.CHAT_GROUP", (Parcelable) group);
        // The outcome arrives in onActivityResult, which reloads the list on RESULT_OK.
        startActivityForResult(intent, ARG.REQUEST_CHAT_INFO);
    }

    @Override
    public void onExitDone(Boolean done) {
        // Only a successful exit reloads. On false the list is left as it is.
        if(done){
            load(0);
        }
    }

    @Override
    public void onDeleteDone(Boolean done) {
        if(done){
            load(0);
        }
    }

    @Override
    public void updateChatMessageCount(List<GroupInformation> data) {
        // Updates message counts on the rows already shown without reloading the list.
        chatSelectAdapter.updateMessageCount(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == ARG.REQUEST_CHAT_INFO && resultCode == RESULT_OK){
            load(0);
        }
    }
}
