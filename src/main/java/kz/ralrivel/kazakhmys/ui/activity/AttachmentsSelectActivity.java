/*
 * Shows a document's attachments as a selectable list and starts downloading every selected one
 * from a bottom panel. onCreate reads the intent extras: the status to show, the document data,
 * and optionally a prepared list and a registry id. initAdapters either fills the adapter from the
 * prepared list or asks the presenter for the first page, and the presenter answers through
 * updateAttachmentList. Each selection change calls renderDownloadButton, which shows or hides the
 * panel. attachmentOpenHelper reads registryId and aggregationDocumentData through its callback,
 * so downloads use whatever those fields hold at click time.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.AttachmentsSelectListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.AttachmentModel;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentsSelectedActivityPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class AttachmentsSelectActivity extends BaseActivity implements AttachmentsSelectedActivityPresenter.MvpView, AttachmentsSelectListAdapter.OnItemEventListener {
    private final String TAG = AttachmentsSelectActivity.class.getCanonicalName();
    /**
     * Page size for every request and for the adapter's page count; pull-to-refresh always reloads
     * from position 0 with this count.
     */
    private static final int PAGE_ITEMS = 90;
    private String registryId;
    /**
     * When the intent carries this list, it is shown as is and no server request is made on start.
     */
    private ArrayList<AttachmentModel> attachmentsListExtra;
    /**
     * Only attachments whose status has the same int value as this one survive
     * updateAttachmentList.
     */
    private AttachmentExtStatus attachmentExtStatus;
    private AggregationDocumentData aggregationDocumentData;
    private AttachmentOpenHelper attachmentOpenHelper;
    private AttachmentsSelectListAdapter attachmentsSelectListAdapter;

    @Inject AttachmentsSelectedActivityPresenter presenter;
    @Inject UserIdAndTokenHelper userIdAndTokenHelper;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rvAttachmentsSelect) RecyclerView attachmentsListRV;
    @BindView(R.id.tvDonloadButton) TextView tvDonloadButton;
    @BindView(R.id.tvDonloadSize) TextView tvDonloadSize;
    @BindView(R.id.bottom_pannel_LL) View bottomPanel;
    @BindView(R.id.srAttachmentsDownload) SwipeRefreshLayout srAttachmentsDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachments_select);
        // Injection has to come before onAttachView, because presenter is an injected field and is
        // null until then.
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);
        // Binding follows setContentView so the layout's views exist; initAdapters and
        // renderDownloadButton below need these fields.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // finish() only marks the activity to close, so onCreate keeps running through the
            // toolbar and adapter setup below even when an extra is missing.
            if (bundle.containsKey("kz.ralrivel.kazakhmys.ATTACHMENT_EXT_STATUS")) {
                attachmentExtStatus = AttachmentExtStatus.findByValue(bundle.getInt("kz.ralrivel.kazakhmys.ATTACHMENT_EXT_STATUS"));
            } else {
                finish();
            }
            if (bundle.containsKey("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA")) {
                aggregationDocumentData = bundle.getParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA");
            } else {
                finish();
            }
            if (bundle.containsKey("kz.ralrivel.kazakhmys.ATTACHMENTS_LIST")) {
                attachmentsListExtra = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.ATTACHMENTS_LIST");
            }
            if (bundle.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                registryId = bundle.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
        } else {
            finish();
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The up arrow goes through onBackPressed, so it behaves exactly like the system back key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The callback reads the activity's fields on each call rather than copying them now, so
        // later values of registryId and aggregationDocumentData are what the helper sees.
        attachmentOpenHelper = new AttachmentOpenHelper(this, new AttachmentOpenHelper.ICallback() {
            @Override
            public String getRegistryId() {
                return AttachmentsSelectActivity.this.registryId;
            }
            @Override
            public AggregationDocumentData getAggregationDocumentData() {
                return AttachmentsSelectActivity.this.aggregationDocumentData;
            }
        });

        // The adapter must exist before renderDownloadButton reads its selection; with a prepared
        // list, any preselected item makes the panel appear at once.
        initAdapters();
        renderDownloadButton();
    }

    /**
     * Sets up the vertical list, the pull-to-refresh handler and the adapter, then fills it from
     * the extra or shows the loading layout and requests the first page.
     */
    private void initAdapters() {
        attachmentsListRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        attachmentsListRV.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_horizontal));
        attachmentsListRV.addItemDecoration(dividerItemDecoration);
        srAttachmentsDownload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(0, PAGE_ITEMS);
                // The pull spinner is hidden right after the request is sent, not when the answer
                // arrives.
                srAttachmentsDownload.setRefreshing(false);
            }
        });
        attachmentsSelectListAdapter = new AttachmentsSelectListAdapter(this, userIdAndTokenHelper.getAuthSession());
        attachmentsSelectListAdapter.setLoadingLayout(R.layout.view_loading);
        attachmentsSelectListAdapter.setPageItemsCount(PAGE_ITEMS);
        attachmentsSelectListAdapter.setOnItemEventListener(this);
        attachmentsListRV.setAdapter(attachmentsSelectListAdapter);
        if (attachmentsListExtra == null) {
            attachmentsSelectListAdapter.startLoading();
            // A screen finishing for want of its extras has no document to ask for.
            if (!isFinishing()) load(0, PAGE_ITEMS);
        } else {
            // Each item is preselected exactly when its permissions allow downloading the
            // original; for example, three items of which two have that permission start with two
            // selected, and the panel reads 2.
            for (AttachmentModel attachmentModel : attachmentsListExtra) {
                attachmentModel.setSelected(attachmentModel.getAttachment().getAttachmentPermissions().isCanDownloadOriginal());
            }
            attachmentsSelectListAdapter.endLoading(attachmentsListExtra);
        }
    }

    /**
     * Only a load from position 0 empties the adapter first, so a refresh never shows old rows
     * together with new ones.
     */
    private void load(int position, int count) {
        if (position == 0) {
            attachmentsSelectListAdapter.clearItems();
        }

        // The filter carries the paging window, e.g. position 0 and count 90 for the first page.
        FilterHelper.FilterHelperBuilder builder = new FilterHelper.FilterHelperBuilder();
        builder.setPosition(position);
        builder.setCount(count);
        KazFilter filter = builder.build();

        // The answer arrives later, through updateAttachmentList or showServerErrorDialog. The
        // access policy is built from registryId, which stays null if that extra was absent.
        presenter.getDocumentAttachments(
                aggregationDocumentData.getDocument().getId(),
                true,
                filter,
                UserIdAndTokenHelper.getDocumentAccessPolicy(registryId)
        );
    }

    @Override
    public void updateAttachmentList(List<AttachmentModel> attachmentModels) {
        // Filters the presenter's page down to attachmentExtStatus and preselects downloadable
        // items. For example, if two of five models match the status, the adapter receives those
        // two. The second loop marks every input model, but the list built by the first loop holds
        // the same objects, so the kept ones carry their flags too. A null or empty input still
        // ends loading, with an empty list.
        ArrayList<AttachmentModel> attachmentModelArrayList = new ArrayList<>();
        if (attachmentModels != null && attachmentModels.size() > 0) {
            for (AttachmentModel attachmentModel : attachmentModels) {
                if (attachmentModel.getAttachmentExtStatus().getValue() == attachmentExtStatus.getValue()) {
                    attachmentModelArrayList.add(attachmentModel);
                }
            }
            for (AttachmentModel attachmentModel : attachmentModels) {
                attachmentModel.setSelected(attachmentModel.getAttachment().getAttachmentPermissions().isCanDownloadOriginal());
            }
        }
        attachmentsSelectListAdapter.endLoading(attachmentModelArrayList);
        // The selection may have changed with the new items, so the panel is redrawn.
        renderDownloadButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the onAttachView call in onCreate.
        presenter.onDetachView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.attachments_download_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showServerErrorDialog(Throwable e) {
        // An error with a null or empty message shows no dialog.
        if (!TextUtils.isEmpty(e.getMessage())) {
            ServerErrorDialog dialog = ServerErrorDialog.newInstance(e);
            dialog.show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void onItemClick(AttachmentModel attachmentModel) {

    }

    @Override
    public void onItemSelectChange(AttachmentModel attachmentModel) {
        // Each toggle recomputes the selected count and size shown on the panel.
        renderDownloadButton();
    }

    /**
     * Shows the panel with the count and total size while at least one item is selected, and hides
     * it otherwise. The 150 ms fade runs only when visibility actually changes: going from 0 to 1
     * selected fades the panel in, while going from 1 to 2 only updates the texts.
     */
    private void renderDownloadButton() {
        int items = attachmentsSelectListAdapter.getSelectedItems().size();
        if (items > 0) {
            String size = attachmentsSelectListAdapter.getSelectedItemsSize();
            tvDonloadButton.setText(getResources().getString(R.string.button_download_attachments, items));
            tvDonloadSize.setText(size);
            if (bottomPanel.getVisibility() != View.VISIBLE) {
                Animation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(150);
                bottomPanel.setAnimation(animation);
                bottomPanel.animate();
            }
            bottomPanel.setVisibility(View.VISIBLE);
        } else {
            if (bottomPanel.getVisibility() != View.GONE) {
                Animation animation = new AlphaAnimation(1f, 0f);
                animation.setDuration(150);
                bottomPanel.setAnimation(animation);
                bottomPanel.animate();
            }
            bottomPanel.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.bottom_pannel_LL)
    public void onDownloadClick() {
        // When checkPermission returns false, nothing is downloaded; the answer to a permission
        // request comes back through onRequestPermissionsResult below.
        if (!attachmentOpenHelper.checkPermission()) return;
        for (AttachmentModel attachmentModel : attachmentsSelectListAdapter.getSelectedItems()) {
            Attachment attachment = attachmentModel.getAttachment();
            attachmentOpenHelper.onDownloadClick(attachment);
        }
        Toast.makeText(this, getString(R.string.download_start), Toast.LENGTH_LONG).show();
        // The screen closes once every selected attachment has been handed to the helper.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        attachmentOpenHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
