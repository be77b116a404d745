/*
 * Serves one host screen, either an Activity or a Fragment, and routes each context lookup,
 * activity start and permission request to whichever host was given. The ICallback supplies the
 * registry id and the aggregation document data. The registry id selects the DocumentAccessPolicy,
 * and both values travel as intent extras to the viewer and the editor, and as worker input for
 * downloads. Opening an original that needs a local copy runs an Rx chain that downloads and
 * decrypts it and then opens a chooser on the main thread. Explicit downloads are queued as
 * WorkManager requests. Before Android 10 a download first needs the storage permission, so the
 * host must forward its permission results to onRequestPermissionsResult for a deferred download
 * to start.
 */
package kz.ralrivel.kazakhmys.handler.attachment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.workers.BaseRxWorker;
import kz.ralrivel.kazakhmys.handler.workers.RxDownloadAttachmentDigitalSignWorker;
import kz.ralrivel.kazakhmys.handler.workers.RxDownloadAttachmentWorker;
import kz.ralrivel.kazakhmys.ui.activity.FileViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.OnlineEditActivity;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Opens and downloads attachments for a screen (an activity or a fragment). Viewable files go to
 * FileViewActivity, online-editable office files to OnlineEditActivity, other files are downloaded
 * and handed to another app. Downloads to the device run in WorkManager workers.
 */
public class AttachmentOpenHelper {

    /**
     * Request code of the storage permission asked before a download.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 1201;

    /**
     * Injected by the application component in each constructor. It downloads and decrypts the
     * original when openAttachment has to fetch a local copy.
     */
    @Inject
    AttachmentHelper attachmentHelper;
    /**
     * Supplies the session client info and the active user id passed to the online editor.
     */
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * The constructor sets exactly one of activity and fragment, and the other stays null. Every
     * method that needs the host branches on activity != null.
     */
    private final Activity activity;
    private final Fragment fragment;
    /**
     * Read again at each use instead of copied, so the registry id and document data come from the
     * callback's current answers.
     */
    private final ICallback callback;

    /**
     * Download waiting for the storage permission.
     */
    private Runnable pendingAction;

    /**
     * Implemented by the host. getRegistryId may return null. In that case the registry extra is
     * left out and the policy lookup is passed null.
     */
    public interface ICallback {
        String getRegistryId();

        AggregationDocumentData getAggregationDocumentData();
    }

    public AttachmentOpenHelper(Activity activity, ICallback callback) {
        this.activity = activity;
        this.fragment = null;
        this.callback = callback;
        // Fields are injected at construction, so both helpers are set before any public method
        // runs.
        KazakhmysApplication.getComponent(activity).inject(this);
    }

    public AttachmentOpenHelper(Fragment fragment, ICallback callback) {
        this.activity = null;
        this.fragment = fragment;
        this.callback = callback;
        // The fragment must be attached when the helper is built, because getContext() returns
        // null before that.
        KazakhmysApplication.getComponent(fragment.getContext()).inject(this);
    }

    private Context getContext() {
        // For a fragment host this is looked up on every call, not stored, and it is null while
        // the fragment is detached.
        return activity != null ? activity : fragment.getActivity();
    }

