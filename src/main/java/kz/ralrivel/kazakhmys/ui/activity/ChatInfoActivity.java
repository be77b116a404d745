/*
 * Reads a document and a chat group from the intent and lists the group's participants through the
 * presenter. It also shows their count, except for offline groups. The presenter answers through
 * the MvpView callbacks, which fill the adapter, update the count, remove a row or return a
 * renamed group. Editing controls are shown only when isEditable holds. Adding users goes to
 * ChatUserAddActivity, and a successful result reloads the list. The view is injected and attached
 * before ButterKnife binds the views, and all of this comes before any load.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.chat.thrift.gen.ChatUser;
import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.ui.adapters.ChatUserOrGroupEditListAdapter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatInfoActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Shows the participants and the name of the chat group passed in CHAT_GROUP. The author may
 * rename the group, remove participants and add users of DOCUMENT. A rename returns RESULT_OK with
 * the updated CHAT_GROUP.
 */
public class ChatInfoActivity extends BaseActivity implements ChatInfoActivityPresenter.MvpView, ChatUserOrGroupEditListAdapter.OnItemEventListener {

    /**
     * Matched in onActivityResult, so that only the add-users screen triggers a reload.
     */
    private static final int REQUEST_ADD_USERS = 110;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_or_group_list_RV)
    RecyclerView userOrGroupListRV;
    @BindView(R.id.etChatName)
    EditText etChatName;
    @BindView(R.id.tvChatName)
    TextView tvChatName;
    @BindView(R.id.bAddChatUsers)
    View bAddChatUsers;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.tvChatUsersCount)
    TextView tvChatUsersCount;

    @Inject
    ChatInfoActivityPresenter presenter;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    ServerConfig serverConfig;

    private Document document;
    private Group group;

    private ChatUserOrGroupEditListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_info);
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Both extras are required; without them the screen closes at once.
        if (!getIntent().hasExtra("kz.ralrivel.kazakhmys.DOCUMENT") || !getIntent().hasExtra("kz.ralrivel.kazakhmys.CHAT_GROUP")) {
            finish();
            return;
        }
        document = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.DOCUMENT");
        group = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.CHAT_GROUP");

        // Only the author of a group stored on the server may edit it.
        boolean editable = isEditable();
        // A system group always shows the fixed "all executors" label instead of its stored name,
        // in both the text view and the edit field.
        String name = ChatHelper.isSystemGroup(group) ? getString(R.string.chat_all_executors) : group.getNameGroup();
        tvChatName.setText(name);
        etChatName.setText(name);
        // The text view and the edit field are shown in turn, so exactly one of them is visible.
        // The add button appears only when the group can be edited.
        tvChatName.setVisibility(editable ? View.GONE : View.VISIBLE);
        etChatName.setVisibility(editable ? View.VISIBLE : View.GONE);
        bAddChatUsers.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Done on the keyboard saves the name. Returning true consumes the action; other actions
        // go on to the default handling.
        etChatName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveName();
                return true;
            }
            return false;
        });

        userOrGroupListRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userOrGroupListRV.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_horizontal));
        userOrGroupListRV.addItemDecoration(itemDecoration);
        // The adapter gets the group and the active user id, which it can use to decide per row
        // what may be edited.
        adapter = new ChatUserOrGroupEditListAdapter(this, serverConfig, group, userIdAndTokenHelper.getActiveUserId());
        adapter.setOnItemEventListener(this);
        adapter.setRecyclerView(userOrGroupListRV);
        userOrGroupListRV.setAdapter(adapter);

        // The spinner is stopped as soon as the requests are sent, not when the data arrives.
        swRefresh.setOnRefreshListener(() -> {
            load();
            swRefresh.setRefreshing(false);
        });

        load();
    }

    /**
     * All three conditions must hold. For example, a group whose id starts with the offline prefix
     * is not editable even for its author, and neither is a system group.
     */
    private boolean isEditable() {
        return !group.getId().startsWith(APIOffline.CHAT_GROUP_ID_PREFIX)
                && !ChatHelper.isSystemGroup(group)
                && TextUtils.equals(group.getAuthorId(), userIdAndTokenHelper.getActiveUserId());
    }

    private void load() {
        // Asks for up to 999 participants from position 0. A larger group would show only the
        // first 999.
        presenter.getChatUsers(group.getId(), 0, 999);
        // Offline groups get no count request, so their count label is never filled by load.
        if (!group.getId().startsWith(APIOffline.CHAT_GROUP_ID_PREFIX)) {
            presenter.getChatUsersCount(group.getId());
        }
    }

    /**
     * Sends the new name together with the current participants. Nothing is sent when the name
     * is unchanged or empty.
     */
    private void saveName() {
        String name = etChatName.getText().toString().trim();
        // An empty name or the current name ends the method, so no request is sent and the screen
        // stays open.
        if (TextUtils.isEmpty(name) || TextUtils.equals(name, group.getNameGroup())) {
            return;
        }
        // The new name is set on a new Group built from the current one. The field group keeps the
        // old name until updateChatGroupNameDone replaces it.
        Group updated = new Group(group);
        updated.setNameGroup(name);
        presenter.updateChat(updated, getUsers());
    }

    /**
     * The participant list is taken from the rows now held by the adapter, one UserOrGroup for
     * each ChatUser. It therefore reflects removals already confirmed.
     */
    private ArrayList<UserOrGroup> getUsers() {
        ArrayList<UserOrGroup> users = new ArrayList<>();
        for (ChatUser chatUser : adapter.getOSItems()) {
            users.add(chatUser.getUser());
        }
        return users;
    }

    @OnClick(R.id.bAddChatUsers)
    public void onAddUsers() {
        Intent intent = new Intent(this, ChatUserAddActivity.class);
        intent.putExtra("kz.ralrivel.kazakhmys.DOCUMENT", (Parcelable) document);
        intent.putExtra("kz.ralrivel.kazakhmys.CHAT_GROUP", (Parcelable) group);
        // The current participants go along with the request, so the next screen knows who is
        // already in the chat.
        intent.putParcelableArrayListExtra("kz.ralrivel.kazakhmys.USER_OR_GROUP", getUsers());
        startActivityForResult(intent, REQUEST_ADD_USERS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the add screen reloads. A cancel leaves the list as it is.
        if (requestCode == REQUEST_ADD_USERS && resultCode == RESULT_OK) {
            load();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetachView();
    }

    @Override
    public void onDataLoaded(List<ChatUser> users) {
        // The rows are cleared first, so a null list leaves the screen empty rather than stale.
        adapter.clearItems();
        if (users != null) {
            adapter.endLoading(new ArrayList<>(users));
        }
    }

    @Override
    public void OnUserRemoveDone(ChatUser user) {
        // The row is removed only after the server confirms. The count is then asked for again
        // instead of being decremented locally.
        adapter.removeOSItem(user);
        presenter.getChatUsersCount(group.getId());
    }

    @Override
    public void updateChatGroupNameDone(Group group) {
        // A null group is ignored and the screen stays open. Otherwise the new group is returned
        // and the screen closes.
        if (group != null) {
            this.group = group;
            Intent data = new Intent();
            data.putExtra("kz.ralrivel.kazakhmys.CHAT_GROUP", (Parcelable) group);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onUserCountUpdate(Integer count) {
        tvChatUsersCount.setText(String.valueOf(count));
    }

    @Override
    public void onAggregatedChatGroupsInformation(GroupInformation groupInformation) {
    }

    @Override
    public void onItemClick(ChatUser chatUser) {
    }

    @Override
    public void onItemRemove(ChatUser chatUser) {
        // Only sends the request. The row disappears when OnUserRemoveDone arrives.
        presenter.userRemove(group.getId(), chatUser);
    }
}
