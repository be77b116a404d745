/*
 * A page that lists a document's content items and opens each one on click. newInstance puts the
 * items, the aggregation document data and an optional registry id into the arguments.
 * onCreateView injects dependencies, binds views, attaches the presenter, reads the arguments back
 * and gives the items to a DocumentInfoContentAdapter, whose click callbacks return to this
 * fragment. An attachment the in-app viewer cannot show is fetched through the presenter and comes
 * back through returnDocumentAttachmentById to AttachmentOpenHelper; a viewable one opens as a PDF
 * directly. Container and table clicks start their activities with the same document data and
 * registry id.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentTableViewMode;
import com.ralrivel.kaz.thrift.gen.DocumentRelation;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.ui.activity.ContentItemGroupActivity;
import kz.ralrivel.kazakhmys.ui.activity.FileViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.TableCardViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.TableViewActivity;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.DocInfoDividerItemDecoration;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.DocumentInfoContentAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.IDocumentInfoCallback;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoAttachment;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.ContentTabPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class ContentTabFragment extends BasePageFragment implements ContentTabPresenter.MvpView, IDocumentInfoCallback {

    @Inject
    ContentTabPresenter presenter;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * Created in onCreateView. It reads registryId and aggregationDocumentData through its
     * callback, so it always sees their current values.
     */
    private AttachmentOpenHelper attachmentOpenHelper;

    @BindView(R.id.rvDocumentInfo)
    RecyclerView rvDocumentInfo;

    @BindView(R.id.no_content_IV)
    View noContent;

    private DocumentInfoContentAdapter adapter;
    /**
     * Both fields are filled from the arguments. registryId stays null when newInstance received
     * an empty id.
     */
    private AggregationDocumentData aggregationDocumentData;
    private String registryId;

    public static ContentTabFragment newInstance(ArrayList<ContentHolderLink> contentItems, AggregationDocumentData aggregationDocumentData, String registryId) {
        ContentTabFragment contentTabFragment = new ContentTabFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("kz.ralrivel.kazakhmys.CONTENT_ITEMS", contentItems);
        args.putParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA", aggregationDocumentData);
        // A null or empty id is left out of the arguments, so the fragment later reads null for
        // registryId.
        if (!TextUtils.isEmpty(registryId)) args.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);

        contentTabFragment.setArguments(args);
        return contentTabFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content_tab, container, false);
        // Injection must happen before onAttachView uses the presenter, and binding must happen
        // before rvDocumentInfo is touched below.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);
        presenter.onAttachView(this, this, view);
        Bundle args = getArguments();

        if (args != null) {
            if (args.containsKey("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA"))
                aggregationDocumentData = args.getParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA");
            if (args.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID"))
                registryId = args.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
        }

        attachmentOpenHelper = new AttachmentOpenHelper(ContentTabFragment.this, new AttachmentOpenHelper.ICallback() {
            @Override
            public String getRegistryId() {
                return registryId;
            }

            @Override
            public AggregationDocumentData getAggregationDocumentData() {
                return aggregationDocumentData;
            }
        });

        // Arguments must be present here; newInstance always sets them.
        ArrayList<ContentHolderLink> items = args.getParcelableArrayList("kz.ralrivel.kazakhmys.CONTENT_ITEMS");
        adapter = new DocumentInfoContentAdapter(rvDocumentInfo);
        // There is no header row. The page size is set high because the whole item list is
        // supplied at once by updateData below.
        adapter.haveHeader(false);
        adapter.setPageItemsCount(999);
        adapter.setDocumentInfoCallback(this);
        DocInfoDividerItemDecoration dividerItemDecoration = new DocInfoDividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal_left));
        rvDocumentInfo.addItemDecoration(dividerItemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvDocumentInfo.setLayoutManager(layoutManager);
        adapter.setLoadingLayout(R.layout.view_loading);
        // Vertical scroll deltas go to the page container only if it has set a callback.
        rvDocumentInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (iVerticalScrollPageCallback != null) iVerticalScrollPageCallback.onScrolled(recyclerView, dy);

            }
        });
        rvDocumentInfo.setAdapter(adapter);
        if (aggregationDocumentData == null) {
            if (args.containsKey("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA"))
                aggregationDocumentData = args.getParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA");
        }


        adapter.updateData(items);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onAttachView in onCreateView, so the presenter stops using the destroyed
        // view.
        presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable e) {
        // An error with a null or empty message shows no dialog.
        if (!TextUtils.isEmpty(e.getMessage())) {
            ServerErrorDialog dialog = ServerErrorDialog.newInstance(e);
            dialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateUsersTextView(TextView responsibleTv, List<UserOrGroup> userOrGroups) {
        List<String> names = new ArrayList<>();

        for (UserOrGroup employee : userOrGroups) {
            names.add(Utils.getFIOUserOrGroup(employee));
        }

        responsibleTv.setText(
                Joiner.on(", ")
                        .skipNulls()
                        .join(names)
        );
    }

    @Override
    public void returnDocumentAttachmentById(Attachment attachment) {
        // Second step of the non-viewer path in onAttachmentClick: the attachment the presenter
        // fetched is handed to the helper to open.
        attachmentOpenHelper.openAttachment(attachment);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Forwarded so the helper receives the results of the permission requests it makes.
        attachmentOpenHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onAttachmentClick(InfoAttachment content) {
        Attachment attachment = content.attachment;
        // Files the viewer cannot show are fetched through the presenter first. Viewer files go
        // straight to showInPdf: as the PDF version when the attachment has a digital sign, and as
        // the original otherwise. In both cases the access policy comes from registryId.
        if (!FileViewActivity.isForViewerFile(attachment.getFileName())) {
            presenter.getDocumentAttachmentById(attachment.getId(), UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
        } else {
            if (attachment.isHasDigitalSign()) {
                attachmentOpenHelper.showInPdf(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.PDF);
            } else {
                attachmentOpenHelper.showInPdf(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.ORIGINAL);
            }
        }
    }

    @Override
    public void onContainerClick(ContentItem container) {
        // The container's activity receives the title, the document data, the item itself and the
        // registry id.
        Intent intent = new Intent(getActivity(), ContentItemGroupActivity.class);
        Bundle extras = new Bundle();
        extras.putString("kz.ralrivel.kazakhmys.TITLE", container.getOName());
        extras.putParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA", aggregationDocumentData);
        extras.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", container);

        extras.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
        intent.putExtras(extras);
        getActivity().startActivity(intent);
    }

    @Override
    public void onTableClick(ContentItem table) {
        // Any view mode other than TABLE opens the card view. Both targets get the same extras and
        // open read-only.
        if (table.getTableDefenition().getViewMode() != ContentTableViewMode.TABLE) {
            Intent intent = new Intent(getActivity(), TableCardViewActivity.class);
            Bundle extras = new Bundle();
            extras.putString("kz.ralrivel.kazakhmys.TITLE", table.getOName());
            extras.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", table);
            extras.putParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA", aggregationDocumentData);

            extras.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
            extras.putBoolean("kz.ralrivel.kazakhmys.READONLY", true);
            intent.putExtras(extras);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), TableViewActivity.class);
            Bundle extras = new Bundle();
            extras.putString("kz.ralrivel.kazakhmys.TITLE", table.getOName());
            extras.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", table);
            extras.putParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA", aggregationDocumentData);

            extras.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
            extras.putBoolean("kz.ralrivel.kazakhmys.READONLY", true);
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    /**
     * Relation clicks do nothing on this page.
     */
    @Override
    public void onRelationClick(DocumentRelation relation) {

    }

    @Override
    public void onShowAllRelationsClick(List<DocumentRelation> relations) {

    }
}
