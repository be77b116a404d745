/*
 * Receives Firebase data messages, stores each one, and shows a grouped system notification for
 * it. onMessageReceived drops messages that lack the required keys or arrive with no signed-in
 * user. It saves the rest through DataBaseHelper, reads the saved PushItem back and publishes it
 * to the application's push subject. It then checks the static pushId map so that a notificationId
 * produces at most one notification per day. showAlertGrouping builds that notification, which
 * opens SplashActivity with the extras from convertPushDataToAction. onCreate must inject the
 * fields before any message is handled.
 */
package kz.ralrivel.kazakhmys.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.DataBaseHelper;
import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.ui.activity.SplashActivity;
import kz.ralrivel.kazakhmys.ui.adapters.models.PushItem;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.NotificationUtils;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    /**
     * Set by MyFirebaseMessagingService_MembersInjector when onCreate runs; null before that.
     */
    @Inject
    DevicesServiceClientRx devicesServiceClientRx;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * The notification and the summary both use this key, so on Android N and later the system
     * stacks them under one summary.
     */
    String GROUP_KEY = "kz.ralrivel.kazakhmys.ui.service.MyFirebaseMessagingService.GROUP";
    private NotificationUtils notificationUtils;

    /**
     * Static, so it is shared by every instance in the process and resets only when the process
     * restarts; it starts at 1 and only grows, so it stays apart from the summary's fixed id -1.
     */
    private static int notifyID = 1;
    /**
     * Maps notificationId to the time in milliseconds its notification was first shown; used to
     * skip repeats within a day and pruned on every message.
     */
    private static Map<String, Long> pushId = new HashMap<>();

    private static final String KEY_COLLAPSE_KEY = "collapse_key";

    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TYPE = "type";
    public static final String KEY_NOTIFICATION_ID = "notificationId";
    public static final String KEY_FIO = "fio";
    public static final String KEY_DOC_ID = "docId";
    public static final String KEY_RECIPIENT_CLIENT_ID = "recipientClientId"; //receiver
    public static final String KEY_ORIGINAL_CLIENT_ID = "originalClientId"; //initiator

    private static final String KEY_SENT_TYME = "google.sent_time";
    private static final String KEY_DOC_DESC = "documentDesc";
    private static final String KEY_STAGE_NAME = "stageName";

    /*
     * Доступные типы для push
     * */
    public static final String DOCUMENT_VIEW = "DOCUMENT_VIEW";
    /**
     * convertPushDataToAction copies the type value into ARG.ACTION exactly as received, without
     * checking it against these constants.
     */
    public static final String DOCUMENT_REASSIGN = "DOCUMENT_REASSIGN";
    public static final String DOCUMENT_ON_CONTROL_RETURNED = "DOCUMENT_ON_CONTROL_RETURNED";
    public static final String DOCUMENT_PERIODICAL_REMINDER = "DOCUMENT_PERIODICAL_REMINDER";
    public static final String DOCUMENT_DEADLINE_ONCOMING = "DOCUMENT_DEADLINE_ONCOMING";
    public static final String DOCUMENT_DEADLINE_OVERDUE = "DOCUMENT_DEADLINE_OVERDUE";
    public static final String DOCUMENT_MOVE_TO_NEXT_STAGE = "DOCUMENT_MOVE_TO_NEXT_STAGE";
    public static final String DOCUMENT_ADD_ADDITIONAL_CONFIRMER = "DOCUMENT_ADD_ADDITIONAL_CONFIRMER";
    public static final String DOCUMENT_ADDITIONAL_DECISION = "DOCUMENT_ADDITIONAL_DECISION";

    /**
     * Post-increment returns the current value first, so the calls give 1, 2, 3 and so on.
     */
    private static int getNotifyID() {
        return notifyID++;
    }


    /**
     * Steps run in a fixed order: validate, save and publish, prune the dedupe map, dedupe, then
     * build the intent and notify.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage == null) {
            return;
        }
        Map<String, String> messageBody = remoteMessage.getData();
        Log.i("PUSH", messageBody.toString());


        if (messageBody == null)
            return;

        // If any of message, type, notificationId or originalClientId is missing, the message is
        // dropped and nothing is saved or shown.
        if (!messageBody.containsKey(KEY_MESSAGE))
            return;
        if (!messageBody.containsKey(KEY_TYPE))
            return;
        if (!messageBody.containsKey(KEY_NOTIFICATION_ID))
            return;
        if (!messageBody.containsKey(KEY_ORIGINAL_CLIENT_ID))
            return;
        if (!messageBody.containsKey(KEY_TYPE))
            return;

        // With no stored user id, a push is neither saved nor shown.
        if (TextUtils.isEmpty(userIdAndTokenHelper.getUserId()))
            return;


        DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(this, Utils.getVersionCode(this));
        // savePush receives a copy of the payload and returns a row id; that id reads back the
        // stored PushItem that subscribers receive.
        long id = dataBaseHelper.savePush(new HashMap<>(messageBody));


        PushItem pushItem = dataBaseHelper.getPushById(id);

        KazakhmysApplication.getSubjects().getPushUpdateBehaviorSubject().onNext(pushItem);

        // Forget notification ids older than one day
        Iterator<Map.Entry<String, Long>> iterator = pushId.entrySet().iterator();
        while (iterator.hasNext()) {
            // An entry stored at time T is removed once now exceeds T + 86,400,000 ms, so after a
            // day the same notificationId can show again.
            if (iterator.next().getValue() + 24 * 60 * 60 * 1000 < System.currentTimeMillis()) {
                iterator.remove();
            }
        }

        String notificationId = messageBody.get(KEY_NOTIFICATION_ID);

        // Saving and publishing have already happened at this point, so a repeated notificationId
        // still reaches the database and subject; only the notification is skipped.
        if (pushId.containsKey(notificationId))
            return;

        pushId.put(notificationId, System.currentTimeMillis());


        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);

        Bundle pushData = pushDataToBundle(messageBody);
        if (pushData != null) {
            intent.putExtras(convertPushDataToAction(pushData));
        }

        if (remoteMessage.getData() != null) {
            // This raw copy of the payload supplies the title and text, while the intent carries
            // only the ARG keys.
            Bundle pushBundle = new Bundle();
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                pushBundle.putString(entry.getKey(), entry.getValue());
            }
            showAlertGrouping(pushBundle, intent);
        }
    }

    /**
     * Copies every entry as a string extra; a null map yields null rather than an empty Bundle.
     */
    private Bundle pushDataToBundle(Map<String, String> messageBody) {
        Bundle pushData = null;
        if (messageBody != null) {
            pushData = new Bundle();
            for (String k : messageBody.keySet()) {
                pushData.putString(k, messageBody.get(k));
            }
        }
        return pushData;
    }

    /**
     * Always writes type, notificationId and originalClientId, storing null if a key is absent;
     * docId and recipientClientId are written only when present. Example: {type=DOCUMENT_VIEW,
     * notificationId=7, docId=42, originalClientId=u1} gives ACTION=DOCUMENT_VIEW,
     * NOTIFICATION_ID=7, DOCUMENT_ID=42 and USER_ID=u1, with no RECEPIENT_ID.
     */
    public static Bundle convertPushDataToAction(Bundle pushData) {
        Bundle arguments = new Bundle();

        arguments.putString(ARG.ACTION, pushData.getString(KEY_TYPE));
        arguments.putString(ARG.NOTIFICATION_ID, pushData.getString(KEY_NOTIFICATION_ID));

        if (pushData.containsKey(KEY_DOC_ID))
            arguments.putString(ARG.DOCUMENT_ID, pushData.getString(KEY_DOC_ID));

        if (pushData.containsKey(KEY_RECIPIENT_CLIENT_ID))
            arguments.putString(ARG.RECEPIENT_ID, pushData.getString(KEY_RECIPIENT_CLIENT_ID));

        arguments.putString(ARG.USER_ID, pushData.getString(KEY_ORIGINAL_CLIENT_ID));

        return arguments;
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        TextUtils.isEmpty(userIdAndTokenHelper.getActiveUserToken());
    }

    /**
     * CLEAR_TOP with SINGLE_TOP makes the system reuse an existing SplashActivity at the top of
     * the task through onNewIntent instead of stacking a new one.
     */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, String collapseKey, String id, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationUtils.showNotificationMessage(title, message, timeStamp, collapseKey, id, intent);
    }


    private void showAlertGrouping(Bundle pushData, Intent mainIntent) {
        String notificationId = pushData.getString(KEY_NOTIFICATION_ID);

        // If there is no title, the name derived from the fio field is used instead.
        String title = pushData.containsKey(KEY_TITLE) ? pushData.getString(KEY_TITLE) : Utils.getFIOByString(pushData.getString(MyFirebaseMessagingService.KEY_FIO));
        String message = pushData.containsKey(KEY_MESSAGE) ? pushData.getString(KEY_MESSAGE) : "";

        String stage = pushData.containsKey(KEY_STAGE_NAME) ? pushData.getString(KEY_STAGE_NAME) : null;
        String doc_desc = pushData.containsKey(KEY_DOC_DESC) ? pushData.getString(KEY_DOC_DESC) : "";

        // If both are set, they are joined as message, blank line, description; for example "A"
        // and "B" give "A\n\nB" as the expanded text. If message is empty, the description is used
        // alone.
        if (!TextUtils.isEmpty(doc_desc) && !TextUtils.isEmpty(message)) {
            doc_desc = String.format("%s\n\n%s", message, doc_desc);
        }


        long time = System.currentTimeMillis();
        // Without a distinct request code, getActivity with flags 0 would return the earlier
        // PendingIntent with its old extras, because extras do not count when intents are
        // compared. The 0xfffffff mask keeps the code non-negative, in the range 0 to 268,435,455.
        // Two pushes in the same millisecond would share a code.
        int uniqueIntNumber = (int) (time & 0xfffffff);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(getApplicationContext(), uniqueIntNumber, mainIntent, 0);

        // The builder and the channel created below use the same id, so notifications land in that
        // channel.
        String channelId = getString(R.string.default_notification_channel_id);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notify)
                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.app_icon))
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setGroup(GROUP_KEY);


        // Big-text style is set only when there is a description, so that text can be expanded.
        if (!TextUtils.isEmpty(doc_desc)) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(doc_desc));
        }


        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with these values does nothing, so calling
            // this on every push is harmless.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }


        // The tag stays the same and the id grows, so each push gets its own entry instead of
        // replacing the last.
        notificationManager.notify("PUSH", getNotifyID(), builder.build());

        // The summary always uses id -1 under the same tag, so each push replaces the single
        // summary instead of adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Notification summaryNotification = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notify)
                    .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.app_icon))
                    .setAutoCancel(true)
                    .setGroup(GROUP_KEY)
                    .setGroupSummary(true)
                    .build();

            notificationManager.notify("PUSH", -1, summaryNotification);

        }
    }

    /**
     * Injection must happen before onMessageReceived, which reads userIdAndTokenHelper.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        KazakhmysApplication
                .getComponent(this)
                .inject(this);
    }
}
