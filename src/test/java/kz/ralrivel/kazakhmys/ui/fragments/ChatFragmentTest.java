/*
 * Robolectric tests of a document card's chat tab, run against a stub server that setUp starts and
 * signs ivanov into, with WorkManager's test instance so a sent message waits as ENQUEUED work.
 * openChat pages through the card's ViewPager until a resumed ChatFragment appears, and
 * ChatAudioMessageTest also uses it. The test waits for the stub chat's last message, sends a
 * text, releases the single queued work and waits for the text to become the last row. The rows
 * helper then checks that the earlier message still appears only once.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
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
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.adapters.ChatListAdapter2;

/**
 * Document chat: the card's chat tab lists the document's messages; a sent message goes out through the
 * message worker and is listed afterwards, and the polls add no message twice.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    /**
     * A new stub server is made for each test in setUp.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext());
        AppTestSupport.signIn("ivanov", "ivanov123");
    }

    @After
    public void tearDown() {
        // runs what clicks posted (ButterKnife re-enables its click debouncing that way)
        AppTestSupport.waitFor(() -> true, 0);
        // The server is stopped only after the posted click work has run.
        server.stop();
    }

    static ChatFragment openChat(String docId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentInformationActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", docId);
        DocumentInformationActivity activity = Robolectric.buildActivity(DocumentInformationActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.container);
        // The pager's adapter is set asynchronously, after the card loads, so it is waited for up
        // to 10 s.
        AppTestSupport.waitFor(() -> pager.getAdapter() != null, 10000);
        ChatFragment[] chat = new ChatFragment[1];
        // Pages are tried in order and the loop stops at the first one that yields a chat
        // fragment; if no page has one, null is returned.
        for (int i = 0; i < pager.getAdapter().getCount() && chat[0] == null; i++) {
            pager.setCurrentItem(i);
            // Flushing the posted work lets the page just selected create and resume its fragment.
            AppTestSupport.waitFor(() -> true, 1000);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only a resumed ChatFragment is taken, which skips fragment instances that exist
                // but are not resumed.
                if (f instanceof ChatFragment && f.isResumed()) chat[0] = (ChatFragment) f;
            }
        }
        return chat[0];
    }

    private static String lastMessage(RecyclerView list) {
        // It returns null when the adapter has no last item, so the polling lambdas can compare
        // against it safely.
        ChatListAdapter2.MessageItem last = ((ChatListAdapter2) list.getAdapter()).getLastItem();
        return last == null ? null : last.message.getMessage();
    }

    /** How many rows of the list show a message with the text. */
    private static int rows(RecyclerView list, String text) {
        ChatListAdapter2 adapter = (ChatListAdapter2) list.getAdapter();
        int count = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            // Only MessageItem rows are counted; any other kind of item in the adapter is skipped.
            if (item instanceof ChatListAdapter2.MessageItem && text.equals(((ChatListAdapter2.MessageItem) item).message.getMessage())) count++;
        }
        return count;
    }

    @Test
    public void listsAndSends() throws Exception {
        ChatFragment chat = openChat("doc-1");
        RecyclerView list = chat.getView().findViewById(R.id.chat_list_RV);
        // The stub's chat for doc-1 ends with this message, so seeing it as the last row means the
        // first load has finished.
        AppTestSupport.waitFor(() -> "Посмотрю сегодня.".equals(lastMessage(list)), 10000);

        ((EditText) chat.getView().findViewById(R.id.embedded_text_editor)).setText("Согласовано");
        // Pressing send queues the message as exactly one work instead of sending it at once.
        chat.getView().findViewById(R.id.send_button).performClick();
        List<WorkInfo> works = WorkManager.getInstance(chat.getContext())
                .getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get();
        assertEquals(1, works.size());
        // Releasing the work's constraints lets the message worker deliver the text to the server.
        WorkManagerTestInitHelper.getTestDriver(chat.getContext()).setAllConstraintsMet(works.get(0).getId());
        // The sent text becomes the last row only once a later poll brings it back from the
        // server.
        AppTestSupport.waitFor(() -> "Согласовано".equals(lastMessage(list)), 15000);
        // the sent message comes with a later poll, which asks only for messages newer than the last shown one
        assertEquals(1, rows(list, "Посмотрю сегодня."));
    }
}
