/*
 * Dialog that lets the user pick files, upload them as attachments of a document, and then save or
 * cancel the whole batch. onCreateView reads the arguments built by newInstance and wires up the
 * presenter, the list adapter and the attachment-type popup; an upload item passed in the
 * arguments is uploaded at once. Picking goes through the system content picker: openFileManager
 * remembers the chosen attachment status, and onActivityResult checks the size limit from
 * LocalStorage before asking the presenter to upload. The presenter reports back through the
 * MvpView callbacks, which add or remove list rows, show or hide the progress overlay, and dismiss
 * the dialog.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.Document;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.ui.adapters.AttachmentsAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.presenters.AddAttachmentsDialogPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.Utils;

import timber.log.Timber;

/**
 * Диалог добавления приложений к документу
 */
public class AddAttachmentsFragmentDialog extends BaseDialog implements AddAttachmentsDialogPresenter.MvpView, AttachmentsAdapter.OnItemEventListener {

    /**
     * Argument keys. newInstance stores an optional value only when it is non-null, so
     * onCreateView uses containsKey to tell an absent value from a set one.
     */
    private static final String ARG_DOCUMENT = "kz.ralrivel.kazakhmys.ui.dialog.ARG_DOCUMENT";
    private static final String ARG_CARD_ID = "kz.ralrivel.kazakhmys.ui.dialog.ARG_CARD_ID";
    private static final String ARG_REG_ID = "kz.ralrivel.kazakhmys.ui.dialog.ARG_REG_ID";
    private static final String ARG_UPLOAD_ITEM = "kz.ralrivel.kazakhmys.ui.dialog.ARG_UPLOAD_ITEM";
    public static final String TAG = "AddAttachmentsFragmentDialog";
    private static final String ARG_UPLOAD_ITEM_STATUS = "kz.ralrivel.kazakhmys.ui.dialog.ARG_UPLOAD_ITEM_STATUS";

    @Inject
    AddAttachmentsDialogPresenter presenter;

    @Inject
    LocalStorage localStorage;

    @BindView(R.id.rvAttachments)
    RecyclerView rvAttachments;

    @BindView(R.id.add_attachment_container_LL)
    View add_attachment_container_LL;

    @BindView(R.id.progress)
    View progress;

    private AttachmentsAdapter attachmentListAdapter;
    @Nullable
    private Document document;

    @Nullable
    private String registryId;

    /**
     * Optional listener that is told about a successful save; if it is null, the notification is
     * skipped.
     */
    private IDialogCallback dialogCallback;
    private AttachmentExtStatus attachmentStatus;

    private PopupWindow attachmentPopupMenu;

    /**
     * Status chosen for the current file pick. openFileManager sets it before the picker starts,
     * and onActivityResult reads it to tag the new UploadItem.
     */
    @Nullable
    private AttachmentExtStatus currentAttachmentExtStatus;

    @Nullable
    private String cardId;

