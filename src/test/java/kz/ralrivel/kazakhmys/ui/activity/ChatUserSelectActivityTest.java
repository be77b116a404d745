/*
 * Robolectric tests of creating a document chat group. ChatUserSelectActivity picks a user, and
 * ChatCreateActivity names and creates the group. The picked user, petrova, is then checked to see
 * the group on the server through ChatSelectActivityTest.chats. setUp starts a StubServer,
 * installs WorkManager's test implementation and signs in as ivanov. The second test points the
 * chat URL at an unreachable address and checks that exactly one work item is enqueued. It lets
 * that work run through the test driver and waits for ChatHelper's group event before checking the
 * server.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.chat.thrift.gen.Group;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.thrift.service.AbstractBaseClientService;
import kz.ralrivel.kazakhmys.stubserver.StubServer;

/**
 * Document chat: a new chat group as the chat tab's menu starts it, users picked on ChatUserSelectActivity,
 * named and created on ChatCreateActivity; the picked user then has the group on the server. Made without a
 * connection, the group waits on the device and RxChatCreateGroupWorker creates it once the network is back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatUserSelectActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // The test WorkManager runs constrained work only when the test marks its constraints met,
        // which lets the offline case find the enqueued work and start it.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext());
        AppTestSupport.signIn("ivanov", "ivanov123");
    }

    @After
    public void tearDown() {
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    @Test
    public void createsGroupWithPickedUser() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChatUserSelectActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.DOCUMENT", (Parcelable) AppTestSupport.document("doc-1"));
        ChatUserSelectActivity select = Robolectric.buildActivity(ChatUserSelectActivity.class, intent).setup().get();
        // Selects Петрова's row; bNext then starts ChatCreateActivity with that choice.
        AppTestSupport.clickRow(select.findViewById(R.id.user_or_group_list_RV), "Петрова");
        select.findViewById(R.id.bNext).performClick();

        ChatCreateActivity create = Robolectric.buildActivity(ChatCreateActivity.class, AppTestSupport.nextStarted(select)).setup().get();
        ((EditText) create.findViewById(R.id.etChatName)).setText("Рабочая группа");
        create.findViewById(R.id.bNext).performClick();
        AppTestSupport.waitFor(create::isFinishing, 10000);
        // The created group comes back in the result intent under the CHAT_GROUP extra.
        Group created = shadowOf(create).getResultIntent().getParcelableExtra("kz.ralrivel.kazakhmys.CHAT_GROUP");
        assertEquals("Рабочая группа", created.getNameGroup());

        // Signed in as petrova, the server's doc-1 chats must include the created group's id;
        // found collects a match over the whole list in any order.
        AppTestSupport.signIn("petrova", "petrova123");
        boolean found = false;
        for (Group group : ChatSelectActivityTest.chats("doc-1")) found |= group.getId().equals(created.getId());
        assertEquals(true, found);
    }

    @Test
    public void groupMadeWithoutConnectionIsCreatedByWorker() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChatUserSelectActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.DOCUMENT", (Parcelable) AppTestSupport.document("doc-1"));
        ChatUserSelectActivity select = Robolectric.buildActivity(ChatUserSelectActivity.class, intent).setup().get();
        AppTestSupport.clickRow(select.findViewById(R.id.user_or_group_list_RV), "Петрова");
        select.findViewById(R.id.bNext).performClick();
        ChatCreateActivity create = Robolectric.buildActivity(ChatCreateActivity.class, AppTestSupport.nextStarted(select)).setup().get();
        ((EditText) create.findViewById(R.id.etChatName)).setText("Без связи");

        // the chat server can't be reached: the group is kept on the device and a worker waits for the network
        String chatUrl = AbstractBaseClientService.chatUrl;
        // Port 1 on the loopback address is used so the create call cannot connect; the old URL,
        // saved above, is put back once the screen finishes so that the worker later reaches the
        // stub server.
        AbstractBaseClientService.chatUrl = "http://127.0.0.1:1/";
        create.findViewById(R.id.bNext).performClick();
        AppTestSupport.waitFor(create::isFinishing, 10000);
        AbstractBaseClientService.chatUrl = chatUrl;
        // Exactly one ENQUEUED work item must be waiting, the deferred group creation.
        List<WorkInfo> works = WorkManager.getInstance(create)
                .getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get();
        assertEquals(1, works.size());

        // Marks that work's constraints as met, so the test WorkManager runs it.
        WorkManagerTestInitHelper.getTestDriver(create).setAllConstraintsMet(works.get(0).getId());
        // Once the work has run, the group it created shows up as the value of ChatHelper's
        // group-event subject; this wait allows 15000.
        AppTestSupport.waitFor(() -> ChatHelper.getChatGroupEventBehaviorSubject().getValue() != null
                && "Без связи".equals(ChatHelper.getChatGroupEventBehaviorSubject().getValue().getGroup().getNameGroup()), 15000);
        AppTestSupport.signIn("petrova", "petrova123");
        boolean found = false;
        for (Group group : ChatSelectActivityTest.chats("doc-1")) found |= "Без связи".equals(group.getNameGroup());
        assertEquals(true, found);
    }
}
