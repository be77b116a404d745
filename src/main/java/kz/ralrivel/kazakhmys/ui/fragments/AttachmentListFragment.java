/*
 * Shows the attachments of one document as a list, or as a two-column grid on tablets, and routes
 * taps on them to opening, downloading, signing or a popup menu. The host must pass the document
 * in through setAggregationDocumentData before the view is created, because onCreateView reads its
 * status to build the adapter and loadAttachmentsList reads its id. Loading and fetching go
 * through AttachmentListPresenter, which answers through the MvpView callbacks here.
 * AttachmentOpenHelper does the opening and downloading, reading the registry id and document data
 * back through its callback. A local download broadcast, listened to only while the fragment is
 * resumed, refreshes the rows.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.activity.AttachmentsSelectActivity;
import kz.ralrivel.kazakhmys.ui.activity.FileViewActivity;
import kz.ralrivel.kazakhmys.ui.adapters.AttachmentListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.AttachmentModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;
import kz.ralrivel.kazakhmys.ui.dialog.AttachmentsBottomSheetDialog;
import kz.ralrivel.kazakhmys.ui.dialog.CertificateFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.SignatureSelectorFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.UserOrGroupFragmentDialog;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentListPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.ToastUtils;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class AttachmentListFragment extends BasePageFragment implements AttachmentListPresenter.MvpView, AttachmentListAdapter.OnItemEventListener {

    /**
     * Read from the ARG_REGISTRY_ID argument in onCreateView and left null if that key is absent;
     * every presenter request turns it into an access policy.
     */
    private String registryId;

    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.attachment_list_RV)
    RecyclerView documentListRV;
    @BindView(R.id.no_content_IV)
    LinearLayout noContentIV;
    @BindView(R.id.progress)
    RelativeLayout progressRL;

    private AttachmentListAdapter attachmentListAdapter;

    /**
     * Set from outside through setAggregationDocumentData, not from the arguments bundle;
     * onDownloadAllClick also passes it on to the selection screen.
     */
    private AggregationDocumentData aggregationDocumentData;

    @Inject
    LocalStorage localStorage;
    @Inject
    AttachmentListPresenter presenter;
    @Inject
    ServerConfig serverConfig;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    SignatureManagerBCRx signatureManagerRx;

    private AttachmentOpenHelper attachmentOpenHelper;
    boolean mBound = false;

    private AttachmentsBottomSheetDialog bottomSheetDialog;

    /**
     * The registry id stored here is read back in onCreateView; the document itself still has to
     * be supplied with setAggregationDocumentData.
     */
    public static AttachmentListFragment newInstance(String documentId, String registry_id) {
        AttachmentListFragment fragment = new AttachmentListFragment();
        Bundle args = new Bundle();
        args.putString("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", documentId);
        args.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registry_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("kz.ralrivel.kazakhmys.ui.service.ACTION_DOWNLOAD_ATTACHMENT");
        // The receiver is registered on resume and removed on pause, so download broadcasts sent
        // while the fragment is paused never reach it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(onNotice, filter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregister since the activity is not visible
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(onNotice);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_attachment_list, container, false);
        // Injection must come first, because the presenter and session helper used a few lines
        // below are null until this call fills them.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, rootView);
        // Views are bound before the presenter is attached, so the fragment it receives already
        // has its view fields set.
        presenter.onAttachView(this, this, rootView);

        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                registryId = arguments.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
        }
        // The callback reads the fields on each call, so later changes to registryId or
        // aggregationDocumentData reach the helper without rebuilding it.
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
        attachmentListAdapter = new AttachmentListAdapter(getActivity(),
                userIdAndTokenHelper.getAuthSession(), aggregationDocumentData.getDocument().getStatus(), Utils.isTablet(getActivity()));
        attachmentListAdapter.setOnItemEventListener(this);
        documentListRV.setHasFixedSize(true);
        layoutManager = getLayoutManager();
        documentListRV.setLayoutManager(layoutManager);
        documentListRV.setAdapter(attachmentListAdapter);
        // The first load passes reload false, which keeps existing items and uses CACHE_ONERROR.
        loadAttachmentsList(false);
        return rootView;
    }

    public void setAggregationDocumentData(AggregationDocumentData aggregationDocumentData) {
        this.aggregationDocumentData = aggregationDocumentData;
    }

    /**
     * Tablets get two columns per row, and phones get a single vertical list.
     */
    private RecyclerView.LayoutManager getLayoutManager() {
        if (Utils.isTablet(getActivity())) {
            return new GridLayoutManager(getActivity(), 2);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            return linearLayoutManager;
        }
    }

    /**
     * Does nothing when no document is set. With reload true the adapter is emptied first, because
     * updateAttachmentList only appends, and CACHE_NONE is passed; with false, CACHE_ONERROR is
     * passed. For example, after a successful signature the list is cleared and requested again
     * with CACHE_NONE.
     */
    private void loadAttachmentsList(boolean reload) {
        if (aggregationDocumentData != null && aggregationDocumentData.getDocument() != null) {
            if(reload) {
                attachmentListAdapter.cliarItems();
            }
            presenter.getDocumentAttachments(aggregationDocumentData.getDocument().getId(), true, new FilterHelper.FilterHelperBuilder().build(),
                    UserIdAndTokenHelper.getDocumentAccessPolicy(registryId),
                    Utils.isTablet(getActivity()), reload ? APICache.CACHE_NONE : APICache.CACHE_ONERROR);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetachView();
    }

    /**
     * Chooses how to open a tapped attachment, and the first match wins. A signed attachment, or
     * one whose preview list includes PDF, opens as PDF. Otherwise, if original download is
     * allowed and FileViewActivity accepts the file name, the original opens in the viewer. Every
     * remaining case asks the presenter to fetch the attachment, and the answer arrives in
     * returnDocumentAttachmentById. For example, an unsigned file with no PDF preview and no
     * permissions object falls through to that final fetch.
     */
    @Override
    public void onItemClick(Attachment attachment, AttachmentType type) {
        if (attachment.isHasDigitalSign()) { //Если вложение подписано ЭЦП
            attachmentOpenHelper.showInPdf(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.PDF);
        } else if (attachment.getPreview() != null && attachment.getPreview().contains(AttachmentType.PDF)) { //Проверка на наличии pdf фалйлва
            attachmentOpenHelper.showInPdf(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.PDF);
        } else if (attachment.getAttachmentPermissions() != null && attachment.getAttachmentPermissions().isCanDownloadOriginal()) {
            if (FileViewActivity.isForViewerFile(attachment.getFileName())) {
                attachmentOpenHelper.showInPdf(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.ORIGINAL);
            } else {
                presenter.getDocumentAttachmentById(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
            }
        } else {
            presenter.getDocumentAttachmentById(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
        }
    }

    @Override
    public void onDownloadClick(Attachment attachment) {
        attachmentOpenHelper.onDownloadClick(attachment);
    }

    @Override
    public void onDownloadWoWatermarkClick(Attachment attachment) {
        attachmentOpenHelper.onDownloadWoWatermarkClick(attachment);
    }

    @Override
    public void onMenuClick(View view, Attachment attachment) {
        // The menu appears only after the presenter fetches the attachment by id and calls
        // returnDocumentAttachmentByIdForMenu.
        presenter.getDocumentAttachmentByIdForMenu(view, attachment.getId(), UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
    }

    @Override
    public void onDownloadDigitalSignClick(Attachment attachment) {
        attachmentOpenHelper.onDownloadDigitalSignClick(attachment);
    }

    @Override
    public void returnDocumentAttachmentByIdForMenu(View view, Attachment attachment) {
        attachmentListAdapter.showPopupMenu(view, attachment);
    }

    @Override
    public void onDownloadPdfClick(Attachment attachment) {
        attachmentOpenHelper.onDownloadPdfClick(attachment);
    }

    @Override
    public void onDownloadAllClick(AttachmentModel model) {
        Intent intent = new Intent(getActivity(), AttachmentsSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA", aggregationDocumentData);
        bundle.putInt("kz.ralrivel.kazakhmys.ATTACHMENT_EXT_STATUS", model.getAttachmentExtStatus().getValue());
        bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.ATTACHMENTS_LIST", model.getAttachmentsList());
        if (!TextUtils.isEmpty(registryId)) {
            bundle.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
        }
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    @Override
    public void onOriginalUserClick(UserOrGroup userOrGroup) {
        UserOrGroupFragmentDialog.newInstance(userOrGroup).show(this.getFragmentManager(), CertificateFragmentDialog.TAG);
    }

    @Override
    public void onSignAttachmentClick(Attachment attachment) {
        showSignDialog(attachment);
    }

    /**
     * The dialog opens in sign mode, and key selection is ignored here. A reported success reloads
     * the list from scratch, while a failure leaves it as it is.
     */
    private void showSignDialog(Attachment attachment) {
        SignatureSelectorFragmentDialog dialog = SignatureSelectorFragmentDialog.newInstance(attachment, registryId);
        dialog.setDlgType(SignatureSelectorFragmentDialog.DLG_TYPE.SIGN);
        dialog.setDialogCallback(new SignatureSelectorFragmentDialog.IDialogCallback() {
            @Override
            public void onSelectKey(SignSettingsModel key) {
            }

            @Override
            public void onSignatureAttachmentResult(String signatures, Boolean success) {
                if (success) {
                    loadAttachmentsList(true);
                }
            }
        });

        dialog.show(getChildFragmentManager(), "delegateDlg");
    }


    @Override
    public void updateAttachmentList(RResult<AttachmentModel> datas) {
        if (datas.getResultList() != null && datas.getResultList().size() > 0) {
            attachmentListAdapter.addNewItems(datas.getResultList());
            noContentIV.setVisibility(View.GONE);
        } else {
            noContentIV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnDocumentAttachmentById(Attachment attachment) {
        attachmentOpenHelper.openAttachment(attachment);
    }

    /**
     * When fetching the attachment fails, the fragment falls back to asking the presenter to
     * decrypt the original; openDecryptedFile opens a resulting uri through the helper.
     */
    @Override
    public void returnDocumentAttachmentByIdError(Attachment attachment, DefaultErrorBundle e) {
        presenter.decryptAttachment(attachment, AttachmentType.ORIGINAL, true);
    }

    @Override
    public void openDecryptedFile(Uri attachment) {
        attachmentOpenHelper.openAttachmentUri(attachment);
    }

    @Override
    public void onLoadNeed() {
    }

    /**
     * Nothing is shown when the throwable has no message; otherwise a short toast with its
     * localized message appears.
     */
    @Override
    public void showServerErrorDialog(Throwable throwable) {
        if (!TextUtils.isEmpty(throwable.getMessage()))
            ToastUtils.getInstance(getActivity()).showToast(throwable.getLocalizedMessage(), Toast.LENGTH_SHORT);
    }

    @Override
    public void startProgress() {
        progressRL.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopProgress() {
        progressRL.setVisibility(View.GONE);
    }


    /**
     * Redraws every row on any download broadcast; the null check covers a broadcast that arrives
     * before the adapter exists.
     */
    private BroadcastReceiver onNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (attachmentListAdapter != null) {
                attachmentListAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Permission answers are forwarded to the open helper unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        attachmentOpenHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
