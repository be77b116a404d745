/*
 * Shows the users or groups passed in by the caller and returns the current selection. The
 * incoming list seeds both the adapter and an insertion-ordered selected set, and a click on an
 * item removes it from the set. The done button returns the set with ARG.RESULT_OK, except that a
 * share action with an empty set shows an error and keeps the screen open. Back and the toolbar
 * arrow return the same set with ARG.RESULT_CHANGE.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.UserOrGroupListConfirmationAdapter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class UserOrGroupConfirmationActivity extends BaseActivity implements UserOrGroupListConfirmationAdapter.OnItemEventListener {
    private final String TAG = UserOrGroupConfirmationActivity.class.getCanonicalName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.doneTV)
    TextView doneTV;
    @BindView(R.id.user_or_group_list_RV)
    RecyclerView userOrGroupListRV;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    ServerConfig serverConfig;
    /**
     * A missing READONLY extra makes this true.
     */
    private boolean readOnly;
    private String action;
    private UserOrGroupListConfirmationAdapter userOrGroupListConfirmationAdapter;
    /**
     * LinkedHashSet keeps insertion order and merges items that are equal, so the returned list
     * follows the incoming order without repeats.
     */
    private Set<UserOrGroup> selectedUserOrGroupSet;

    public UserOrGroupConfirmationActivity() {
        // Created in the constructor, so the set exists before onCreate and any click can reach
        // it.
        this.selectedUserOrGroupSet = new LinkedHashSet<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_or_group_confirmation);
        // Both binding and injection must finish before initAdapters, which uses the bound
        // RecyclerView and the injected helpers.
        ButterKnife.bind(this);
        KazakhmysApplication.getComponent(this).inject(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // getExtras is dereferenced directly here and below, so the activity has to be started
        // with extras.
        if (getIntent().getExtras().containsKey("kz.ralrivel.kazakhmys.NAME")) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("kz.ralrivel.kazakhmys.NAME"));
        }
        readOnly = getIntent().getBooleanExtra("kz.ralrivel.kazakhmys.READONLY", true);
        action = getIntent().getExtras().getString("kz.ralrivel.kazakhmys.ACTION");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        doneTV.setOnClickListener(v -> {
            // Only the share action requires at least one selection; any other or absent action
            // may return an empty list.
            if (!TextUtils.isEmpty(action) && action.equals("kz.ralrivel.kazakhmys.ACTION_SHARE_DOCUMENT")
                    && selectedUserOrGroupSet.size() == 0) {
                Toast.makeText(getApplicationContext(), R.string.err_select_users, Toast.LENGTH_LONG).show();
            } else {
                Intent data = new Intent();
                Bundle b = new Bundle();
                // A Bundle takes an ArrayList of parcelables, so the set is copied into one in
                // iteration order.
                ArrayList<UserOrGroup> uList = new ArrayList<>();
                uList.addAll(selectedUserOrGroupSet);
                b.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", uList);
                data.putExtras(b);
                setResult(ARG.RESULT_OK, data);
                finish();
            }
        });
        initAdapters();
    }

    @Override
    public void onBackPressed() {
        // Back always returns the selection, and ARG.RESULT_CHANGE lets the caller tell it apart
        // from the done button.
        Intent data = new Intent();
        Bundle b = new Bundle();
        ArrayList<UserOrGroup> uList = new ArrayList<>();
        uList.addAll(selectedUserOrGroupSet);
        b.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", uList);
        data.putExtras(b);
        setResult(ARG.RESULT_CHANGE, data);
        finish();
    }

    /**
     * Sets up a vertical list whose adapter receives the read-only flag and the helpers. Items
     * from the intent go into both the selected set and the adapter, so every item shown starts
     * out selected.
     */
    private void initAdapters() {
        userOrGroupListRV.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        userOrGroupListRV.setLayoutManager(manager);
        userOrGroupListConfirmationAdapter =
                new UserOrGroupListConfirmationAdapter(this, serverConfig, readOnly, userIdAndTokenHelper);
        userOrGroupListConfirmationAdapter.setOnItemEventListener(this);
        userOrGroupListRV.setAdapter(userOrGroupListConfirmationAdapter);
        Bundle bundle = getIntent().getExtras();
        // Without the USER_OR_GROUP key, both the list and the selection stay empty.
        if (bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
            ArrayList<UserOrGroup> users = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
            selectedUserOrGroupSet.addAll(users);
            userOrGroupListConfirmationAdapter.addNewItems(users);
        }
    }

    @Override
    public void onItemClick(UserOrGroup userOrGroup) {
        if (selectedUserOrGroupSet.contains(userOrGroup)) {
            selectedUserOrGroupSet.remove(userOrGroup);
        }
    }
}
