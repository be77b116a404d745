/*
 * Hosts SecurityClassSelectorFragment for picking security classifications and returns the chosen
 * list to the calling activity. onCreate injects dependencies, attaches the presenter and binds
 * the toolbar. It then copies the recognised extras from the launching intent into fields and
 * passes the same bundle on to the fragment. The fragment reports its choice through onDoneClick,
 * which packs it into a result intent and finishes. Presenter errors arrive through
 * showServerErrorDialog. The presenter is attached in onCreate and detached in onDestroy.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.ChatUserOrGroupEditListAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.SecurityClassSelectorFragment;
import kz.ralrivel.kazakhmys.ui.presenters.SecurityClassSelectorActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Serves as both the presenter's MvpView and the fragment's FragmentCallback; the fragment
 * receives this instance through newInstance.
 */
public class AddSecurityClassActivity extends BaseActivity
        implements SecurityClassSelectorActivityPresenter.MvpView, SecurityClassSelectorFragment.FragmentCallback{
    final private String TAG = AddSecurityClassActivity.class.getCanonicalName();

    @Inject
    ServerConfig serverConfig;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    SecurityClassSelectorActivityPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Insertion-ordered set, so incoming users or groups keep their order and equal entries are
     * stored once.
     */
    private Set<UserOrGroup> selectedUserOrGroupSet = new LinkedHashSet<>();
    private ArrayList<UserOrGroup> excludeUserOrGroupList = new ArrayList<>();
    private Group group;
    private FilterItem filterItemSequrityClassification;
    private String action;
    private Document document;
    private ChatUserOrGroupEditListAdapter chatUserOrGroupEditListAdapter;

    private static final int PAGE_ITEMS = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_security_class);

        // Injection must come before onAttachView, because the presenter field is null until the
        // component fills it.
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);
        // Binding must follow setContentView, since it looks the toolbar up in the inflated
        // layout; any use of toolbar before this line would see null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        // Extras are optional; with no bundle every field keeps its default and the fragment
        // receives a null bundle.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                ArrayList<UserOrGroup> uogList = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                // Absent or empty lists are skipped, so the collections stay empty but never null.
                if (uogList != null && uogList.size() > 0) {
                    selectedUserOrGroupSet.addAll(uogList);
                }
            }
            if (bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE")) {
                ArrayList<UserOrGroup> uogList = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE");
                if (uogList != null && uogList.size() > 0) {
                    excludeUserOrGroupList.addAll(uogList);
                }
            }

            if (bundle.containsKey("kz.ralrivel.kazakhmys.DOCUMENT")) {
                document =  bundle.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
            }

            if (bundle.containsKey("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION")) {
                filterItemSequrityClassification =  bundle.getParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION");
            }
            if (bundle.containsKey("kz.ralrivel.kazakhmys.ACTION")) {
                action =  bundle.getString("kz.ralrivel.kazakhmys.ACTION");
            }
            if (bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE")) {
                ArrayList<UserOrGroup> excludeArray = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE");
                if (excludeArray != null && excludeArray.size() > 0) {
                    excludeUserOrGroupList.addAll(excludeArray);
                }
            }
        }
        // replace swaps out any fragment already in the container, including one restored after
        // recreation, and no back stack entry is recorded.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, SecurityClassSelectorFragment.newInstance(this, bundle))
                .commit();
    }

    /**
     * Pops the framework fragment manager's back stack when it has entries, otherwise leaves
     * normally; the toolbar's navigation icon also ends up here.
     */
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
        presenter.onDetachView();
    }

    /**
     * A throwable with a null or empty message shows nothing.
     */
    @Override
    public void showServerErrorDialog(Throwable throwable) {
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog.newInstance(throwable).show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the selection into a new list, puts it under the security classification list key
     * with ARG.RESULT_OK, and finishes so the caller receives it in its activity result.
     */
    @Override
    public void onDoneClick(ArrayList<SecurityClassification> selectedItems) {
        Intent intent = new Intent();
                Bundle bundle = new Bundle();
                ArrayList<SecurityClassification> items = new ArrayList<>();
                items.addAll(selectedItems);
                bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST", items);
                intent.putExtras(bundle);
                setResult(ARG.RESULT_OK, intent);
                finish();
    }
}
