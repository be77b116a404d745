/*
 * Robolectric tests of ChatSelectActivity, the chat list of a document, run against a StubServer;
 * each test signs in as the user it needs. Static helpers open the list for a document, find a row
 * by chat name after forcing a layout, and pick an item from a row's popup menu. Another helper
 * asks the server for the signed-in user's chats of a document, and ChatUserSelectActivityTest
 * uses it too. The tests leave and remove the chat named CHAT on doc-1, check the unread counter
 * on its avatar once MainActivity3 has started, and check that the list drops its observer of
 * ChatHelper's chat-info subject when destroyed.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import de.ad.sharp.api.SharP;
import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.RDrawBubble;

/**
 * Document chat, the chat list of a document as the chat tab's menu opens it: leaving and removing a
 * chat, and the unread counts ChatEngineService delivers to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSelectActivityTest {

    /**
     * The doc-1 chat each test looks for; both ivanov and petrova find it on the list.
     */
    private static final String CHAT = "О проведении инвентаризации";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
    }

    @After
    public void tearDown() {
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    /** The chat list of the document, started as ChatFragment's menu starts it. */
    static ChatSelectActivity open(String docId) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChatSelectActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.DOCUMENT", (Parcelable) AppTestSupport.document(docId));
        return Robolectric.buildActivity(ChatSelectActivity.class, intent).setup().get();
    }

    /** The row showing the chat name, or null while it isn't shown. */
    static View row(RecyclerView list, String name) {
        // An exact 1080 by 1920 measure and layout makes the RecyclerView bind its visible rows;
        // without it getChildCount can stay 0 and no row is found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a group_name_TV are passed over; the first row whose name matches is
            // returned.
            TextView text = list.getChildAt(i).findViewById(R.id.group_name_TV);
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Opens the row's menu and picks the item. */
    static void menu(View row, int itemId) {
        // The click shows a popup menu, which is then taken as the application's latest popup
        // window.
        row.findViewById(R.id.bGroupMenu).performClick();
        AppTestSupport.waitFor(() -> true, 0);
        // The popup's ListView may sit anywhere under its content view, so it is searched for.
        ListView items = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Each adapter item is a MenuItem matched by id; the click passes that row's view only
            // when that many children are laid out, else null, and uses the index as both position
            // and id.
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(items.getChildCount() > i ? items.getChildAt(i) : null, i, i);
                return;
            }
        }
        // Reached only when no item has the id.
        throw new AssertionError("no such menu item");
    }

    /**
     * Depth-first search: the view itself first, then each child of a ViewGroup in order; returns
     * the first ListView, or null.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The signed-in user's chats of the document, as the server now holds them. */
    static List<Group> chats(String docId) {
        // A fresh client is built on each call over the LocalStorage of that moment; callers sign
        // in first as the user whose chats they want, as authorRemovesChat does with petrova.
        Context context = ApplicationProvider.getApplicationContext();
        ChatServiceClientRx chat = new ChatServiceClientRx(context, SharP.getInstance(context, LocalStorage.class),
                new ErrorHelperRx(context));
        // An empty KazFilter; await blocks until the list arrives.
        return AppTestSupport.await(chat.getAllChatGroups(docId, new KazFilter())).getObjectList();
    }

    /**
     * Petrova, a member, leaves the chat from its menu; the list empties and the server holds no
     * doc-1 chat for her.
     */
    @Test
    public void memberLeavesChat() throws Exception {
        AppTestSupport.signIn("petrova", "petrova123");
        ChatSelectActivity activity = open("doc-1");
        RecyclerView list = activity.findViewById(R.id.user_or_group_list_RV);
        AppTestSupport.waitFor(() -> row(list, CHAT) != null, 10000);
        menu(row(list, CHAT), R.id.menu_chat_group_exit_TV);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0, 10000);
        assertTrue(chats("doc-1").isEmpty());
    }

    /**
     * Ivanov, the author, removes the chat; petrova is signed in afterwards to show the chat is
     * gone for a member as well.
     */
    @Test
    public void authorRemovesChat() throws Exception {
        AppTestSupport.signIn("ivanov", "ivanov123");
        ChatSelectActivity activity = open("doc-1");
        RecyclerView list = activity.findViewById(R.id.user_or_group_list_RV);
        AppTestSupport.waitFor(() -> row(list, CHAT) != null, 10000);
        menu(row(list, CHAT), R.id.menu_chat_group_delete_TV);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0, 10000);
        AppTestSupport.signIn("petrova", "petrova123");
        assertTrue(chats("doc-1").isEmpty());
    }

    /**
     * The avatar of the chat's row is an RDrawBubble whose counter must reach 1 unread once the
     * main screen has started.
     */
    @Test
    public void listShowsUnreadCount() throws Exception {
        AppTestSupport.signIn("ivanov", "ivanov123");
        // the main screen starts and binds ChatEngineService (ChatHelper.init)
        Robolectric.buildActivity(MainActivity3.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity3.class)).setup();
        ChatSelectActivity activity = open("doc-1");
        RecyclerView list = activity.findViewById(R.id.user_or_group_list_RV);
        // The row can appear before its count, so both are part of the wait.
        AppTestSupport.waitFor(() -> row(list, CHAT) != null
                && ((RDrawBubble) row(list, CHAT).findViewById(R.id.group_avatar_CIV)).getCounter() == 1, 10000);
        assertEquals(1, ((RDrawBubble) row(list, CHAT).findViewById(R.id.group_avatar_CIV)).getCounter());
    }

    /** A closed chat list no longer listens to unread counts. */
    @Test
    public void closedListStopsListeningToCounts() throws Exception {
        AppTestSupport.signIn("ivanov", "ivanov123");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChatSelectActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.DOCUMENT", (Parcelable) AppTestSupport.document("doc-1"));
        // The controller is kept so that the list can later be taken through pause, stop and
        // destroy.
        org.robolectric.android.controller.ActivityController<ChatSelectActivity> controller =
                Robolectric.buildActivity(ChatSelectActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.user_or_group_list_RV);
        AppTestSupport.waitFor(() -> row(list, CHAT) != null, 10000);
        // While the list is open, something observes ChatHelper's chat-info subject.
        assertTrue(ChatHelper.getChatInfoSubject().hasObservers());

        // After destroy the subject has no observers, so the closed list no longer gets counts.
        controller.pause().stop().destroy();
        assertFalse(ChatHelper.getChatInfoSubject().hasObservers());
    }
}
