/*
 * Feeds a push straight into the app's messaging service, then opens HistoryActivity, taps the
 * listed message and checks two effects: the document card is started for the push's docId, and
 * the server's notification service, asked over Thrift, answers the query with exactly one
 * notification. The server is started inside the test, and tearDown stops it.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.ralrivel.kaz.thrift.gen.NotificationService;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.service.MyFirebaseMessagingService;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * History: a push the app received is listed, and tapping it marks it read on the server and opens its document.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tappedPushIsMarkedReadOnServer() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        Context context = ApplicationProvider.getApplicationContext();
        // The message text is what the history row shows and what clickRow matches; docId is what
        // the tap passes on to the card.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app")
                .addData("message", "Новая задача по документу 001").addData("type", "DOCUMENT_MOVE_TO_NEXT_STAGE")
                .addData("notificationId", "ntf-1").addData("originalClientId", "usr-2").addData("docId", "doc-1").build());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, new Intent(context, HistoryActivity.class)).setup().get();
        AppTestSupport.clickRow(history.findViewById(R.id.push_list_RV), "Новая задача по документу 001");
        // The intent the tap started is the card's, carrying the document id from the push's
        // docId.
        Intent card = AppTestSupport.nextStarted(history);
        assertEquals("doc-1", card.getStringExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID"));

        // A Thrift client of its own, over the binary protocol to the server's notification
        // endpoint, checks server state apart from the app's code.
        NotificationService.Client notifications = new NotificationService.Client(new TBinaryProtocol(
                new THttpClient(server.getUrl() + "thrift/notification-bin")));
        String token = new UserIdAndTokenHelper(context).getActiveUserToken();
        // The server call may land after the card is started, so the count is polled; checked
        // exceptions become AssertionError because the lambda cannot throw them.
        AppTestSupport.waitFor(() -> {
            try {
                return notifications.getAllNotifications(token, true, null).size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10000);
    }
}
