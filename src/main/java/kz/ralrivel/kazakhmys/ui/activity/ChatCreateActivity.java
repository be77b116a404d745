/*
 * Reads a document and a list of chosen users from the intent and shows every user checked in a
 * list. The user can uncheck rows and type a name. Unchecking and checking go through onItemClick
 * into a shared ordered set. Create hands that set, the document id and the trimmed name to the
 * presenter, which answers through createChatDone. Back reports the reduced set only when a row
 * was toggled. The view must be injected and attached to the presenter before any request.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.UserOrGroupSelectedListAdapter;
import kz.ralrivel.kazakhmys.ui.presenters.ChatCreateActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Last step of creating a chat for DOCUMENT: shows the users picked in USER_OR_GROUP and takes the
 * group name. A created chat returns RESULT_CHAT_CREATED with CHAT_GROUP; going back after
 * unchecking users returns RESULT_SELECTION_CHANGED with the remaining USER_OR_GROUP list.
 */
public class ChatCreateActivity extends BaseActivity implements ChatCreateActivityPresenter.MvpView, UserOrGroupSelectedListAdapter.OnItemEventListener {

    /**
     * Result codes read by ChatUserSelectActivity.
     */
    private static final int RESULT_CHAT_CREATED = 1000;
    private static final int RESULT_SELECTION_CHANGED = 1001;

    @Inject
    ChatCreateActivityPresenter presenter;
    @Inject
    ServerConfig serverConfig;

    private EditText etChatName;

    private Document document;
    /**
     * Keeps the order in which users were passed and drops duplicates by equals. The lists built
     * from it for the presenter and for the result keep that order.
     */
    private final Set<UserOrGroup> selectedUserOrGroupSet = new LinkedHashSet<>();
    /**
     * Set by any tap on a row, even one that restores the starting state. It decides whether
     * onBackPressed sets a result at all.
     */
    private boolean selectionChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_create);
        // Injection has to run before onAttachView, because presenter is an injected field and is
        // null until then.
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Both extras are required. finish() is followed by return so that no view is set up
        // without a document or a user list.
        if (!getIntent().hasExtra("kz.ralrivel.kazakhmys.DOCUMENT") || !getIntent().hasExtra("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
            finish();
            return;
        }
        document = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.DOCUMENT");
        ArrayList<UserOrGroup> users = getIntent().getParcelableArrayListExtra("kz.ralrivel.kazakhmys.USER_OR_GROUP");
        // Every passed user starts as selected. For example, three passed users give a set of
        // three.
        selectedUserOrGroupSet.addAll(users);

        etChatName = findViewById(R.id.etChatName);

        RecyclerView userOrGroupListRV = findViewById(R.id.user_or_group_list_RV);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userOrGroupListRV.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_horizontal));
        userOrGroupListRV.addItemDecoration(itemDecoration);
        UserOrGroupSelectedListAdapter adapter = new UserOrGroupSelectedListAdapter(this, serverConfig,
                KazakhmysApplication.getComponent(this).userIdAndTokenHelper());
        adapter.setOnItemEventListener(this);
        userOrGroupListRV.setAdapter(adapter);
        // The adapter gets the full list as rows and the set as the checked state, so every row
        // starts checked. The adapter holds the same set instance that onItemClick changes.
        adapter.addNewItems(users);
        adapter.addNewSelectedList(selectedUserOrGroupSet);

        findViewById(R.id.bNext).setOnClickListener(v -> onCreateClick());
    }

    private void onCreateClick() {
        // An empty selection, for example after every row has been unchecked, sends nothing to the
        // server and only shows a toast.
        if (selectedUserOrGroupSet.size() > 0) {
            // The name is trimmed before it is sent. The set is copied into a new list, so changes
            // made to the set later do not reach the request.
            presenter.createChat(new ArrayList<>(selectedUserOrGroupSet), document.getId(), etChatName.getText().toString().trim());
        } else {
            Toast.makeText(getApplicationContext(), R.string.err_no_users, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Without a change no result is set, so the caller gets the default cancelled result. For
        // example, three users with one unchecked return RESULT_SELECTION_CHANGED with the
        // remaining two.
        if (selectionChanged) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("kz.ralrivel.kazakhmys.USER_OR_GROUP", new ArrayList<>(selectedUserOrGroupSet));
            setResult(RESULT_SELECTION_CHANGED, data);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into an activity that has been
        // destroyed.
        presenter.onDetachView();
    }

    @Override
    public void createChatDone(Group group) {
        Intent data = new Intent();
        // The cast picks the Parcelable overload of putExtra for the created group.
        data.putExtra("kz.ralrivel.kazakhmys.CHAT_GROUP", (Parcelable) group);
        setResult(RESULT_CHAT_CREATED, data);
        finish();
    }

    @Override
    public void onItemClick(UserOrGroup item, boolean checked) {
        // Any tap counts as a change. The set is then updated through the Utils helpers according
        // to the new checkbox state.
        selectionChanged = true;
        if (checked) {
            Utils.addUser(item, selectedUserOrGroupSet);
        } else {
            Utils.removeUser(item, selectedUserOrGroupSet);
        }
    }

    @Override
    public void onLoadNeed() {
        // The list holds only the users passed in, so there is nothing more to load.
    }
}
