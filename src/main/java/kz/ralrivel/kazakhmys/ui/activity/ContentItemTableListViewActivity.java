/*
 * Shows the rows of a document's table part as a vertical list and opens whatever cell the user
 * taps. onCreate reads the title, registry id, content item and aggregation data from the intent
 * extras, and closes the screen at once if the content item or the aggregation data is missing. It
 * then builds the adapter and passes the content item to the presenter. showTableData, the view
 * callback, fills the adapter with rows. Tapped cells are routed by type: attachments open through
 * attachmentOpenHelper, either directly or after the presenter fetches them, and long text or user
 * lists open in a text dialog.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.ui.adapters.ContentItemsListMainAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.BaseCellViewHolder;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.dialog.TableTextFragmentDialog;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableListViewActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Представление для отображения детального представления табличной части документа
 *
 */
public class ContentItemTableListViewActivity extends BaseActivity implements ContentItemTableListViewActivityPresenter.MvpView,
        BaseCellViewHolder.OnItemEventListener {
    /**
     * Used as the fragment tag for the text dialogs opened from onItemClick.
     */
    private static final String TAG = ContentItemTableListViewActivity.class.getCanonicalName();


    @Inject
    ContentItemTableListViewActivityPresenter presenter;

    @Inject
    AttachmentHelper attachmentHelper;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @BindView(R.id.rvTableView)
    RecyclerView rvTableView;

    /**
     * Stays null when the registry id extra is absent, and is then passed as null to
     * getDocumentAccessPolicy.
     */
    private String registryId;
    private ContentItem contentItem;

    private ContentItemsListMainAdapter mainAdapter;
    private AttachmentOpenHelper attachmentOpenHelper;
    private AggregationDocumentData aggregationDocumentData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_item_table_listview);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Injection must come before presenter.onAttachView and before initializeTableView reads
        // userIdAndTokenHelper, because both use injected fields.
        KazakhmysApplication.getComponent(this).inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        presenter.onAttachView(this, this);

        // The callback reads the fields each time it is called, so it returns registryId and
        // aggregationDocumentData as assigned later in onCreate, not the nulls they hold at this
        // point.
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

        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.TITLE")) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("kz.ralrivel.kazakhmys.TITLE"));
        }
        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
            registryId = getIntent().getStringExtra("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
        }

        // The adapter is created before showTableItem is called, so mainAdapter already exists
        // when rows are delivered to showTableData.
        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.CONTENT_ITEM") && getIntent().hasExtra("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA")) {
            aggregationDocumentData = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA");
            contentItem = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.CONTENT_ITEM");
            initAdapters();
            presenter.showTableItem(contentItem);
        } else {
            // Without both extras the activity closes without showing anything.
            finish();
        }
    }

    private void initAdapters() {
        initializeTableView();
    }

    /**
     * Инициализация адаптеров таблицы
     */
    private void initializeTableView() {
        rvTableView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mainAdapter = new ContentItemsListMainAdapter(this, userIdAndTokenHelper.getAuthSession());
        mainAdapter.setLoadingLayout(R.layout.view_loading);
        mainAdapter.setPageItemsCount(999);
        mainAdapter.setOnItemEventListener(this);
        mainAdapter.setRecyclerView(rvTableView);
        // 8 dp is converted to pixels for the current screen density before it is given to the
        // decoration.
        rvTableView.addItemDecoration(new MarginItemDecoration(Utils.dpToPx(this, 8)));
        rvTableView.setAdapter(mainAdapter);
    }

    /**
     * Отображаем список строк с контентом в адаптере
     */
    @Override
    public void showTableData(ArrayList<List<ContentItem>> items) {
        mainAdapter.clearItems();
        // The adapter is cleared first, so rows from an earlier call are not kept.
        mainAdapter.endLoading(items, true);
    }

    @Override
    public void onItemClick(ContentItem item, int position) {
        // Stays empty for item types not handled below, so those taps do nothing.
        String text = "";

        switch (item.getType()) {
            case ATTACHMENT:
                Attachment attachment = item.getAttachment();
                if (attachment != null) {
                    // Files the viewer can show open as PDF: signed attachments are requested as
                    // the PDF type and unsigned ones as ORIGINAL. Other files are fetched by id
                    // through the presenter, and the result comes back to
                    // returnDocumentAttachmentById.
                    if (FileViewActivity.isForViewerFile(attachment.getFileName())) {
                        if (attachment.isHasDigitalSign()) {
                            attachmentOpenHelper.showInPdf(attachment,
                                    UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.PDF);
                        } else {
                            attachmentOpenHelper.showInPdf(attachment,
                                    UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.ORIGINAL);
                        }
                    } else {
                        presenter.getDocumentAttachmentById(attachment.getId(),
                                UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
                    }
                }
                break;

            case USER_CHOICE:
                // The dialog appears only for more than two users, so lists of one or two entries
                // give no dialog. With three users A, B and C the text becomes "A\n\nB\n\nC".
                if (item.getUsers().size() > 2) {
                    for (UserOrGroup userOrGroup : item.getUsers()) {
                        // The blank-line separator is added only once text is non-empty, so no
                        // separator comes before the first name.
                        if (!TextUtils.isEmpty(text)) {
                            text += "\n\n";
                        }
                        text += Utils.getFullNameUserOrGroup(userOrGroup);
                    }

                    if (!TextUtils.isEmpty(text)) {
                        TableTextFragmentDialog.newInstance(text).show
                                (getSupportFragmentManager(), TAG);
                    }
                }
                break;

            case MULTILINE_TEXT_FIELD:
                // A null value leaves text empty, so no dialog is shown.
                if (item.getValue() != null) {
                    text = item.getValue().getStrValue();
                }

                if (!TextUtils.isEmpty(text)) {
                    TableTextFragmentDialog.newInstance(text).show
                            (getSupportFragmentManager(), TAG);
                }

                break;

            case TEXT_FIELD:
                // Same handling as the multiline case: the string value is shown only when it is
                // non-empty.
                if (item.getValue() != null) {
                    text = item.getValue().getStrValue();
                }

                if (!TextUtils.isEmpty(text)) {
                    TableTextFragmentDialog.newInstance(text).show
                            (getSupportFragmentManager(), TAG);
                }
                break;
        }
    }


    @Override
    public void returnDocumentAttachmentById(Attachment attachment) {
        // The attachment fetched by the presenter is opened by the same helper that handles the
        // direct PDF path.
        attachmentOpenHelper.openAttachment(attachment);
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // Errors with a null or empty message are dropped and show no dialog.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog.newInstance(throwable).show
                    (getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    /**
     * Записывает элемент декорации отступ от краев
     */
    class MarginItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Offset in pixels, applied to every side of each row.
         */
        private int spaceHeight = 0;

        public MarginItemDecoration(int spaceHeight) {
            this.spaceHeight = spaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only the first row gets a top offset. Each later row relies on the bottom offset of
            // the row above, so rows are 8 dp apart, not 16.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spaceHeight;
            }
            outRect.left = spaceHeight;
            outRect.right = spaceHeight;
            outRect.bottom = spaceHeight;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the document viewer reports a completed action, this screen returns RESULT_OK with
        // the same flag so its own caller can react. Otherwise no result is set.
        if (requestCode == ARG.REQUEST_CODE_VIEW_DOCUMENT && data != null && data.hasExtra("documentActionDone")) {
            setResult(RESULT_OK, new Intent().putExtra("documentActionDone", true));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go to the helper, which made the permission request while opening an
        // attachment.
        attachmentOpenHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