    private void startActivity(Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            fragment.startActivity(intent);
        }
    }

    private DocumentAccessPolicy getPolicy() {
        // Resolved on each call from the callback's current registry id through a static lookup.
        return UserIdAndTokenHelper.getDocumentAccessPolicy(callback.getRegistryId());
    }

    /**
     * Office files the user may edit or comment open in the online editor, files the viewer can
     * show open in FileViewActivity, and anything else is downloaded and offered to other apps.
     */
    public void openAttachment(Attachment attachment) {
        // False when permissions are null. Such an attachment also fails the download check below,
        // so it goes to the viewer if its name suits FileViewActivity and otherwise to the PDF
        // rendition.
        boolean online = attachment.getAttachmentPermissions() != null
                && (attachment.getAttachmentPermissions().isOnlineEdit() || attachment.getAttachmentPermissions().isOnlineComment());
        // The editor branch is checked first. An office-format file with online comment rights
        // goes to OnlineEditActivity even if FileViewActivity could also show it.
        if (online && Utils.isOnlyOfficeFormat(Utils.getFormatFile(attachment.getFileName()))) {
            Intent intent = new Intent(getContext(), OnlineEditActivity.class);
            putViewerExtras(intent, attachment, getPolicy(), AttachmentType.ORIGINAL);
            intent.putExtra("kz.ralrivel.kazakhmys.USER_NAME", Utils.getFIOUserOrGroup(userIdAndTokenHelper.getAuthSession().getClientInfo()));
            intent.putExtra("kz.ralrivel.kazakhmys.USER_ID", userIdAndTokenHelper.getActiveUserId());
            startActivity(intent);
        } else if (FileViewActivity.isForViewerFile(attachment.getFileName())) {
            showInPdf(attachment, getPolicy(), AttachmentType.ORIGINAL);
        } else if (attachment.getAttachmentPermissions() != null && attachment.getAttachmentPermissions().isCanDownloadOriginal()) {
            // Taken before subscribing, so the download and the error toast use the values from
            // the moment of the call, not after the host may have detached.
            DocumentAccessPolicy policy = getPolicy();
            Context context = getContext();
            // Downloaded and decrypted off the main thread, then opened by another app.
            Observable.fromCallable(() -> {
                attachmentHelper.downloadAttachment(attachment, AttachmentType.ORIGINAL, policy);
                // Runs only if the download returned without throwing. A failure in either step
                // goes to the error handler below.
                return attachmentHelper.decryptAttachment(attachment, AttachmentType.ORIGINAL, false);
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uri -> {
                        // The host may be gone when the Uri arrives. An activity host opens it
                        // unless the activity is finishing, a fragment host only while the
                        // fragment is added, and otherwise the result is dropped without a
                        // message.
                        if (activity != null ? !activity.isFinishing() : fragment.isAdded()) {
                            openAttachmentUri(uri);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        // Uses the captured context and is shown whatever state the host is in.
                        Toast.makeText(context, R.string.notidy_download_error, Toast.LENGTH_LONG).show();
                    });
        } else {
            // Reached when the original is neither editable online, nor viewable, nor allowed for
            // download, so the PDF rendition is shown instead.
            showInPdf(attachment, getPolicy(), AttachmentType.PDF);
        }
    }

    /**
     * Offers a local file to the apps that can view it.
     */
    public void openAttachmentUri(Uri uri) {
        try {
            // Any exception from building or starting the intent, including
            // ActivityNotFoundException, is caught and shown as the file-format error toast.
            Intent intent = Utils.getOpenFileIntent(getContext(), Utils.getFileName(getContext(), uri), uri);
            startActivity(Intent.createChooser(intent, getContext().getString(R.string.doccument_attachment)));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), R.string.error_file_format, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the attachment in FileViewActivity: the PDF rendition, or the original when it is a
     * PDF or an image.
     */
    public void showInPdf(Attachment attachment, DocumentAccessPolicy policy, AttachmentType type) {
        Intent intent = new Intent(getContext(), FileViewActivity.class);
        putViewerExtras(intent, attachment, policy, type);
        // Only an ORIGINAL whose name isImageFile accepts is flagged IMAGE. For example, an image
        // attachment requested as AttachmentType.PDF is still sent as FileType.PDF.
        boolean image = type == AttachmentType.ORIGINAL && FileViewActivity.isImageFile(attachment.getFileName());
        intent.putExtra(FileViewActivity.ARG_FILE_TYPE, (image ? FileViewActivity.FileType.IMAGE : FileViewActivity.FileType.PDF).name());
        startActivity(intent);
    }

    private void putViewerExtras(Intent intent, Attachment attachment, DocumentAccessPolicy policy, AttachmentType type) {
        // The casts require these types to be Parcelable. Otherwise a ClassCastException is thrown
        // here.
        intent.putExtra("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA", (Parcelable) callback.getAggregationDocumentData());
        intent.putExtra("kz.ralrivel.kazakhmys.ATTACHMENT", (Parcelable) attachment);
        intent.putExtra("kz.ralrivel.kazakhmys.ATTACHMENT_TYPE", type.getValue());
        // Registry id and policy are optional and left out when null instead of being put as null.
        if (callback.getRegistryId() != null)
            intent.putExtra("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", callback.getRegistryId());
        if (policy != null)
            intent.putExtra("kz.ralrivel.kazakhmys.DOCUMENTACCESSPOLICY", (Parcelable) policy);
    }

    public void onDownloadClick(Attachment attachment) {
        download(attachment, AttachmentType.ORIGINAL, RxDownloadAttachmentWorker.class);
    }

    /**
     * Enqueues the same ORIGINAL request as onDownloadClick.
     */
    public void onDownloadWoWatermarkClick(Attachment attachment) {
        download(attachment, AttachmentType.ORIGINAL, RxDownloadAttachmentWorker.class);
    }

    public void onDownloadPdfClick(Attachment attachment) {
        download(attachment, AttachmentType.PDF, RxDownloadAttachmentWorker.class);
    }

    /**
     * The only entry that uses the digital-sign worker. That worker's own running-download check
     * is used in download().
     */
    public void onDownloadDigitalSignClick(Attachment attachment) {
        download(attachment, AttachmentType.ORIGINAL, RxDownloadAttachmentDigitalSignWorker.class);
    }

    /**
     * Enqueues the download worker once the storage permission is granted. A download of the same
     * attachment already running is not started twice.
     */
    private void download(Attachment attachment, AttachmentType type, Class<? extends ListenableWorker> worker) {
        // The whole call is saved and retried after the permission answer. Only the latest call is
        // kept, so two clicks before the answer leave only the second one pending.
        if (!checkPermission()) {
            pendingAction = () -> download(attachment, type, worker);
            return;
        }
        // Any worker class other than RxDownloadAttachmentWorker is checked through
        // RxDownloadAttachmentDigitalSignWorker, keyed by attachment id.
        boolean running = worker == RxDownloadAttachmentWorker.class
                ? RxDownloadAttachmentWorker.isContainAction(attachment.getId())
                : RxDownloadAttachmentDigitalSignWorker.isContainAction(attachment.getId());
        if (running) {
            Toast.makeText(getContext(), getContext().getString(R.string.download_already_exists), Toast.LENGTH_LONG).show();
            return;
        }
        // The work waits until a network connection exists instead of failing while offline.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data.Builder data = new Data.Builder();
        // The key constants come from RxDownloadAttachmentWorker for both worker classes. The
        // attachment and the policy travel as JSON strings, and the type as its enum name.
        data.putString(RxDownloadAttachmentWorker.ATTACHMENT, BaseRxWorker.serializeToJson(attachment));
        data.putString(RxDownloadAttachmentWorker.ATTACHMENT_TYPE, type.name());
        data.putString(RxDownloadAttachmentWorker.DOCUMENT_ACCESS_POLICY, BaseRxWorker.serializeToJson(getPolicy()));

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker)
                .setConstraints(constraints)
                .setInputData(data.build())
                .addTag("attachment" + attachment.getId())
                .build();
        WorkManager.getInstance().enqueue(request);

        // enqueue returns at once, so this toast means the work was queued, not that the transfer
        // began.
        Toast.makeText(getContext(), getContext().getString(R.string.download_start), Toast.LENGTH_LONG).show();
    }

    /**
     * Before Android 10 downloads are written to the public Download folder, which needs the
     * storage permission. Returns false after asking for it.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(getContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request goes through the host, so the result reaches the host's
        // onRequestPermissionsResult, which has to call this helper's method for the pending
        // download to run.
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSION_STORAGE);
        } else {
            fragment.requestPermissions(permissions, REQUEST_PERMISSION_STORAGE);
        }
        // False tells the caller to stop for now. The answer arrives later through
        // onRequestPermissionsResult.
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION_STORAGE) {
            return;
        }
        // Cleared before running, so a second result or a denial never replays it. Running it
        // calls download again, which checks the permission again.
        Runnable action = pendingAction;
        pendingAction = null;
        // An empty grantResults, as when the request was interrupted, counts as a denial, and the
        // pending download is dropped.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (action != null) action.run();
        } else {
            Toast.makeText(getContext(), R.string.permission_error, Toast.LENGTH_LONG).show();
        }
    }
}
