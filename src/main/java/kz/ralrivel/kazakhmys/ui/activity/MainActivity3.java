/*
 * Runs the main screen: a Navigation-component host showing a documents list or a registry list,
 * plus a side drawer with the user's avatar and name, two dropdown filter menus and action
 * buttons. onCreate injects dependencies, attaches the presenter, links the navigation view, and
 * makes each dropdown deactivate the other and navigate when it turns active. It then asks the
 * presenter for menu data and draws the user block; chat is set up here and torn down in
 * onDestroy. updateMenuData fills both dropdown adapters and, on first use, seeds the shared
 * filter singletons with the first registry and document filter. The list fragments register
 * through the attach callbacks, so filter picks and results from other screens can tell them to
 * reload through filterChanged.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.Registry;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.ui.activity.ui.documents.DocumentListFragment;
import kz.ralrivel.kazakhmys.ui.activity.ui.registry.RegistryListFragment;
import kz.ralrivel.kazakhmys.ui.adapters.DocCustomFiltersAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.RegistryFiltersAdapter;
import kz.ralrivel.kazakhmys.ui.custom.view.MenuDropdown;
import kz.ralrivel.kazakhmys.ui.dialog.DelegateListFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.ImageDialog;
import kz.ralrivel.kazakhmys.ui.presenters.MainActivity3Presenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.FilterDocumentsUtil;
import kz.ralrivel.kazakhmys.utils.FilterRegistryUtil;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class MainActivity3 extends BaseActivity implements MainActivity3Presenter.MvpView, DocumentListFragment.DocumentListFragmentCallback, RegistryListFragment.RegistryListFragmentCallback {
    public static String TAG = "kz.ralrivel.kazakhmys.ui.activity.MainActivity3";
    public enum FragmentType {DOCS, REG, USERS }
    /**
     * Tracks which list is shown; navigateToDocuments uses it to skip navigating when the
     * documents list is already current.
     */
    private FragmentType activeFragment = FragmentType.DOCS;
    private DrawerLayout drawer;
    private NavController navController;
    @BindView(R.id.mDDocFilter) MenuDropdown mDDocFilter;
    @BindView(R.id.mDRegFilter) MenuDropdown mDRegFilter;
    @BindView(R.id.ivMenuUserAvatar) ImageView ivMenuUserAvatar;
    @BindView(R.id.tvMenuUserName) TextView tvMenuUserName;
    @BindView(R.id.tvMenuUserPosition) TextView tvMenuUserPosition;
    @Inject MainActivity3Presenter presenter;
    @Inject UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject ChatHelper chatHelper;
    @Inject ServerConfig serverConfig;


    /**
     * Set when the fragment attaches and null before that, so every use checks for null; the same
     * holds for registryListFragment.
     */
    private DocumentListFragment documentsListFragment;
    @Override
    public void onAttachDocumentsList(DocumentListFragment fragment) {
        documentsListFragment = fragment;
    }
    private RegistryListFragment registryListFragment;
    @Override
    public void onAttachRegistryList(RegistryListFragment fragment) {
        registryListFragment = fragment;
    }

    @Override
    public void onDrawerOpenClick(View view) {
        // Opens the side drawer from the left edge when a list fragment asks for it.
        drawer.openDrawer(Gravity.LEFT);
    }

    @Override
    public void onCreateDocumentClick(View view) {
        Intent intent = new Intent(this, CreateDocumentActivity.class);
        // When a registry filter is selected, its id travels to the create screen; the outcome
        // returns to onActivityResult as DOCUMENT_CREATE.
        if(FilterRegistryUtil.getInstance().osGetFilterRegistry() != null) {
            intent.putExtra("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", FilterRegistryUtil.getInstance().osGetFilterRegistry().getId());
        }
        startActivityForResult(intent, ARG.DOCUMENT_CREATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        ButterKnife.bind(this);

        KazakhmysApplication.getComponent(this).inject(this);
        // Attached before initData so the menu data request has a view to answer.
        presenter.onAttachView(this);

        drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(navigationView, navController);

        // Only activation acts: turning the registry dropdown on switches the documents dropdown
        // off and shows the registry list, so at most one is active through these callbacks.
        mDRegFilter.setDropdownCallback(new MenuDropdown.DropdownCallback() {
            @Override
            public void onActivate(boolean value) {
                if(value) {
                    mDDocFilter.setActive(false);
                    navigateToRegistry();
                }
            }
        });

        mDDocFilter.setDropdownCallback(new MenuDropdown.DropdownCallback() {
            @Override
            public void onActivate(boolean value) {
                if(value) {
                    mDRegFilter.setActive(false);
                    navigateToDocuments();
                }
            }
        });

        // Runs after binding and injection because it uses both the bound views and the auth
        // helper.
        this.initData();

        // инициализация для чата CHAT
        chatHelper.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // деинициализируем для чата CHAT
        chatHelper.destroy();

        this.presenter.onDetachView();
    }

    /**
     * Menu data arrives later in updateMenuData, while the user block is drawn at once from the
     * session's client info; also rerun after a delegate change.
     */
    private void initData(){
        this.presenter.getMenuInitData();
        this.renderUserData(userIdAndTokenHelper.getAuthSession().getClientInfo());
    }


    private void navigateToDocuments() {
        // Navigates through the registry-to-documents action only when another list is marked
        // active; the drawer closes either way.
        if (this.activeFragment != FragmentType.DOCS) {
            this.activeFragment = FragmentType.DOCS;
            navController.navigate(R.id.action_registry_to_documents);
        }
        this.drawer.closeDrawer(GravityCompat.START);
    }

    private void navigateToRegistry() {
        NavDestination current = navController.getCurrentDestination();
        // Navigates only when the current destination offers the action, because NavController
        // throws if asked for an action it cannot find from there; the state is set to REG
        // regardless.
        if (current != null && current.getAction(R.id.action_documents_to_registry) != null) {
            navController.navigate(R.id.action_documents_to_registry);
        }
        this.activeFragment = FragmentType.REG;
        this.drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * The users list is a separate activity, so activeFragment is left unchanged.
     */
    private void navigateToUsers(){
        Intent intent = new Intent(this, AllUsersOrGroupListActivity.class);
        startActivity(intent);
        this.drawer.closeDrawer(GravityCompat.START);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity3, menu);
        return true;
    }

    @Override
    public void startLoginActivity() {
        startActivity(new Intent(MainActivity3.this, LoginActivity.class));
        // finish removes this screen so back from login does not return here.
        finish();
    }

    private DocCustomFiltersAdapter adapterDocCustomFilter;
    /**
     * Builds a fresh adapter on each call with a page size of 999 and a header; a click marks the
     * documents dropdown active, stores the filter when it carries filters, and tells the
     * documents list to reload. The items are copied into a new list, so items must not be null.
     */
    public void updateDocFilterItems(List<DocFilter> items) {
        adapterDocCustomFilter = new DocCustomFiltersAdapter(this, mDDocFilter);
        adapterDocCustomFilter.setPageItemsCount(999);
        adapterDocCustomFilter.haveHeader(true);
        adapterDocCustomFilter.setHeaderTitle(getString(R.string.des_menu_filters_title));
        adapterDocCustomFilter.setOnItemEventListener(new DocCustomFiltersAdapter.OnItemEventListener() {
            @Override
            public void onClick(View view, int i, DocFilter item) {
                mDDocFilter.setActive(true);
                if (item != null && item.getFilters() != null) {
                    FilterDocumentsUtil.getInstance().osAddFilterDoc(item);
                }
                if(documentsListFragment != null) {
                    documentsListFragment.filterChanged();
                }
            }
        });
        mDDocFilter.setAdapter(adapterDocCustomFilter);
        adapterDocCustomFilter.endLoading(new ArrayList<DocFilter>(items));

        // Turning the registry dropdown off before the documents dropdown on leaves documents as
        // the active menu after each refresh.
        mDRegFilter.setActive(false);
        mDDocFilter.setActive(true);
    }

    private RegistryFiltersAdapter registryFiltersAdapter;
    /**
     * Same setup as the document filters, but any non-null registry picked is stored and the
     * active state of the dropdowns is left alone until a click.
     */
    public void updateRegistryList(List<Registry> itemsReg) {
        registryFiltersAdapter = new RegistryFiltersAdapter(this, mDRegFilter);
        registryFiltersAdapter.setPageItemsCount(999);
        registryFiltersAdapter.haveHeader(true);
        registryFiltersAdapter.setHeaderTitle(getString(R.string.des_menu_reg_title));
        registryFiltersAdapter.endLoading(new ArrayList<Registry>(itemsReg));
        registryFiltersAdapter.setOnItemEventListener(new RegistryFiltersAdapter.OnItemEventListener() {
            @Override
            public void onClick(View view, int i, Registry item) {
                mDRegFilter.setActive(true);
                if(item != null) {
                    FilterRegistryUtil.getInstance().osAddFilterRegistry(item);
                }
                if(registryListFragment != null) {
                    registryListFragment.filterChanged();
                }
            }
        });
        mDRegFilter.setAdapter(registryFiltersAdapter);
    }

    @Override
    public void updateMenuData(RResult<DocFilter> fList, RResult<Registry> rList) {
        this.updateDocFilterItems(fList.getObjectList());
        this.updateRegistryList(rList.getObjectList());

        List<DocFilter> df =  fList.getObjectList();
        List<Registry> rf =  rList.getObjectList();

        if(!FilterRegistryUtil.getInstance().isInitialized()) {
            if(rf != null && rf.size() > 0) {
                FilterRegistryUtil.getInstance().setDefaultRegistry(rf.get(0));
                FilterRegistryUtil.getInstance().osAddFilterRegistry(rf.get(0));
                FilterRegistryUtil.getInstance().refreshHash();
            }
            if(df != null && df.size() > 0) {
                FilterRegistryUtil.getInstance().setDefaultDocFilter(df.get(0));
                FilterRegistryUtil.getInstance().osAddFilterDoc(df.get(0));
                FilterRegistryUtil.getInstance().refreshHash();
            }
        }

        if(!FilterDocumentsUtil.getInstance().isInitialized()) {
            if(df != null && df.size() > 0) {
                FilterDocumentsUtil.getInstance().setDefaultDocFilter(df.get(0));
                FilterDocumentsUtil.getInstance().osAddFilterDoc(df.get(0));
                FilterDocumentsUtil.getInstance().refreshHash();
            }
        }
    }

    @Override
    public void onDocumentOfflineStateUpdated(String docId) {
        if(adapterDocCustomFilter != null) {
            adapterDocCustomFilter.notifyDataSetChangedLocal();
        }
    }

    private void renderUserData(UserOrGroup userInfo) {
        // Avatar is requested at size 640; the placeholder is the user icon for USER entries and
        // the group icon for any other type.
        Picasso.with(ivMenuUserAvatar.getContext())
                .load(serverConfig.genAvatarUrl(userInfo.getAvatarUrl(), 640))
                .placeholder(userInfo.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult : R.drawable.ic_defoult_group)
                .into(ivMenuUserAvatar);
        // Tapping the avatar shows the full image in a dialog.
        ivMenuUserAvatar.setOnClickListener(view -> ImageDialog.newInstance(userInfo).show(getSupportFragmentManager(), "SHOW"));
        String fio = Utils.getFIOUserOrGroup(userInfo);
        tvMenuUserName.setText(fio);
        tvMenuUserPosition.setText(userInfo.getPosition());
    }


    @OnClick(R.id.tvChangeDelegate) public void onDelegateChangeClick() {
        DelegateListFragmentDialog dialogFragment = new DelegateListFragmentDialog();
        // After a new delegate is chosen, initData reloads the menu data and redraws the user
        // block.
        dialogFragment.setDialogCallback(new DelegateListFragmentDialog.IDialogCallback() {
            @Override
            public void onChangeDelegate(UserOrGroup delegate) {
                initData();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "delegateDlg");
    }

    @OnClick(R.id.btnMenuUsers) public void onMenuUsersClick() {
        navigateToUsers();
    }

    @OnClick(R.id.btnMenuNotify) public void onMenuNotifyClick() {
        Intent intent = new Intent(this, HistoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnMenuSettings) public void onMenuSettingsClick() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnMenuExit) public void onMenuExitClick() {
        // Logout is left to the presenter.
        this.presenter.logoutWithUnreg();
    }

    /**
     * Presenter callbacks with empty bodies, so delegate and notification updates have no effect
     * on this screen.
     */
    @Override
    public void delegateAuthenticate(AuthSession localStarageAuthSession) {

    }

    @Override
    public void updateDelegates(Set<UserOrGroup> delegates) {

    }

    @Override
    public void updateDelegatesNotification(Map<String, Integer> notifications) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the document action or document create screen reloads the documents
        // list if attached; cancelled results and other request codes change nothing.
        if(requestCode == ARG.DOCUMENT_ACTION) {
            if(resultCode == RESULT_OK) {
                if(documentsListFragment != null) {
                    documentsListFragment.filterChanged();
                }
            }
        } else if(requestCode == ARG.DOCUMENT_CREATE) {
            if (resultCode == RESULT_OK) {
                if(documentsListFragment != null) {
                    documentsListFragment.filterChanged();
                }
            }
        }
    }
}
