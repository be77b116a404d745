/*
 * Lists and edits the rows of one table content item. A table fragment shows the rows, and edit
 * fragments are stacked on top to change an existing row or add a new one. The item comes from the
 * intent extras, or from saved state after recreation, and its child items, each carrying a row
 * number, are changed in place. Edit results come back through onNewRowCreateDone or
 * onRowEditDone, which update the children and refresh the table fragment. When the back stack is
 * empty, back finishes the activity and returns the edited item with RESULT_OK unless it is
 * read-only.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.Document;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.table.ContentItemTableFragment;
import kz.ralrivel.kazakhmys.ui.fragments.table.EditTableFragment;
import kz.ralrivel.kazakhmys.ui.presenters.TableViewActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.TableArrayUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class TableViewActivity extends BaseActivity implements TableViewActivityPresenter.MvpView,
        ContentItemTableFragment.FragmentCallback, EditTableFragment.FragmentCallback {

    private static final int PAGE_ITEMS = 99;
    /**
     * Tag under which the table fragment is added, so that a recreated activity can find the
     * restored instance instead of adding a second one.
     */
    private static final String TABLE_FRAGMENT_TAG = "kz.ralrivel.kazakhmys.TABLE_FRAGMENT";

    private final String TAG = TableViewActivity.class.getCanonicalName();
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
     * The table being edited; the row callbacks mutate its child list, and onSaveInstanceState
     * stores it.
     */
    private ContentItem tableContentItem;
    private boolean readonly;

    private ContentItemTableFragment mainTableFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_view);

        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);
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
                getSupportActionBar().setTitle(tableContentItem.getOName());
            }
            // When extras exist without a READONLY key this is true; with no extras the field
            // stays false.
            readonly = extras.getBoolean("kz.ralrivel.kazakhmys.READONLY", true);
        }
        // Saved state overrides the extras, so edits made before a configuration change are kept
        // instead of being reset to the intent's copy.
        if (savedInstanceState != null && savedInstanceState.containsKey("kz.ralrivel.kazakhmys.CONTENT_ITEM")) {
            tableContentItem = savedInstanceState.getParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM");
        }

        // Only a recreated activity can already hold a restored table fragment; on a fresh start
        // the lookup is skipped and a new fragment is created.
        mainTableFragment = savedInstanceState != null
                ? (ContentItemTableFragment) getSupportFragmentManager().findFragmentByTag(TABLE_FRAGMENT_TAG)
                : null;
        if (mainTableFragment == null) {
            mainTableFragment = ContentItemTableFragment.newInstance(this, extras);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, mainTableFragment, TABLE_FRAGMENT_TAG)
                    .commit();
        }

        // Each back stack change re-evaluates the title, for example when an edit screen is
        // popped.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                refreshTitle();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", tableContentItem);
    }

    @Override
    public void onBackPressed() {
        // Open edit screens are popped synchronously, one per press, before the activity can
        // finish.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            // A read-only session sets no result, so the caller sees RESULT_CANCELED.
            if (!readonly) {
                Bundle data = new Bundle();
                data.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", tableContentItem);
                setResult(RESULT_OK, new Intent().putExtras(data));
            }
            finish();
        }
    }

    /**
     * Treats the last fragment in the manager's list as the visible one. A pushed
     * EditTableFragment gets the row-edit title, and after it is popped the table fragment is last
     * again and gets back the item name.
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

    @Override
    public void showServerErrorDialog(Throwable t) {
        // Errors whose message is null or empty show no dialog.
        if (!TextUtils.isEmpty(t.getMessage())) {
            ServerErrorDialog.newInstance(t).show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public List<ContentItem> getRowDataByNum(int rowNum) {
        TableArrayUtil tableArrayUtil = new TableArrayUtil(tableContentItem);
        return (rowNum != -1) ? tableArrayUtil.getRowByNum(rowNum) : tableArrayUtil.createRowForTable();
    }

    @Override
    public void onEditRowNum(int rowNum) {
        // add, not replace, keeps the table fragment underneath so it reappears when back pops
        // this entry. The four animations are enter, exit, pop-enter and pop-exit.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_alpha,
                        R.anim.slide_in_alpha, R.anim.slide_out_right)
                .add(R.id.fragment_container, EditTableFragment.newInstance(this, rowNum))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onCreateRow() {
        // Same transaction as onEditRowNum, but with -1 to mark a row that does not exist yet.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_alpha,
                        R.anim.slide_in_alpha, R.anim.slide_out_right)
                .add(R.id.fragment_container, EditTableFragment.newInstance(this, -1))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public ContentItem getTableContentItem() {
        return tableContentItem;
    }

    @Override
    public void onRemoveRowNum(int rowNum) {
        TableArrayUtil tableArrayUtil = new TableArrayUtil(tableContentItem);
        // The returned count of removed items is used only for the log line.
        int removedItemsCount = tableArrayUtil.removeRowByNum(rowNum);
        Log.i(TAG, "deleted items - " + String.valueOf(removedItemsCount));
    }

    @Override
    public void onNewRowCreateDone(List<ContentItem> items) {
        // New cells are appended after all existing children, and the table fragment is then
        // redrawn from that list.
        tableContentItem.getChildItems().addAll(items);
        mainTableFragment.refresh();
    }

    @Override
    public void onRowEditDone(List<ContentItem> items) {
        for (ContentItem item : items) {
            int index = -1;
            for (ContentItem child : tableContentItem.getChildItems()) {
                if (child.getRowNumber() == item.getRowNumber() &&
                        TextUtils.equals(child.getId(), item.getId())) {
                    index = tableContentItem.getChildItems().indexOf(child);
                    break;
                }
            }
            // A negative index means no child matched, so this cell changes nothing.
            if (index >= 0) {
                tableContentItem.getChildItems().remove(index);
                tableContentItem.getChildItems().add(index, item);
            }
        }
        mainTableFragment.refresh();
    }

    public interface IDocumentCallback {
        Document getDocument();
    }
}
