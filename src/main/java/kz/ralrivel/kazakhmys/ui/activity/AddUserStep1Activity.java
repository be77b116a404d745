/*
 * Hosts a multi-step picker for users, groups, roles and security entries in one fragment
 * container, and returns the final selection to the caller as an activity result. onCreate reads
 * the launching intent's extras into fields and, on first creation only, shows the step-one
 * fragment. That fragment's callbacks swap in a step-two fragment pushed on the back stack, and
 * the chosen list comes back through onDoneClick. onDoneClick either refuses an empty selection
 * for the share action or packs the list into the result intent and finishes. The injected
 * presenter is attached in onCreate and detached in onDestroy, and errors it reports arrive
 * through showServerErrorDialog.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.ChatUserOrGroupEditListAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep1Fragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersSecuritySelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.presenters.UsersOrGroupsSelectorStep1ActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class AddUserStep1Activity extends BaseActivity implements
        UsersOrGroupsSelectorStep1ActivityPresenter.MvpView,
        UsersOrGroupsSelectorStep1Fragment.FragmentCallback,
        UsersSecuritySelectorStep2Fragment.FragmentCallback,
        UsersOrGroupsSelectorStep2Fragment.FragmentCallback {

    private static final int PAGE_ITEMS = 99;

    private final String TAG = AddUserStep1Activity.class.getCanonicalName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    UsersOrGroupsSelectorStep1ActivityPresenter presenter;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    ServerConfig serverConfig;

    /**
     * Initial selection from the USER_OR_GROUP extra; as a LinkedHashSet it keeps the order of the
     * extra while dropping entries equal to one already added.
     */
    private Set<UserOrGroup> selectedUserOrGroupSet = new LinkedHashSet<>();
    private ArrayList<UserOrGroup> excludeUserOrGroupList = new ArrayList<>();
    private ChatUserOrGroupEditListAdapter chatUserOrGroupEditListAdapter;
    private FilterItem filterItemSequrityClassification;
    private Group group;
    private Document document;
    /**
     * Action code from the ACTION extra, null when that extra is absent; onDoneClick compares it
     * with the share-document action.
     */
    private String action;
    public static final String MAX_USERS_COUNT = "AddUserStep1Activity.MAX_USERS_COUNT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adduser_step1);

        // Injection must run before onAttachView, because the presenter field is null until the
        // component fills it.
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);
        // Binding assigns the toolbar field, so it has to come before setSupportActionBar(toolbar)
        // below, and after setContentView so the view exists.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        // Extras may be null when the activity is started without any; the optional fields below
        // then keep their defaults and the fragment receives null.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String toolbarTitle = getIntent().getStringExtra("kz.ralrivel.kazakhmys.NAME");
            getSupportActionBar().setTitle(toolbarTitle);

            if (bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                ArrayList<UserOrGroup> userOrGroupList = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");

                if (userOrGroupList != null && userOrGroupList.size() > 0) {
                    this.selectedUserOrGroupSet.addAll(userOrGroupList);
                }
            }

            if (bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE")) {
                ArrayList<UserOrGroup> userOrGroupListExclude = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE");

                if (userOrGroupListExclude != null && userOrGroupListExclude.size() > 0) {
                    this.excludeUserOrGroupList.addAll(userOrGroupListExclude);
                }
            }

            if (bundle.containsKey("kz.ralrivel.kazakhmys.DOCUMENT")) {
                document = bundle.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
            }

            if (bundle.containsKey("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION")) {
                filterItemSequrityClassification = bundle.getParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION");
            }

            if (bundle.containsKey("kz.ralrivel.kazakhmys.ACTION")) {
                action = bundle.getString("kz.ralrivel.kazakhmys.ACTION");
            }
        }

        // On recreation the fragment manager restores the current fragment itself, so adding step
        // one again would lay a second copy over it; the fragment gets this activity as its
        // callback plus the raw extras bundle.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, UsersOrGroupsSelectorStep1Fragment.newInstance(this, bundle)).commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the onAttachView call in onCreate, handing the view back before the activity
        // is gone.
        presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable e) {
        // A throwable whose message is null or empty shows no dialog at all.
        if (!TextUtils.isEmpty(e.getMessage())) {
            ServerErrorDialog serverErrorDialog = ServerErrorDialog.newInstance(e);
            serverErrorDialog.show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAddUserClick() {
        // The four animations are enter, exit, pop-enter and pop-exit; addToBackStack lets Back
        // reverse the replace and bring step one back. The step-two fragment gets the original
        // launch extras, not anything chosen on step one.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_alpha, R.anim.slide_in_alpha, R.anim.slide_out_right)
                .replace(R.id.fragment_container, UsersOrGroupsSelectorStep2Fragment.newInstance(getIntent().getExtras(), UsersOrGroupsSelectorStep2Fragment.LIST_TYPE.USERS, this)).addToBackStack(null).commit();

    }

    @Override
    public void onAddGroupsClick() {
        // Same transition as onAddUserClick, with the step-two list switched to groups.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_alpha, R.anim.slide_in_alpha, R.anim.slide_out_right)
                .replace(R.id.fragment_container, UsersOrGroupsSelectorStep2Fragment.newInstance(getIntent().getExtras(), UsersOrGroupsSelectorStep2Fragment.LIST_TYPE.GROUPS, this)).addToBackStack(null).commit();

    }

    @Override
    public void onAddSecurityClick() {
        // Security entries use their own step-two fragment type, but the same animations, extras
        // and back-stack entry.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_alpha, R.anim.slide_in_alpha, R.anim.slide_out_right)
                .replace(R.id.fragment_container, UsersSecuritySelectorStep2Fragment.newInstance(getIntent().getExtras(), this)).addToBackStack(null).commit();
    }

    @Override
    public void onAddRolesClick() {
        // Same transition as onAddUserClick, with the step-two list switched to roles.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_alpha, R.anim.slide_in_alpha, R.anim.slide_out_right)
                .replace(R.id.fragment_container, UsersOrGroupsSelectorStep2Fragment.newInstance(getIntent().getExtras(), UsersOrGroupsSelectorStep2Fragment.LIST_TYPE.ROLES, this)).addToBackStack(null).commit();

    }

    @Override
    public void onDoneClick(ArrayList<UserOrGroup> userOrGroups) {
        // Only the share-document action requires at least one pick: with that action and an empty
        // list a toast appears and the screen stays open. With any other action, or none, an empty
        // list is still returned; for example, action null and zero items gives a result holding
        // an empty list.
        if (!TextUtils.isEmpty(action) && action.equals("kz.ralrivel.kazakhmys.ACTION_SHARE_DOCUMENT") && userOrGroups.size() == 0) {
            Toast.makeText(getApplicationContext(), R.string.err_select_users, Toast.LENGTH_LONG).show();
        } else {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // The explicit copy detaches the result from the list the fragment passed in.
            ArrayList<UserOrGroup> arrayList = new ArrayList<>();
            arrayList.addAll(userOrGroups);
            bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", arrayList);
            resultIntent.putExtras(bundle);
            // The caller reads the selection back under the same USER_OR_GROUP key that the launch
            // extras use for the initial selection.
            setResult(ARG.RESULT_OK, resultIntent);
            finish();
        }
    }
}
