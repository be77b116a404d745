/*
 * Checks how the push service handles a document push, using Robolectric with a stub server that
 * is started for each test. The receive helper builds an FCM data message and hands it to a
 * freshly created service. tapOpensDocument then follows the posted notification's tap intent into
 * SplashActivity and checks that Splash starts the document screen for doc-1. The first test
 * checks the stored history, the notification grouping and the PendingIntent flags. The second
 * test checks that opening a push addressed to usr-2 makes usr-2 the active user.
 */
package kz.ralrivel.kazakhmys.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.ShadowStartActivitiesContext;
import kz.ralrivel.kazakhmys.handler.data.DataBaseHelper;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.activity.SplashActivity;
import kz.ralrivel.kazakhmys.ui.adapters.models.PushItem;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Push: a push about a document for the signed-in user is stored, shown as a grouped
 * notification, and its tap opens Splash, which opens the document.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartActivitiesContext.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * A new server is started for each test and stopped in tearDown, so no server state carries
     * over between tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // Signs in through AppTestSupport before every test, so each push arrives while a user is
        // already logged in.
        AppTestSupport.nextStarted(AppTestSupport.login("ivanov", "ivanov123"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Delivers a push about doc-1 for the recipient, as FCM hands it to the service. */
    private static void receive(String recipientId) {
        // The notification id is built from the recipient, so usr-1 gives "ntf-usr-1" and pushes
        // for different recipients never share an id.
        RemoteMessage push = new RemoteMessage.Builder("app@fcm")
                .addData(MyFirebaseMessagingService.KEY_TITLE, "Новый документ")
                .addData(MyFirebaseMessagingService.KEY_MESSAGE, "Ознакомьтесь")
                .addData(MyFirebaseMessagingService.KEY_TYPE, MyFirebaseMessagingService.DOCUMENT_VIEW)
                .addData(MyFirebaseMessagingService.KEY_NOTIFICATION_ID, "ntf-" + recipientId)
                .addData(MyFirebaseMessagingService.KEY_DOC_ID, "doc-1")
                .addData(MyFirebaseMessagingService.KEY_RECIPIENT_CLIENT_ID, recipientId)
                .addData(MyFirebaseMessagingService.KEY_ORIGINAL_CLIENT_ID, "usr-3")
                .build();
        // create() runs the service lifecycle before the message is delivered, as it would before
        // FCM calls onMessageReceived.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(push);
    }

    /** Taps the shown notification and returns the document screen that Splash opens. */
    private static Intent tapOpensDocument(Notification notification) {
        // The shadow returns the intent wrapped in the PendingIntent without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // setup() takes Splash through create, start and resume, so its routing of the tap intent
        // has run when this returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        Intent document = AppTestSupport.nextStarted(splash, DocumentInformationActivity.class);
        assertEquals("doc-1", document.getStringExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID"));
        return document;
    }

    @Test
    public void documentPushIsStoredShownAndItsTapOpensTheDocument() {
        Context context = ApplicationProvider.getApplicationContext();
        DataBaseHelper history = DataBaseHelper.getInstance(context, Utils.getVersionCode(context));
        // The history database is reached through getInstance and may already hold entries, so the
        // test counts them first instead of expecting an empty list.
        int before = history.getPushList().size();
        receive("usr-1");

        List<PushItem> stored = history.getPushList();
        assertEquals(before + 1, stored.size());
        // The new push must be appended at the end: with 3 entries before, it is read from index
        // 3.
        assertEquals("Ознакомьтесь", stored.get(before).getMessage());
        List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly two are expected: the document's own notification and its group summary.
        assertEquals(2, shown.size());
        // The order of getAllNotifications is not relied on, so the child is picked as the one
        // without FLAG_GROUP_SUMMARY and the summary is the other one.
        Notification child = (shown.get(0).flags & Notification.FLAG_GROUP_SUMMARY) == 0 ? shown.get(0) : shown.get(1);
        Notification summary = child == shown.get(0) ? shown.get(1) : shown.get(0);
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        // The shared group key is what ties the child to its summary.
        assertEquals(summary.getGroup(), child.getGroup());
        // Android refuses a PendingIntent with neither FLAG_IMMUTABLE nor FLAG_MUTABLE from an app that targets S or
        // later (Robolectric doesn't); the tap's intent is made without one.
        int flags = shadowOf(child.contentIntent).getFlags();
        assertTrue(context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.S
                || (flags & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE)) != 0);
        tapOpensDocument(child);
    }

    @Test
    public void pushForAUserActedForSwitchesToThemBeforeOpening() {
        Context context = ApplicationProvider.getApplicationContext();
        receive("usr-2");
        List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        // Picks the non-summary notification in the same way as the first test.
        tapOpensDocument((shown.get(0).flags & Notification.FLAG_GROUP_SUMMARY) == 0 ? shown.get(0) : shown.get(1));
        // After the tap is handled, the recipient of the push must be the active user.
        assertEquals("usr-2", new UserIdAndTokenHelper(context).getActiveUserId());
    }
}
