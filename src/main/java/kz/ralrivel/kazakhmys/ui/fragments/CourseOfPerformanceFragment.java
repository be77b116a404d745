/*
 * Shows a document's course of performance as a multi-level list and lets the user open
 * attachments and send reminders from its rows. onCreateView injects and binds the fields,
 * attaches the presenter, reads the document and registry id from the arguments, builds the
 * attachment helper and the reminder bottom sheet, and then asks the presenter for the passed
 * stages. The presenter answers through the MvpView methods. updateCourseOfPerformanceItems builds
 * a new adapter, and each row expansion goes through onExpandChildItems to the presenter and back
 * to updateCourseOfPerformanceChildItemsList. The registry id and aggregation data are read by the
 * attachment helper at call time, so values set later through setAggregationDocumentData are seen.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.ExecutionTree;
import com.multilevelview.MultiLevelRecyclerView;
import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.activity.FileViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.RemindActivity;
import kz.ralrivel.kazakhmys.ui.adapters.CourseOfPerformanceAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.holder.DocumentExecutionTreeHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.PassedStageTreeHolder;
import kz.ralrivel.kazakhmys.ui.adapters.models.CourseOfPerformanceItem;
import kz.ralrivel.kazakhmys.ui.dialog.DocPerfomanceBottomSheetDialog;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.CourseOfPerformancePresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Acts as the presenter's view and as the callback target for tree rows and stage headers, so the
 * adapter passes it twice when it is built.
 */
public class CourseOfPerformanceFragment extends BasePageFragment implements CourseOfPerformancePresenter.MvpView, DocumentExecutionTreeHolder.CourseOfPerformanceCallback, PassedStageTreeHolder.CourseOfPerformanceHeaderCallback {

    /**
     * Null until the component injects it in onCreateView; any use before that point fails.
     */
    @Inject
    CourseOfPerformancePresenter presenter;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * Assigned by ButterKnife.bind in onCreateView from the inflated layout.
     */
    @BindView(R.id.mrvList)
    MultiLevelRecyclerView mrvList;

    private Handler handler;
    /**
     * True only between onResume and onPause.
     */
    boolean isFocus = false;

    /**
     * Read from the arguments and passed unchanged to the presenter and adapter; it stays null
     * when the bundle lacks the key.
     */
    private Document document;
    /**
     * Supplied from outside through the setter and read lazily by the attachment helper's
     * callback.
     */
    private AggregationDocumentData aggregationDocumentData;
    private AttachmentOpenHelper attachmentOpenHelper;
    private DocPerfomanceBottomSheetDialog bottomSheetDialog;

    /**
     * May stay null. Each request derives its access policy from it, and RemindActivity receives
     * it only when it is non-empty.
     */
    private String registryId;

    /**
     * Keeps the bundle as the fragment's arguments, so onCreateView can read the document and
     * registry id keys from it.
     */
    public static CourseOfPerformanceFragment newInstance(Bundle bundle) {
        CourseOfPerformanceFragment fragment = new CourseOfPerformanceFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_course_of_performance, container, false);

        // Injection has to come before onAttachView, because the presenter field is null until the
        // component fills it.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, v);

        // Attached before the first request so that results and errors can be delivered back to
        // this view.
        presenter.onAttachView(this, this, v);

        handler = new Handler();

        // Both values are read before the helper and the stage request use them; a missing bundle
        // leaves both fields null.
        Bundle bundle = getArguments();
        if (bundle != null){
            if (bundle.containsKey("kz.ralrivel.kazakhmys.DOCUMENT")) {
                document = bundle.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
            }
            if (bundle.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                registryId = bundle.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
        }

        // The callback returns the current field values on each call, so the helper sees a
        // registry id or aggregation data assigned after construction.
        attachmentOpenHelper = new AttachmentOpenHelper(this, new AttachmentOpenHelper.ICallback() {
            @Override
            public String getRegistryId() {
                return CourseOfPerformanceFragment.this.registryId;
            }

            @Override
            public AggregationDocumentData getAggregationDocumentData() {
                return CourseOfPerformanceFragment.this.aggregationDocumentData;
            }
        });

        // Inflated without a parent because it becomes the dialog's content view rather than part
        // of the fragment layout.
        View bsv = inflater.inflate(R.layout.document_perfomance_bottom_sheet, null);
        bottomSheetDialog = new DocPerfomanceBottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(bsv);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);
        // A reminder opens RemindActivity with the tapped item's card, plus the registry id when
        // one is present.
        bottomSheetDialog.setCallback(new DocPerfomanceBottomSheetDialog.ICallback() {
            @Override
            public void onRemind(ExecutionTree item) {
                Intent intent = new Intent(getActivity(), RemindActivity.class);
                Bundle extras = new Bundle();
                extras.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION", item.getCard());
                if (!TextUtils.isEmpty(registryId)){
                    extras.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
                }
                intent.putExtras(extras);

                getActivity().startActivity(intent);
            }
        });

