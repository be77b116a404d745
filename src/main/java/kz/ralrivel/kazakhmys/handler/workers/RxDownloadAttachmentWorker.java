/*
 * Downloads one attachment in the background, decrypts it and reports the outcome through
 * notifications, a local broadcast and the WorkManager result. The constructor reads the
 * attachment, its type, the notify flag and the access policy from the worker input. createWork
 * claims the attachment id in a static map, shows a progress notification, and on a clean download
 * chains decryptAttachment, whose Uri decides success or failure. Network and session errors lead
 * to a retry, and other errors to failure. The map is separate from the digital sign worker's, so
 * the same attachment id can be claimed once by each class.
 */
package kz.ralrivel.kazakhmys.handler.workers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkerParameters;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.HashMap;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.utils.Utils;

public class RxDownloadAttachmentWorker extends BaseRxWorker {
    /**
     * Same action string as in RxDownloadAttachmentDigitalSignWorker, so one receiver gets the
     * broadcasts of both workers; a retry sends none.
     */
    public static final String ACTION_DOWNLOAD_ATTACHMENT = "kz.ralrivel.kazakhmys.ui.service.ACTION_DOWNLOAD_ATTACHMENT";

    //data names
    public static final String ATTACHMENT = "attachment";
    public static final String ATTACHMENT_TYPE = "attachmentType";
    public static final String NOTIFY = "notify";
    public static final String DOCUMENT_ACCESS_POLICY = "documentAccessPolicy";

    private final Intent intentNotify;

    /**
     * Maps attachment id to notification id for each download this class has started and not yet
     * settled in this process; it blocks a second worker for the same id, and every access holds
     * the class monitor.
     */
    private static HashMap<String, Integer> actionIdSet = new HashMap<>();
    /**
     * Increases by one per started download: the first start gets id 0, the next 1.
     */
    private static int idNotify = 0;
    private final NotificationManager mNotificationManager;

    private final Attachment attachment;
    private final AttachmentType attachmentType;
    /**
     * When false, notifyStart, notifyFinish and notifyError post nothing, though an id is still
     * reserved for the map.
     */
    private boolean notify;
    private final DocumentAccessPolicy documentAccessPolicy;

    private AttachmentManagerRx attachmentManagerRx;

    public RxDownloadAttachmentWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        intentNotify = new Intent(ACTION_DOWNLOAD_ATTACHMENT);
        attachmentManagerRx = new AttachmentManagerRx(getApplicationContext(), localStorage, errorHelperRx);
        Object attachmentParam = getInputParamParcelable(ATTACHMENT, Attachment.class);
        attachment = attachmentParam!=null ? (Attachment) attachmentParam : null;
        // The type arrives as its constant name, so the input must hold a valid name for valueOf.
        attachmentType=AttachmentType.valueOf(workerParams.getInputData().getString(ATTACHMENT_TYPE));
        notify=workerParams.getInputData().getBoolean(NOTIFY, true);
        Object policyParam = getInputParamParcelable(DOCUMENT_ACCESS_POLICY, DocumentAccessPolicy.class);
        documentAccessPolicy = policyParam!=null ? (DocumentAccessPolicy) policyParam : null;

        mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one used by every builder below; creating it again on
            // each construction leaves the existing channel in place.
            NotificationChannel channel = new NotificationChannel("my_channel_download", getApplicationContext().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(channel);
        }
    }
    /**
     * True while this class has a download of the attachment id in progress.
     */
    public static synchronized boolean isContainAction(String id) {
        return actionIdSet.containsKey(id);
    }

    @NonNull
    @Override
    public Single<Result> createWork() {
        Log.i("ATTACHMENT", " - " + attachment.getFileName());
        boolean started;
        // The check and the insert are done under one lock, so of two concurrent workers for the
        // same id only one proceeds.
        synchronized (RxDownloadAttachmentWorker.class) {
            started = !isContainAction(attachment.getId());
            if (started) {
                actionIdSet.put(attachment.getId(), notifyStart(attachment, attachmentType));
            }
        }
        if (started) {

            // Only the error of the String result is examined; its value is not used, and the
            // success case just leads on to decryption.
            return Single.fromObservable(attachmentManagerRx.downloadAttachment(attachment, attachmentType, documentAccessPolicy, APICache.CACHE_NONE).flatMap(new Function<RResult<String>, Observable<Result>>() {
                @Override
                public Observable<Result> apply(RResult<String> uriRResult) {
                    if (uriRResult.getError() == null) {
                        // Decryption is chained inside flatMap, so its errors also reach doOnError
                        // below; a null Uri from it counts as failure.
                        return attachmentManagerRx.decryptAttachment(attachment, attachmentType, true)
                                .flatMap(new Function<Uri, ObservableSource<Result>>() {
                                    @Override
                                    public ObservableSource<Result> apply(Uri uri) throws Exception {
                                        if (uri != null) {
                                            notifyFinish(attachment, attachmentType, uri);
                                            removeAction(attachment.getId());
                                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentNotify);
                                            return Observable.just(Result.success());
                                        } else {
                                            // the notification id is looked up in actionIdSet, so notify before removing it
                                            notifyError(attachment);
                                            removeAction(attachment.getId());
                                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentNotify);
                                            return Observable.just(Result.failure());
                                        }
                                    }
                                });
                    } else if (uriRResult.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK || uriRResult.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_SESSION) {
                        // The notification id is read before removeAction, since removal loses it;
                        // the entry is then freed so that the rescheduled run can claim the id
                        // again.
                        mNotificationManager.cancel(getAction(attachment.getId()));
                        removeAction(attachment.getId());
                        return Observable.just(Result.retry());
                    } else {
                        notifyError(attachment);
                        removeAction(attachment.getId());
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentNotify);
                        return Observable.just(Result.failure());
                    }
                }
            })).map(new Function<Result, Result>() {
                @Override
                public Result apply(Result o) throws Exception {
                    return o;
                }
            }).doOnError(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    notifyError(attachment);
                    removeAction(attachment.getId());
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentNotify);
                }
            });
        } else {
            // Another worker of this class owns the id, so this run ends as a failure and leaves
            // the map and notifications alone.
            Log.i("ATTACHMENT", " - " + attachment.getFileName() + " waiting for connection ");

            return Single.just(Result.failure());
        }
    }


    /**
     * Ids are unique only within one process, since the counter restarts at 0.
     */
    public static synchronized int genNotifyId() {
        return idNotify++;
    }

    /**
     * Returns nothing, unlike the other worker's version, so callers that need the notification id
     * read it through getAction first.
     */
    private static synchronized void removeAction(String id) {
        actionIdSet.remove(id);
    }

    /**
     * Returns null for an unknown id; callers unbox it, so they must run before removeAction.
     */
    private static synchronized Integer getAction(String id) {
        return actionIdSet.get(id);
    }

    /**
     * Always reserves a new id, even when notify is false; indeterminate progress shows a busy bar
     * with no percentage.
     */
    private int notifyStart(Attachment attachment, AttachmentType attachmentType) {
        int id = genNotifyId();
        if (notify) {

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplicationContext(), "my_channel_download")
                        .setSmallIcon(R.drawable.ic_attach)
                        .setContentTitle(getApplicationContext().getResources().getString(R.string.notify_download_title))
                        .setContentText(AttachmentHelper.genFileNameAttachment(attachment, attachmentType, false))
                        .setProgress(0, 0, true).setPriority(Notification.PRIORITY_DEFAULT)
                        .setAutoCancel(true);
            mNotificationManager.notify(id, mBuilder.build());
        }
        return id;
    }

    /**
     * Receives the decrypted file's Uri and posts under the start notification's id, so it
     * replaces the progress notification.
     */
    private void notifyFinish(Attachment attachment, AttachmentType attachmentType, Uri uri) {
        if (notify) {
        int id = getAction(attachment.getId());
        String filename  = Utils.getFileName(getApplicationContext(), uri);
        Intent fileIntent = null;
        try {
            fileIntent = Utils.getOpenFileIntent(getApplicationContext(), filename, uri);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent chooserIntent = Intent.createChooser(fileIntent, getApplicationContext().getResources().getString(R.string.doccument_attachment));
        // The request code id keeps one PendingIntent per download, and FLAG_CANCEL_CURRENT
        // replaces any earlier one with that code.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(),id, chooserIntent,  PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplicationContext(), "my_channel_download")
                        .setSmallIcon(R.drawable.ic_attach)
                        .setContentTitle(getApplicationContext().getString(R.string.notify_downloaded))
                        .setContentText(AttachmentHelper.genFileNameAttachment(attachment, attachmentType, false))
                        .setContentIntent(resultPendingIntent)
                        .setPriority(Notification.PRIORITY_DEFAULT)
                        .setAutoCancel(true);

        mNotificationManager.notify(id, mBuilder.build());
        }
    }

    /**
     * Shows the raw file name, unlike the start and finish notifications, which build their name
     * through AttachmentHelper.
     */
    private void notifyError(Attachment attachment) {
        if (notify) {
        int id = getAction(attachment.getId());

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplicationContext(), "my_channel_download")
                        .setSmallIcon(R.drawable.ic_attach)
                        .setContentTitle(getApplicationContext().getString(R.string.notidy_download_error))
                        .setContentText(attachment.getFileName())
                        .setPriority(Notification.PRIORITY_DEFAULT)
                        .setAutoCancel(true);

        mNotificationManager.notify(id, mBuilder.build());
        }
    }

}
