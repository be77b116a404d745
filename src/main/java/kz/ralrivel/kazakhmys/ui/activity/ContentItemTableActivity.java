/*
 * Shows the child items of one ContentItem as a table and reacts to taps on its cells. onCreate
 * binds the views, injects dependencies, attaches to the presenter and reads the optional title,
 * registry id and aggregation data from the launching Intent; without a content item it finishes
 * at once. The item then goes to presenter.showTableItem, and showTableData builds the TableView
 * from a TableViewModel only when the item has children. A tapped cell, depending on its column
 * type, shows full text or a user list in a dialog, or opens an attachment through
 * AttachmentOpenHelper or the presenter.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.listener.ITableViewListener;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.ui.adapters.ContentItemTableAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.TextCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.TextMultiLineCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.models.TableViewModel;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.dialog.TableTextFragmentDialog;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class ContentItemTableActivity extends BaseActivity implements ContentItemTableActivityPresenter.MvpView {
    private static final String TAG = ContentItemTableActivity.class.getName();
    @Inject
    ContentItemTableActivityPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTableView)
    TableView mTableView;
    /**
     * Created only in initializeTableView, so it stays null when the item has no children; the
     * cell listener reads tapped cell data through it.
     */
    private ContentItemTableAdapter tableViewAdapter;
    /**
     * Built in onCreate before the Intent extras are read, but its callback reads registryId and
     * aggregationDocumentData at call time, so it sees the values set later.
     */
    private AttachmentOpenHelper attachmentOpenHelper;
    @Inject
    AttachmentHelper attachmentHelper;
    /**
     * Null unless the Intent carries a registry id; it is passed to getDocumentAccessPolicy
     * whenever an attachment is opened.
     */
    private String registryId;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    private AggregationDocumentData aggregationDocumentData;
    private ContentItem contentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_item_table);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // Injection must come before presenter.onAttachView below, because the presenter field is
        // null until this call.
        KazakhmysApplication.getComponent(this).inject(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        presenter.onAttachView(this, this);
        attachmentOpenHelper = new AttachmentOpenHelper(this, new AttachmentOpenHelper.ICallback() {
            @Override
            public String getRegistryId() {
                return registryId;
            }

            @Override
            public AggregationDocumentData getAggregationDocumentData() {
                return aggregationDocumentData;
            }
        });

        // Title, registry id and aggregation data are each optional; a missing extra leaves the
        // title unchanged or the field null.
        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.TITLE")) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("kz.ralrivel.kazakhmys.TITLE"));
        }

        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
            registryId = getIntent().getStringExtra("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
        }

        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA")) {
            aggregationDocumentData = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA");
        }

        // The content item is the only required extra; finish plus return stops onCreate before
        // the presenter is given a null item.
        if (!getIntent().hasExtra("kz.ralrivel.kazakhmys.CONTENT_ITEM")) {
            finish();
            return;
        }

        contentItem = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.CONTENT_ITEM");
        initAdapters();
        presenter.showTableItem(contentItem);

    }

    /**
     * Builds the view model from the item, creates the adapter over it and sets the tap listener,
     * then passes the column headers, row headers and cells to the adapter in one setAllItems
     * call.
     */
    private void initializeTableView(ContentItem contentItem) {
        TableViewModel tableViewModel = new TableViewModel();
        tableViewModel.setItemData(contentItem);
        tableViewAdapter = new ContentItemTableAdapter(this, tableViewModel);

        mTableView.setAdapter(tableViewAdapter);
        mTableView.setTableViewListener(new MyTableViewListener());

        tableViewAdapter.setAllItems(tableViewModel.getColumnHeaderList(), tableViewModel.getRowHeaderList(), tableViewModel.getCellList());

    }


    private void initAdapters() {
    }

    @Override
    public void showTableData(ContentItem contentItem) {
        // An item with no children produces no table: the TableView stays empty and
        // tableViewAdapter is not created.
        if (contentItem.getChildItems().size() > 0)
            initializeTableView(contentItem);
    }

    @Override
    public void returnDocumentAttachmentById(Attachment attachment) {
        // Opening is left to the helper, which takes the registry id and aggregation data through
        // the callback set up in onCreate.
        attachmentOpenHelper.openAttachment(attachment);
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // An error with a null or empty message is dropped without showing any dialog.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog
                    .newInstance(throwable)
                    .show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a viewed document reports that an action was done, this activity sets its own
        // result to OK with the same flag, passing it on to whoever launched it; it does not
        // finish.
        if (requestCode == ARG.REQUEST_CODE_VIEW_DOCUMENT && data != null && data.hasExtra("documentActionDone")) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("documentActionDone", true));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result goes to the attachment helper, whatever its request code, and
        // super is not called.
        attachmentOpenHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Only plain cell taps are handled; header taps and long presses do nothing.
     */
    private class MyTableViewListener implements ITableViewListener {

        @Override
        public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int columnPosition,
                                  int rowPosition) {
            // The cell data is cast to ContentItem, and the view type depends only on the column,
            // so every cell in a column is handled the same way.
            ContentItem contentItem = (ContentItem) tableViewAdapter.getCellItem(columnPosition, rowPosition).getData();
            int itemType = tableViewAdapter.getCellItemViewType(columnPosition);
            // value starts empty, so a cell whose value or string is null never opens a dialog.
            String value = "";
            switch (itemType) {

                // multi-line text cell
                case ContentItemTableAdapter.TEXT_MULTILINE_CELL_TYPE:
                    TextMultiLineCellViewHolder holderMultiLine = (TextMultiLineCellViewHolder) cellView;
                    if (contentItem.getValue() != null) {
                        value = contentItem.getValue().getStrValue();
                    }
                    // The dialog opens only when the text is non-empty and the cell's TextView is
                    // ellipsized, that is, when the cell cannot show the whole text.
                    if (!TextUtils.isEmpty(value)) {
                        if (Utils.isElipsizedTextView(holderMultiLine.cell_textview)) {
                            TableTextFragmentDialog.newInstance(value).show(getSupportFragmentManager(), TAG);
                        }
                    }
                    break;
                // single-line text cell
                case ContentItemTableAdapter.TEXT_CELL_TYPE:
                    // The same rule as for multi-line cells: non-empty text that the single-line
                    // TextView has cut off.
                    TextCellViewHolder holderText = (TextCellViewHolder) cellView;
                    if (contentItem.getValue() != null) {
                        value = contentItem.getValue().getStrValue();
                    }

                    if (!TextUtils.isEmpty(value)) {
                        if (Utils.isElipsizedTextView(holderText.cell_textview)) {
                            TableTextFragmentDialog.newInstance(value).show(getSupportFragmentManager(), TAG);
                        }
                    }
                    break;
                // attachment cell
                case ContentItemTableAdapter.ATTACHMENT_CELL_TYPE:
                    Attachment attachment = contentItem.getAttachment();
                    if (attachment != null) {
                        // Files the viewer accepts open as PDF: a signed attachment is requested
                        // as AttachmentType.PDF, an unsigned one as ORIGINAL. Any other file is
                        // fetched by id through the presenter.
                        if (FileViewActivity.isForViewerFile(attachment.getFileName())) {
                            if (attachment.isHasDigitalSign()) {
                                attachmentOpenHelper.showInPdf(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.PDF);
                            } else {
                                attachmentOpenHelper.showInPdf(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.ORIGINAL);
                            }
                        } else {
                            presenter.getDocumentAttachmentById(attachment.getId(), UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));

                        }
                    }
                    break;
                // users cell
                case ContentItemTableAdapter.USERS_CELL_TYPE:
                    // Users are listed only when there are more than two; with two or fewer a tap
                    // does nothing. For users A, B and C, value becomes A, a blank line, B, a
                    // blank line, C.
                    if (contentItem.getUsers().size() > 2) {
                        for (UserOrGroup c : contentItem.getUsers()) {
                            // The separator goes before every name except while value is still
                            // empty, so the first name gets none.
                            if (!TextUtils.isEmpty(value)) {
                                value += "\n\n";
                            }
                            value += Utils.getFullNameUserOrGroup(c);
                        }
                        if (!TextUtils.isEmpty(value)) {
                            TableTextFragmentDialog
                                    .newInstance(value)
                                    .show(getSupportFragmentManager(), TAG);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView,
                                      int columnPosition,
                                      int rowPosition) {
        }

        @Override
        public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView,
                                          int columnPosition) {
        }

        @Override
        public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView,
                                              int columnPosition) {
        }

        @Override
        public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView,
                                       int rowPosition) {
        }

        @Override
        public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView,
                                           int rowPosition) {
        }

    }
}