        FilterHelper.FilterHelperBuilder builder = new FilterHelper.FilterHelperBuilder();
        // Loads the top-level stages starting at position 0 with a count of 999, using the access
        // policy derived from the registry id.
        presenter.getAllPassedStages((AppCompatActivity)getActivity(), document, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), builder.setPosition(0).setCount(999).build());
        startProgress();

        mrvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mrvList.removeItemClickListeners();
        // With a null animator, expanding and collapsing groups redraws the rows without change
        // animations.
        mrvList.setItemAnimator(null);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        isFocus = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFocus = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetachView();
    }

    /**
     * The error dialog appears only when the throwable carries a non-empty message, but progress
     * is stopped in every case.
     */
    @Override
    public void showServerErrorDialog(Throwable throwable) {
        if (!TextUtils.isEmpty(throwable.getMessage()))
            ServerErrorDialog.newInstance(throwable).show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        stopProgress();
    }

    /**
     * Files the viewer can show open as PDF: signed ones with the PDF type and the rest with the
     * ORIGINAL type. Other files are first fetched by id, and the result arrives in
     * returnDocumentAttachmentById.
     */
    @Override
    public void onAttachmentClick(Attachment attachment) {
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

    /**
     * The item is stored in the sheet before it is shown, so the sheet's remind callback works on
     * the row that was tapped.
     */
    @Override
    public void onRemind(ExecutionTree item) {
        bottomSheetDialog.setExecutionTree(item);
        bottomSheetDialog.show();
    }

    /**
     * Requests the row's children starting at position 0 with a count of 999; the presenter hands
     * them back through updateCourseOfPerformanceChildItemsList together with the same item.
     */
    @Override
    public void onExpandChildItems(CourseOfPerformanceItem item) {
        FilterHelper.FilterHelperBuilder builder = new FilterHelper.FilterHelperBuilder();
        presenter.getExecutionTree(item, document, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), builder.setPosition(0).setCount(999).build());
    }

    @Override
    public void returnDocumentAttachmentById(RResult<Attachment> rResult) {
        Attachment attachment = rResult.getObject();
        attachmentOpenHelper.openAttachment(attachment);
    }

    @Override
    public void updateCourseOfPerformanceItems(List<CourseOfPerformanceItem> courseOfPerformanceItems) {
        adapter = CourseOfPerformanceAdapter.createAdapterWithFIX(getContext(), document, courseOfPerformanceItems, mrvList, this, this);
        mrvList.setAdapter(adapter);
        if (adapter.getItemCount() > 0){
            mrvList.toggleItemsGroup(adapter.getItemCount()-1);
        }
    }

    @Override
    public void updateCourseOfPerformanceChildItemsList(CourseOfPerformanceItem item, List<RecyclerViewItem> items) {
        item.addChildren(items);
        mrvList.toggleItemsGroup(item.getInParentPosition());
    }

    public void onDownloadClick(Attachment item) {
        attachmentOpenHelper.onDownloadClick(item);
    }

    public void setAggregationDocumentData(AggregationDocumentData aggregationDocumentData) {
        this.aggregationDocumentData = aggregationDocumentData;
    }

    /**
     * Forwarded to the attachment helper, which handles the permission results for its download
     * and open actions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        attachmentOpenHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void startProgress(){

    }

    public void stopProgress(){

    }

    /**
     * Rebuilt on each full list update, and read to find the last group to expand.
     */
    private CourseOfPerformanceAdapter adapter;
}
