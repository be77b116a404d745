/*
 * Hosts one card fragment that displays a single table content item taken from the launching
 * intent, and lets that fragment read the item back through getTableContentItem. onCreate injects
 * dependencies, attaches the presenter, binds the toolbar, reads the item and the read-only flag
 * from the extras, and then puts a card fragment built from the same extras into the container. A
 * back press first pops any fragment back stack entry. Only when the stack is empty does the
 * activity finish, returning the item with RESULT_OK unless it is read-only. The presenter stays
 * attached from onCreate until onDestroy.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.Document;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.table.ContentItemCardFragment;
import kz.ralrivel.kazakhmys.ui.fragments.table.ContentItemTableFragment;
import kz.ralrivel.kazakhmys.ui.fragments.table.EditTableFragment;
import kz.ralrivel.kazakhmys.ui.presenters.TableViewActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class TableCardViewActivity extends BaseActivity implements TableViewActivityPresenter.MvpView,
        ContentItemCardFragment.FragmentCallback {

    private static final int PAGE_ITEMS = 99;

    private final String TAG = TableCardViewActivity.class.getCanonicalName();
    /**
     * Public result code 100, which differs from the platform's RESULT_OK (-1) and RESULT_CANCELED
     * (0).
     */
    public static final int RESULT_NEED_ACTION = 100;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    TableViewActivityPresenter presenter;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    ServerConfig serverConfig;
    /**
     * Item read from the extras; it stays null when the extras lack the CONTENT_ITEM key.
     * onBackPressed returns it to the caller.
     */
    private ContentItem tableContentItem;
    /**
     * With no extras at all this keeps the field default of false, but extras without a READONLY
     * key give true.
     */
    private boolean readonly;

    private ContentItemCardFragment mainTableFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_view);

        // Injection has to come first, because presenter is an injected field and is null until
        // this call.
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);
        // Binding fills the toolbar field, which must happen before setSupportActionBar and the
        // navigation listener use it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v->onBackPressed());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("kz.ralrivel.kazakhmys.CONTENT_ITEM")) {
                tableContentItem = extras.getParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM");
                // The title becomes the item's OName; without the item, the toolbar keeps its
                // default title.
                getSupportActionBar().setTitle(tableContentItem.getOName());
            }
            readonly = extras.getBoolean("kz.ralrivel.kazakhmys.READONLY", true);
        }

        // The fragment receives the raw extras, which may be null, and this activity as its
        // callback.
        mainTableFragment = ContentItemCardFragment.newInstance(this, extras);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mainTableFragment)
                .commit();

        // Each push or pop on the back stack recomputes the toolbar title for the fragment now on
        // top.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                refreshTitle();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Pushed fragments are popped synchronously one per press before the activity itself can
        // finish.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            // Only an editable session sets a result, so a read-only caller receives the default
            // RESULT_CANCELED.
            if (!readonly) {
                Bundle data = new Bundle();
                data.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", tableContentItem);
                setResult(RESULT_OK, new Intent().putExtras(data));
            }
            finish();
        }
    }

    /**
     * Takes the last fragment in the manager's list as the visible one. A table fragment restores
     * the item name, an edit fragment gets the row-edit title, and any other type, such as the
     * card fragment hosted here, leaves the title as it is.
     */
    private void refreshTitle() {
        Fragment fragment = getSupportFragmentManager().getFragments()
                .get(getSupportFragmentManager().getFragments().size()-1);
        if (fragment instanceof ContentItemTableFragment) {
            getSupportActionBar().setTitle(tableContentItem.getOName());
        } else if (fragment instanceof EditTableFragment) {
            getSupportActionBar().setTitle(R.string.table_row_edit_title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetachView();
    }

    /**
     * The dialog appears only for a throwable with a non-empty message; a null or empty message
     * shows nothing.
     */
    @Override
    public void showServerErrorDialog(Throwable t) {
        if (!TextUtils.isEmpty(t.getMessage())) {
            ServerErrorDialog.newInstance(t).show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ContentItem getTableContentItem() {
        return tableContentItem;
    }

    /**
     * Contract for a host that can supply the Document being worked on.
     */
    public interface IDocumentCallback {
        Document getDocument();
    }
}