    /**
     * When this is set from the arguments, tapping the add area skips the type popup and picks
     * files with this status directly.
     */
    @Nullable
    private AttachmentExtStatus defAttachmetStatus;

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // Errors with a null or empty message are dropped without showing anything.
        if (!TextUtils.isEmpty(throwable.getMessage()))
            ServerErrorDialog.newInstance(throwable).show(getFragmentManager(), ServerErrorDialog.TAG);
    }

    @Override
    public void attachmentLoadingDone(UploadItem uploadItem) {
        attachmentListAdapter.addItem(uploadItem);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here pairs with the attach in onCreateView, so the presenter stops calling
        // back into a view whose bound widgets are gone.
        presenter.onDetachView();
    }

    /**
     * docPosition is stored under the card-id key, read back into cardId, and passed on to
     * saveAttachments.
     */
    public static AddAttachmentsFragmentDialog newInstance(Document document, @Nullable String docPosition, @Nullable UploadItem uploadItem, @Nullable AttachmentExtStatus defAttachmentStatus, @Nullable String registryId) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DOCUMENT, document);
        if (docPosition != null) args.putString(ARG_CARD_ID, docPosition);
        if (registryId != null) args.putString(ARG_REG_ID, registryId);
        if (uploadItem != null) args.putParcelable(ARG_UPLOAD_ITEM, uploadItem);
        if (defAttachmentStatus != null)
            args.putSerializable(ARG_UPLOAD_ITEM_STATUS, defAttachmentStatus);
        AddAttachmentsFragmentDialog fragment = new AddAttachmentsFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemRemove(int position, UploadItem item) {
        // The row is not removed here; the adapter changes only when the presenter calls
        // attachmentRemoved.
        presenter.removeAttachment(item, registryId);
    }

    @Override
    public void onResume() {
        // The window is set to full width and content height before super.onResume, replacing the
        // dialog's default width.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    public void setDialogCallback(IDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // A null result returns before the request code is checked, so an empty result from any
        // request is ignored.
        if (resultData == null) return;
        if (requestCode == ARG.PICKFILE_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = resultData.getData();
            Map<String, String> localInfo = localStorage.getInfo();
            // The limit stays 0 when MAX_FILE_SIZE is missing, so only files whose reported size
            // is 0 or less pass. With a stored "1048576", a file of 1048576 bytes is uploaded and
            // one of 1048577 gets the error dialog. A non-numeric stored value makes parseLong
            // throw.
            long maxFileSize = 0L;
            if (localInfo != null && localInfo.containsKey("MAX_FILE_SIZE")) {
                maxFileSize = Long.parseLong(localInfo.get("MAX_FILE_SIZE"));
            }
            if (Utils.getFileSize(getActivity(), resultData.getData()) <= maxFileSize) {
                // The UploadItem is tagged with the status that openFileManager saved before the
                // picker opened.
                presenter.uploadFile(document, new UploadItem(getActivity(), uri, currentAttachmentExtStatus), registryId);
            } else {
                ServerErrorDialog.newInstance("MAX_FILE_SIZE", getString(R.string.max_file_size_error, Utils.readableFileSize(maxFileSize)))
                        .show(getFragmentManager(), TAG);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the content view is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_upload_attachments, container, false);
        // The order matters here: injection comes before any presenter use, binding fills
        // rvAttachments before setupRecyclerView uses it, and the adapter exists before an upload
        // callback can add a row to it.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, rootView);
        presenter.onAttachView(this);
        setupRecyclerView();
        initiatePopupWindow();
        if (getArguments().containsKey(ARG_DOCUMENT)) document = getArguments().getParcelable(ARG_DOCUMENT);
        else dismiss();
        if (getArguments().containsKey(ARG_CARD_ID)) cardId = getArguments().getString(ARG_CARD_ID);
        if (getArguments().containsKey(ARG_REG_ID)) registryId = getArguments().getString(ARG_REG_ID);
        if (getArguments().containsKey(ARG_UPLOAD_ITEM_STATUS))
            defAttachmetStatus = (AttachmentExtStatus) getArguments().getSerializable(ARG_UPLOAD_ITEM_STATUS);
        // A pre-selected item starts uploading right away, which is why registryId and the adapter
        // must already be set.
        if (getArguments().containsKey(ARG_UPLOAD_ITEM)) {
            UploadItem item = getArguments().getParcelable(ARG_UPLOAD_ITEM);
            presenter.uploadFile(document, item, registryId);
        }
        return rootView;
    }

    private void setupRecyclerView() {
        attachmentListAdapter = new AttachmentsAdapter(getActivity());
        attachmentListAdapter.setOnItemEventListener(this);
        rvAttachments.setHasFixedSize(false);
        rvAttachments.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAttachments.setAdapter(attachmentListAdapter);
        // The adapter also keeps a reference to the RecyclerView it is attached to.
        attachmentListAdapter.setRecyclerView(rvAttachments);
    }

    /**
     * Builds the drop-down with Primary and Secondary entries. Each entry opens the file picker
     * with its status and then closes the popup.
     */
    private void initiatePopupWindow() {
        LayoutInflater inflater = (LayoutInflater) ((AppCompatActivity) getActivity())
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.view_upload_attachment_type_pop_up, null);
        attachmentPopupMenu = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        TextView attachment_PrimaryTV = (TextView) customView.findViewById(R.id.add_attachment_in_document_TV);
        attachment_PrimaryTV.setOnClickListener(v -> {
            openFileManager(AttachmentExtStatus.PRIMARY);
            attachmentPopupMenu.dismiss();
        });
        TextView attachment_SecondaryTV = (TextView) customView.findViewById(R.id.add_attachment_in_document_secondary_TV);
        attachment_SecondaryTV.setOnClickListener(v -> {
            openFileManager(AttachmentExtStatus.SECONDARY);
            attachmentPopupMenu.dismiss();
        });
        attachmentPopupMenu.setOutsideTouchable(true);
        attachmentPopupMenu.setTouchable(true);
        // Before API 23 an empty background drawable is set, which older PopupWindow needs for
        // outside touches to dismiss it. Newer versions get an elevation shadow instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            attachmentPopupMenu.setBackgroundDrawable(new BitmapDrawable());
        } else {
            attachmentPopupMenu.setElevation(5.0f);
        }
    }

    private void openFileManager(AttachmentExtStatus status) {
        // The status is stored before launching, because the picker's result arrives later in
        // onActivityResult.
        currentAttachmentExtStatus = status;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The picker accepts any MIME type, and the size check happens only after a file is
        // chosen.
        intent.setType("*/*");
        try {
            startActivityForResult(intent, ARG.PICKFILE_RESULT_CODE);
        } catch (ActivityNotFoundException ex) {
            Timber.e("No activity can handle picking a file. Showing alternatives.");
        }
    }

    @OnClick(R.id.accept_btn)
    public void onAcceptClick() {
        // Sends every current row, along with cardId and registryId, which stay null when they
        // were not in the arguments.
        presenter.saveAttachments(document, cardId, attachmentListAdapter.getItems(), registryId);
    }

    @Override
    public void saveDone(List<RResultObject<Attachment>> resultList) {
        // The dialog is dismissed first, then the optional callback runs.
        dismiss();
        if (dialogCallback != null) {
            dialogCallback.onDone();
        }
    }

    @Override
    public void hideProgress() {
        // Fades the overlay to transparent over 300 ms, then sets it to GONE at the end so it
        // takes no space and no touches.
        progress.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // progress is cleared on unbind, and the animation can end after the view
                        // is torn down, hence the null check.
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
                })
                .start();
    }

    @Override
    public void showProgress() {
        // The overlay is made visible first so the fade toward 0.8 alpha can be seen; the content
        // behind stays faintly visible.
        progress.setVisibility(View.VISIBLE);
        progress.animate()
                .alpha(0.8f)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The same null guard as in hideProgress, for an animation that ends after
                        // unbind.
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
                })
                .start();
    }

    @Override
    public void attachmentRemoved(UploadItem uploadItem) {
        // Presenter callback confirming that an attachment was removed; this is the only place a
        // row leaves the list.
        attachmentListAdapter.removeItem(uploadItem);
    }

    @Override
    public void canceled() {
        // Presenter callback that closes the dialog after a cancel.
        dismiss();
    }

    @OnClick(R.id.cancel_btn)
    public void onCancel() {
        // With rows present the user must confirm, and on confirmation the presenter gets every
        // row and registryId to cancel; an empty list closes at once.
        if (attachmentListAdapter.getItemCount() > 0) {
            CancelFragmentDialog dialog = CancelFragmentDialog.newInstance(getString(R.string.dialog_cancel_text));
            dialog.setDialogCallback(() -> {
                presenter.cancelSave(attachmentListAdapter.getItems(), registryId);
            });
            dialog.show(getFragmentManager(), TAG);
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.add_attachment_container_LL)
    public void onAddAttachment() {
        // Without a default status, the user picks Primary or Secondary from the popup anchored
        // under the add area.
        if (defAttachmetStatus == null) {
            attachmentPopupMenu.showAsDropDown(add_attachment_container_LL);
        } else {
            openFileManager(this.defAttachmetStatus);
        }

    }

    /**
     * Callback fired once after saveDone has dismissed the dialog.
     */
    public interface IDialogCallback {
        void onDone();
    }
}
