/*
 * Shows a table held in a ContentItem inside a TableView, and turns taps on its cells into
 * attachment viewing or text dialogs. The host supplies the content item through FragmentCallback.
 * The host also receives row create, edit and remove requests. onAttach or the constructor sets
 * the callback first. onCreateView then injects dependencies, binds views, attaches the presenter
 * and reads the arguments before it loads the table, so the readonly flag and the attachment
 * helper exist when the adapter is built. The presenter is handed the content item and the table
 * is built in showTableData. Attachments that cannot be shown directly are fetched through the
 * presenter and come back in returnDocumentAttachmentById.
 */
package kz.ralrivel.kazakhmys.ui.fragments.table;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.ui.activity.FileViewActivity;
import kz.ralrivel.kazakhmys.ui.adapters.ContentItemTableAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.TextCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.TextMultiLineCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;
import kz.ralrivel.kazakhmys.ui.adapters.models.TableViewModel;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.dialog.TableTextFragmentDialog;
import kz.ralrivel.kazakhmys.ui.fragments.BaseLoadingFragment;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class ContentItemTableFragment extends BaseLoadingFragment implements ContentItemTableFragmentPresenter.MvpView, ContentItemTableAdapter.OnEditCallback {
    /**
     * Used as the fragment tag for the text dialogs opened from cell clicks.
     */
    private static final String TAG = ContentItemTableFragment.class.getName();

    @BindView(R.id.mTableView)
    TableView mTableView;
    @BindView(R.id.fabCreateDoc)
    FloatingActionButton fabCreateDoc;

    @Inject
    AttachmentHelper attachmentHelper;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    private ContentItemTableAdapter tableViewAdapter;

    @Inject
    ContentItemTableFragmentPresenter presenter;

    /**
     * Source of the table content and receiver of row actions; it may stay null, and every use
     * checks for that.
     */
    private FragmentCallback fragmentCallback;

    private AttachmentOpenHelper attachmentOpenHelper;
    /**
     * Registry id, source document data and readonly flag are read from the arguments in
     * onCreateView and read again later by the attachment callback and the adapter.
     */
    private String registryId;
    private AggregationDocumentData aggregationDocumentData;
    private boolean readonly;

    public ContentItemTableFragment() {
    }

    /**
     * When the system recreates the fragment it uses the no-argument constructor, so the callback
     * then has to come from onAttach.
     */
    public ContentItemTableFragment(FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback given to the constructor wins; the host context is used only when it
        // implements FragmentCallback and none was supplied.
        if (fragmentCallback == null && context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }

    /**
     * Always sets a non-null Bundle, even when arguments is null, so onCreateView reads the
     * arguments and readonly then defaults to true.
     */
    public static ContentItemTableFragment newInstance(FragmentCallback fragmentCallback, Bundle arguments) {
        ContentItemTableFragment createContentItemTableFragment = new ContentItemTableFragment(fragmentCallback);
        Bundle bundle = new Bundle();
        if (arguments != null) bundle.putAll(arguments);
        createContentItemTableFragment.setArguments(bundle);
        return createContentItemTableFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_table_view, container, false);
        // Injection must come before the presenter is used, because presenter is an injected field
        // and is null until this call.
        KazakhmysApplication.getComponent(getActivity()).inject(this);

        ButterKnife.bind(this, view);
        presenter.onAttachView(this, this, view);

        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                registryId = arguments.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA")) {
                aggregationDocumentData = arguments.getParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA");
            }

            // A missing key gives true, so the table is read-only unless the caller passes false.
            // If getArguments() returns null this line is skipped and readonly stays false.
            readonly = arguments.getBoolean("kz.ralrivel.kazakhmys.READONLY", true);
        }

        // The callback returns the fields at call time rather than copies, so it sees the values
        // read just above.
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

        // Row creation is offered only when editing is allowed.
        fabCreateDoc.setVisibility(readonly ? View.GONE : View.VISIBLE);
        fabCreateDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragmentCallback != null) {
                    fragmentCallback.onCreateRow();
                }
            }
        });

        // Runs last because building the adapter needs readonly, and cell clicks need
        // attachmentOpenHelper.
        initAdapters();

        return view;
    }

    private void initAdapters() {
        // Without a callback there is no content, and the table stays empty.
        if (fragmentCallback != null) {
            ContentItem tableContentItem = fragmentCallback.getTableContentItem();
            presenter.showTableItem(tableContentItem);
        }
    }

    /**
     * Each call builds a new model and adapter, so refresh replaces the whole table rather than
     * updating it.
     */
    private void initializeTableView(ContentItem tableContentItem) {

        TableViewModel mTableViewModel = new TableViewModel();
        mTableViewModel.setItemData(tableContentItem);
        mTableViewModel.setContentItemTable(tableContentItem);
        // Create TableView Adapter
        tableViewAdapter = new ContentItemTableAdapter(getContext(), mTableViewModel);
        tableViewAdapter.setReadonly(readonly);
        tableViewAdapter.setCallback(this);
        mTableView.setAdapter(tableViewAdapter);
        mTableView.setTableViewListener(new MyTableViewListener());

        // The header and cell lists come from the model filled from the same content item above.
        tableViewAdapter.setAllItems(mTableViewModel.getColumnHeaderList(), mTableViewModel.getRowHeaderList(), mTableViewModel.getCellList());
    }

    @Override
    public void showTableData(ContentItem tableContentItem) {
        initializeTableView(tableContentItem);
    }

    @Override
    public void returnDocumentAttachmentById(Attachment attachment) {
        attachmentOpenHelper.openAttachment(attachment);
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // Errors whose message is null or empty are dropped with no dialog.
        if(!TextUtils.isEmpty(throwable.getMessage())){
            ServerErrorDialog.newInstance(throwable).show(getChildFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to the attachment helper so it can go on with an attachment open
        // that needed a permission.
        attachmentOpenHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private class MyTableViewListener implements ITableViewListener {
        @Override
        public void onCellClicked(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
            // Assumes every cell is a Cell whose data is a ContentItem; any other type throws
            // ClassCastException.
            Cell cellItem = (Cell) tableViewAdapter.getCellItem(columnPosition, rowPosition);
            ContentItem contentItem = (ContentItem) cellItem.getData();

            // Cell view types: 1 text, 2 multiline text, 3 user list, 13 document attachment
            switch (tableViewAdapter.getCellItemViewType(columnPosition)) {
                case ContentItemTableAdapter.ATTACHMENT_CELL_TYPE:
                    Attachment attachment = contentItem.getAttachment();
                    if (attachment != null) {
                        // Files the viewer can show open directly; a signed file opens as PDF and
                        // an unsigned one as ORIGINAL. Other files are requested from the
                        // presenter, and the result comes back through
                        // returnDocumentAttachmentById.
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
                case ContentItemTableAdapter.USERS_CELL_TYPE:
                    String userListStr = "";
                    // Only lists of three or more users open a dialog. For example, users A, B and
                    // C become "A\n\nB\n\nC".
                    if (contentItem.getUsers().size() > 2) {
                        for (UserOrGroup userOrGroup : contentItem.getUsers()) {
                            // The blank-line separator goes in only after some text exists, so the
                            // first name has none in front of it.
                            if (!TextUtils.isEmpty(userListStr)) {
                                userListStr += "\n\n";
                            }
                            userListStr += Utils.getFullNameUserOrGroup(userOrGroup);
                        }
                        // Skips the dialog when every name came out empty.
                        if (!TextUtils.isEmpty(userListStr)) {
                            TableTextFragmentDialog.newInstance(userListStr).show(getChildFragmentManager(), TAG);
                        }
                    }
                    break;
                case ContentItemTableAdapter.TEXT_MULTILINE_CELL_TYPE: {
                    TextMultiLineCellViewHolder holder = (TextMultiLineCellViewHolder) cellView;
                    // A missing value counts as empty text, and no dialog opens.
                    String text = contentItem.getValue() != null ? contentItem.getValue().getStrValue() : "";
                    if (!TextUtils.isEmpty(text)) {
                        // The full text is shown only when the cell's TextView has cut it short.
                        if (Utils.isElipsizedTextView(holder.cell_textview)) {
                            TableTextFragmentDialog.newInstance(text).show(getChildFragmentManager(), TAG);
                        }
                    }
                    break;
                }
                case ContentItemTableAdapter.TEXT_CELL_TYPE: {
                    TextCellViewHolder holder = (TextCellViewHolder) cellView;
                    String text = contentItem.getValue() != null ? contentItem.getValue().getStrValue() : "";
                    if (!TextUtils.isEmpty(text)) {
                        if (Utils.isElipsizedTextView(holder.cell_textview)) {
                            TableTextFragmentDialog.newInstance(text).show(getChildFragmentManager(), TAG);
                        }
                    }
                    break;
                }
            }
        }

        /**
         * Long presses and header taps do nothing.
         */
        @Override
        public void onCellLongPressed(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
        }

        @Override
        public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int
                columnPosition) {
        }

        @Override
        public void onColumnHeaderLongPressed(RecyclerView.ViewHolder
                                                      columnHeaderView, int columnPosition) {
        }

        @Override
        public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int
                rowPosition) {
        }

        @Override
        public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int
                rowPosition) {
        }
    }

    @Override
    public void onEditRowNum(int rowNum) {
        if (fragmentCallback != null) {
            fragmentCallback.onEditRowNum(rowNum);
        }
    }

    @Override
    public void onRemoveRowNum(int rowNum) {
        if (fragmentCallback != null) {
            fragmentCallback.onRemoveRowNum(rowNum);
        }
    }

    /**
     * Reads the content item from the callback again and rebuilds the table. Call it after the
     * host has changed the rows.
     */
    public void refresh() {
        initAdapters();
    }

    /**
     * Implemented by the host, which holds the table content and carries out row creation, editing
     * and removal.
     */
    public interface FragmentCallback {
        void onCreateRow();
        ContentItem getTableContentItem();

        void onEditRowNum(int rowNum);
        void onRemoveRowNum(int rowNum);
    }
}
