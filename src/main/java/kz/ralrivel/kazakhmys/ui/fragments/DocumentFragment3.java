/*
 * Shows one document's information as a list in a RecyclerView and opens further screens for its
 * attachments, content groups, tables and related documents. The document data comes from the
 * field or the arguments bundle and is fed to DocumentInfoAdapter, which calls the
 * IDocumentInfoCallback methods here on taps. The presenter is injected and attached in
 * onCreateView. It fetches attachments that cannot go straight to the viewer and returns them
 * through returnDocumentAttachmentById. AttachmentOpenHelper opens files and reads the registry id
 * and document data through its callback.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentTableViewMode;
import com.ralrivel.kaz.thrift.gen.DocumentRelation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemGroupActivity;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.activity.FileViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.RelationDocumentListActivity;
import kz.ralrivel.kazakhmys.ui.activity.TableCardViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.TableViewActivity;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.DocInfoDividerItemDecoration;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.DocumentInfoAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.IDocumentInfoCallback;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoAttachment;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentPresenter3;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class DocumentFragment3 extends BasePageFragment implements DocumentPresenter3.MvpView, IDocumentInfoCallback {
    /**
     * Set by setAggregationDocumentData or, in onCreateView, from the arguments. It stays null
     * until one of these runs, and then the adapter gets no data.
     */
    private AggregationDocumentData aggregationDocumentData;

    @BindView(R.id.vMarkColor)
    View vMarkColor;

    @Inject
    DocumentPresenter3 presenter;

    @BindView(R.id.rvDocumentInfo)
    RecyclerView rvDocumentInfo;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    private DocumentInfoAdapter adapter;

    /**
     * Root view inflated in onCreateView and handed to the presenter.
     */
    private View parrentView;

    private AttachmentOpenHelper attachmentOpenHelper;
    /**
     * Read from the arguments in onCreateView. It selects the document access policy for
     * attachment requests and is passed to the container and table screens.
     */
    private String registryId;

    /**
     * Stores the ids under argument keys. setAggregationDocumentData later adds the document data
     * to this same bundle.
     */
    public static DocumentFragment3 newInstance(String docId, String registryId) {
        DocumentFragment3 fragment = new DocumentFragment3();
        Bundle args = new Bundle();
        args.putString("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", docId);
        args.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parrentView = inflater.inflate(R.layout.fragment_document3, container, false);

        // Injection must run before presenter is used just below. ButterKnife binding must come
        // before the adapter is built on rvDocumentInfo.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, parrentView);

        presenter.onAttachView(this, this, parrentView);

        Bundle b = getArguments();
        if (b != null) {
            if (b.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID"))
                registryId = b.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
        }

        // The callback returns the current fields at call time, so later changes to registryId or
        // aggregationDocumentData are seen when an attachment opens.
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

        adapter = new DocumentInfoAdapter(rvDocumentInfo);
        adapter.haveHeader(true);
        adapter.setDocumentInfoCallback(this);

        DocInfoDividerItemDecoration decoration = new DocInfoDividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal_left));

        rvDocumentInfo.addItemDecoration(decoration);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvDocumentInfo.setLayoutManager(linearLayoutManager);
        adapter.setLoadingLayout(R.layout.view_loading);

        // Forwards only the vertical delta to the page scroll callback, and only when one is set.
        rvDocumentInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (iVerticalScrollPageCallback != null) {
                    iVerticalScrollPageCallback.onScrolled(recyclerView, dy);
                }
            }
        });

        rvDocumentInfo.setAdapter(adapter);

        // Data set before the view existed is kept in the field. The arguments are read only when
        // the field is null, which covers a fragment recreated from its saved arguments.
        if (aggregationDocumentData == null) {
            if (b.containsKey("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA"))
                aggregationDocumentData = b.getParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA");
        }

        if (aggregationDocumentData != null)
            adapter.updateData(aggregationDocumentData);

        return parrentView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter together with the view, matching the attach in onCreateView, so
        // each new view attaches again.
        presenter.onDetachView();
    }

    /**
     * Writes the data into the existing arguments as well as the field, so it is found again after
     * the view is recreated. getArguments must not be null here, which holds for instances made by
     * newInstance.
     */
    public void setAggregationDocumentData(AggregationDocumentData aggregationDocumentData) {
        Bundle oldArgs = getArguments();
        oldArgs.putParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA", aggregationDocumentData);
        setArguments(oldArgs);
        this.aggregationDocumentData = aggregationDocumentData;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a related document screen started by onRelationClick or onShowAllRelationsClick
        // reports documentActionDone, the host activity's result is set to RESULT_OK with the same
        // flag. This passes the signal up one level.
        if (requestCode == ARG.REQUEST_CODE_VIEW_DOCUMENT) {
            if (data != null) {
                if (data.hasExtra("documentActionDone")) {
                    Intent intent = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, intent.putExtra("documentActionDone", true));
                }
            }
        }
    }

    public void updateViews(AggregationDocumentData aggregationDocumentData) {

    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // A throwable with a null or empty message shows no dialog.
        if (!TextUtils.isEmpty(throwable.getMessage()))
            ServerErrorDialog.newInstance(throwable).show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // All permission results are handed to attachmentOpenHelper.
        attachmentOpenHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onAttachmentClick(InfoAttachment infoAttachment) {
        Attachment attachment = infoAttachment.attachment;
        // Files the viewer supports open without a server call. Other files are first fetched by
        // id through the presenter, and the answer arrives in returnDocumentAttachmentById.
        if (FileViewActivity.isForViewerFile(attachment.getFileName())) {
            // показываем его сразу, потому что знаем что формат поддерживает

            // если на документе есть подпись - показываем под именем PDF
            // если подписи нет - то оригинал
            if (attachment.isHasDigitalSign()) {
                attachmentOpenHelper.showInPdf(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.PDF);
            } else {
                attachmentOpenHelper.showInPdf(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.ORIGINAL);
            }

        } else {
            presenter.getDocumentAttachmentById(attachment.getId(), UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
        }
    }

    @Override
    public void onContainerClick(ContentItem contentItem) {
        // Passes the title, the whole document data, the selected item and the registry id to the
        // group screen. No request code is used, so no result comes back here.
        Intent intent = new Intent(getActivity(), ContentItemGroupActivity.class);
        Bundle arg = new Bundle();
        arg.putString("kz.ralrivel.kazakhmys.TITLE", contentItem.getOName());
        arg.putParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA", aggregationDocumentData);
        arg.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", contentItem);
        arg.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
        intent.putExtras(arg);
        getActivity().startActivity(intent);
    }

    @Override
    public void onTableClick(ContentItem contentItem) {
        Intent intent;

        // Only the TABLE view mode opens the grid screen. Every other mode, including null, goes
        // to the card screen. Both screens get the same extras with READONLY set to true.
        if (contentItem.getTableDefenition().getViewMode() != ContentTableViewMode.TABLE) {
            intent = new Intent(getActivity(), TableCardViewActivity.class);
            Bundle arg = new Bundle();
            arg.putString("kz.ralrivel.kazakhmys.TITLE", contentItem.getOName());
            arg.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", contentItem);

            arg.putParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA", aggregationDocumentData);
            arg.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
            arg.putBoolean("kz.ralrivel.kazakhmys.READONLY", true);

            intent.putExtras(arg);
            startActivity(intent);
        } else {
            intent = new Intent(getActivity(), TableViewActivity.class);
            Bundle arg = new Bundle();
            arg.putString("kz.ralrivel.kazakhmys.TITLE", contentItem.getOName());
            arg.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", contentItem);

            arg.putParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA", aggregationDocumentData);
            arg.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
            arg.putBoolean("kz.ralrivel.kazakhmys.READONLY", true);

            intent.putExtras(arg);
            startActivity(intent);
        }
    }

    @Override
    public void onRelationClick(DocumentRelation documentRelation) {
        Intent intent = new Intent(getContext(), DocumentInformationActivity.class);
        // Only the relation's second document id is sent. The result comes back through
        // onActivityResult.
        intent.putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", documentRelation.getDocId2());
        startActivityForResult(intent, ARG.REQUEST_CODE_VIEW_DOCUMENT);
    }

    @Override
    public void onShowAllRelationsClick(List<DocumentRelation> documentRelation) {
        // A null or empty list starts nothing.
        if (documentRelation != null && documentRelation.size() > 0) {
            Intent intent = new Intent(getContext(), RelationDocumentListActivity.class);
            // The list is copied into an ArrayList, which goes into the intent as a Serializable
            // extra.
            intent.putExtra("kz.ralrivel.kazakhmys.DOCUMENTS_LIST", new ArrayList<>(documentRelation));
            startActivityForResult(intent, ARG.REQUEST_CODE_VIEW_DOCUMENT);
        }
    }

    @Override
    public void returnDocumentAttachmentById(Attachment attachment) {
        attachmentOpenHelper.openAttachment(attachment);
    }
}
