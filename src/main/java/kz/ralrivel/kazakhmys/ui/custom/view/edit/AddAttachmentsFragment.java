/*
 * Lets the user attach one file to a document's content item. A tap opens the system file picker,
 * and the chosen file is checked against the MAX_FILE_SIZE entry from LocalStorage before it goes
 * to the presenter for upload. The presenter answers through the MvpView methods: these toggle the
 * progress overlay, replace the list with the uploaded item or drop a removed one, and report
 * errors or completion. setData supplies the Document and ContentHolderLink, and the link's
 * content item is kept in step with the list, so its attachment is set after an upload and cleared
 * on removal.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.Document;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.ui.adapters.AttachmentsContentItemAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.Utils;

import timber.log.Timber;

public class AddAttachmentsFragment extends Fragment implements AddAttachmentsFragmentPresenter.MvpView, AttachmentsContentItemAdapter.OnItemEventListener {
    private static final String ARG_REG_ID = "kz.ralrivel.kazakhmys.ui.dialog.ARG_REG_ID";
    private static final String ARG_CARD_ID = "kz.ralrivel.kazakhmys.ui.dialog.ARG_CARD_ID";
    private static final String ARG_UPLOAD_ITEM = "kz.ralrivel.kazakhmys.ui.dialog.ARG_UPLOAD_ITEM";
    private static final String ARG_UPLOAD_ITEM_STATUS = "kz.ralrivel.kazakhmys.ui.dialog.ARG_UPLOAD_ITEM_STATUS";
    private static final String ARG_DOCUMENT = "kz.ralrivel.kazakhmys.ui.dialog.ARG_DOCUMENT";

    @Inject
    LocalStorage localStorage;
    @Inject
    AddAttachmentsFragmentPresenter presenter;

    private AttachmentsContentItemAdapter attachmentListAdapter;
    private IDialogCallback dialogCallback;
    /**
     * Passed into each new UploadItem built from a picked file.
     */
    private AttachmentExtStatus currentAttachmentExtStatus;

    @BindView(R.id.rvAttachments)
    RecyclerView rvAttachments;
    @BindView(R.id.add_attachment_container_LL)
    View add_attachment_container_LL;
    @BindView(R.id.progress)
    View progress;

    public static final String TAG = "AddAttachmentsFragment";

    private Document document;
    private ContentHolderLink contentHolderLink;

    public AddAttachmentsFragment() {
    }

    /**
     * Errors whose message is null or empty are dropped without a dialog; all others open
     * ServerErrorDialog under its own tag.
     */
    @Override
    public void showServerErrorDialog(Throwable throwable) {
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog.newInstance(throwable).show(getFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    /**
     * Clearing first means that after each finished upload the list holds only that one item, and
     * the same attachment is written into the link's content item. setData must have run, since
     * contentHolderLink is used here without a null check.
     */
    @Override
    public void attachmentLoadingDone(UploadItem uploadItem) {
        attachmentListAdapter.clearItems();
        attachmentListAdapter.addItem(uploadItem);
        contentHolderLink.getContentItem().setAttachment(uploadItem.getAttachment());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with presenter.onAttachView in onCreateView, ending the presenter's link to this
        // view when the fragment's views are torn down.
        presenter.onDetachView();
    }

    /**
     * The content item's attachment is cleared at once, but the row itself is taken out only
     * later, when the presenter calls attachmentRemoved.
     */
    @Override
    public void onItemRemove(int position, UploadItem item) {
        presenter.removeAttachment(item, null);
        contentHolderLink.getContentItem().setAttachment(null);
    }

    /**
     * Notified from saveDone once the presenter reports a save, whatever the results list
     * contains.
     */
    public interface IDialogCallback {
        void onDone();
    }

    public void setDialogCallback(IDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    /**
     * Can run before or after onCreateView. Before, the adapter is still null, so the values are
     * only stored and onCreateView shows the attachment. After, the list is rebuilt here from the
     * link's current attachment. contentHolderLink must not be null once the adapter exists.
     */
    public void setData(Document document, ContentHolderLink contentHolderLink) {
        this.document = document;
        this.contentHolderLink = contentHolderLink;

        if (attachmentListAdapter != null && contentHolderLink.getContentItem().getAttachment() != null) {
            attachmentListAdapter.clearItems();
            attachmentListAdapter.addItem(new UploadItem(getContext(), contentHolderLink.getContentItem().getAttachment()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Also returns when the picker comes back without an Intent, as on a cancel, so no result
        // code is looked at in that case.
        if (data == null)
            return;

        switch (requestCode) {
            case ARG.PICKFILE_RESULT_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    Map<String, String> map = localStorage.getInfo();
                    // Stays 0 when the info map is null or has no MAX_FILE_SIZE entry, so then
                    // only files whose reported size is 0 or less pass. A non-numeric entry makes
                    // Long.parseLong throw NumberFormatException.
                    long fileSizeAttachment = 0;
                    if (map != null && map.containsKey("MAX_FILE_SIZE")) {
                        fileSizeAttachment = Long.parseLong(map.get("MAX_FILE_SIZE"));
                    }
                    //check file size
                    if (Utils.getFileSize(getActivity(), data.getData()) <= fileSizeAttachment) {
                        // The limit is inclusive. With MAX_FILE_SIZE "1000", a file reported as
                        // 1000 is uploaded, while one of 1001 gets the error dialog, which shows
                        // the limit through Utils.readableFileSize.
                        presenter.uploadFile(document, new UploadItem(getActivity(), uri, currentAttachmentExtStatus), null);
                    } else {
                        ServerErrorDialog.newInstance("MAX_FILE_SIZE", getString(R.string.max_file_size_error, Utils.readableFileSize(fileSizeAttachment))).show(getFragmentManager(), TAG);
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. Injection must come before presenter.onAttachView and before
        // localStorage is read. Binding must come before setupRecyclerView, which uses
        // rvAttachments. The adapter must exist before the existing attachment is added.
        View root = inflater.inflate(R.layout.fragment_upload_attachments, container, false);
        // inject
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, root);

        presenter.onAttachView(this);

        setupRecyclerView();

        // Covers the case where setData ran before the view existed and so could not fill the list
        // itself.
        if (contentHolderLink != null && contentHolderLink.getContentItem().getAttachment() != null) {
            attachmentListAdapter.clearItems();
            attachmentListAdapter.addItem(new UploadItem(getContext(), contentHolderLink.getContentItem().getAttachment()));
        }

        return root;
    }

    /**
     * The adapter reports a removal back through OnItemEventListener, which arrives at
     * onItemRemove.
     */
    private void setupRecyclerView() {
        attachmentListAdapter = new AttachmentsContentItemAdapter(getActivity());
        attachmentListAdapter.setOnItemEventListener(this);
        rvAttachments.setHasFixedSize(false);
        rvAttachments.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAttachments.setAdapter(attachmentListAdapter);
        attachmentListAdapter.setRecyclerView(rvAttachments);
    }

    private void openFileManager() {
        // Any file type is offered; the result comes back in onActivityResult under
        // ARG.PICKFILE_RESULT_CODE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        try {
            startActivityForResult(intent, ARG.PICKFILE_RESULT_CODE);
        } catch (ActivityNotFoundException e) {
            // With no app able to pick a file, the failure is only logged and the user sees
            // nothing.
            Timber.e("No activity can handle picking a file. Showing alternatives.");
        }
    }

    @Override
    public void saveDone(List<RResultObject<Attachment>> rResultObjects) {
        if (dialogCallback != null) {
            dialogCallback.onDone();
        }
    }

    @Override
    public void hideProgress() {
        // Fades to fully transparent over 300 ms and only then hides the view. progress is checked
        // again at the end because the binding's unbind sets that field to null.
        progress.animate().alpha(0f).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (progress != null) {
                    progress.setAlpha(0f);
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();
    }

    @Override
    public void showProgress() {
        // Made visible before the fade so the rise to 0.8 alpha over 300 ms can be seen; the end
        // listener sets that final alpha and visibility once more.
        progress.setVisibility(View.VISIBLE);
        progress.animate().alpha(0.8f).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (progress != null) {
                    progress.setAlpha(0.8f);
                    progress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    @Override
    public void attachmentRemoved(UploadItem uploadItem) {
        // Last step of a removal started in onItemRemove.
        attachmentListAdapter.removeItem(uploadItem);
    }

    /**
     * Reached through the binding's debouncing click listener on the add container, so a burst of
     * taps does not open several pickers.
     */
    @OnClick(R.id.add_attachment_container_LL)
    public void onAddAttachment() {
        openFileManager();
    }
}
