/*
 * Builds and posts one expandable text notification on the my_channel_01 channel, then plays the
 * default notification sound. showNotificationMessage prepares the tap intent and builder;
 * showSmallNotification fills in text, time and icons, registers the channel on Android 8 and
 * later, and posts it.
 */
package kz.ralrivel.kazakhmys.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import kz.ralrivel.kazakhmys.R;

public class NotificationUtils {

    private static String TAG = NotificationUtils.class.getSimpleName();

    private Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Showing notification with text only
     */
    public void showNotificationMessage(String title, String message, String timeStamp, String category, String uid, Intent intent) {
        // An empty or null message shows nothing and plays no sound.
        if (TextUtils.isEmpty(message)) return;
        // notification icon
        int icon = R.mipmap.app_icon;
        // If the target activity is already in the task, activities above it are closed and the
        // existing instance receives the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT: a later call with an equal intent reuses this
        // PendingIntent and replaces its extras.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // This channel id must match the one created in showSmallNotification.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, "my_channel_01");
        showSmallNotification(mBuilder, icon, title, message, timeStamp, category, uid, resultPendingIntent);

        playNotificationSound();
    }

    /**
     * Showing small notification with text only
     */
    private void showSmallNotification(NotificationCompat.Builder mBuilder, int icon, String title, String message, String timeStamp, String category, String uid, PendingIntent resultPendingIntent) {
        String channelName = mContext.getString(R.string.app_name);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(message);
        bigText.setBigContentTitle(title);
        // A timestamp that is not a number gives 0 here.
        long when = getTimeMilliSec(timeStamp);
        Notification notification;

        notification = mBuilder.setSmallIcon(R.drawable.doc_ico_draft).setTicker(title).setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setStyle(bigText)
                .setWhen(when)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                .setContentText(message)

                .build();

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8; creating one with an existing id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", channelName, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The id comes from title, message, category and uid, so a repeat with the same four
        // values replaces the shown notification instead of adding one.
        notificationManager.notify((title + message + category + uid).hashCode(), notification);
    }


    /**
     * Playing notification sound
     */
    public void playNotificationSound() {
        // Any failure, such as no ringtone for the URI, is printed and ignored; the notification
        // is already posted by then.
        try {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(mContext, alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Method to get time in milliseconds.
    public static long getTimeMilliSec(String timeStamp) {
        // Expects milliseconds as decimal text; null or non-numeric input returns 0.
        try {
            return Long.parseLong(timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
