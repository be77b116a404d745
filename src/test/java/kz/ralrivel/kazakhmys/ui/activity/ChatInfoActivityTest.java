/*
 * Robolectric tests of a document chat group's info screen, run against a StubServer and signed in
 * as ivanov. setUp also builds a ChatServiceClientRx, so a test can create or leave a group
 * directly on the server. createGroup makes a doc-1 group whose only member is its author, and
 * openInfo opens ChatInfoActivity on it and waits until it counts one member. The tests add a user
 * through ChatUserAddActivity, check that the presenter's aggregated information belongs to the
 * asked group, and check that a refused rename shows ServerErrorDialog.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.chat.thrift.gen.ChatUser;
import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.GroupInformation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import de.ad.sharp.api.SharP;
import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.ChatInfoActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

/**
 * Document chat: the author adds a user to his chat group, ChatInfoActivity → ChatUserAddActivity; the
 * info screen then counts the new member.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatInfoActivityTest {

    private StubServer server;
    /**
     * Client for changing chat state on the server outside the screens under test.
     */
    private ChatServiceClientRx chat;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        Context context = ApplicationProvider.getApplicationContext();
        chat = new ChatServiceClientRx(context, SharP.getInstance(context, LocalStorage.class), new ErrorHelperRx(context));
    }

    @After
    public void tearDown() {
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    /**
     * Adds Сидоров to the author's group and checks that the info screen then counts two members.
     */
    @Test
    public void authorAddsUser() throws Exception {
        ChatInfoActivity info = openInfo(createGroup());
        info.findViewById(R.id.bAddChatUsers).performClick();

        // The add screen is built from the intent the info screen started, since Robolectric only
        // records it.
        Intent addIntent = AppTestSupport.nextStarted(info);
        ChatUserAddActivity add = Robolectric.buildActivity(ChatUserAddActivity.class, addIntent).setup().get();
        AppTestSupport.clickRow(add.findViewById(R.id.user_or_group_list_RV), "Сидоров");
        add.findViewById(R.id.bNext).performClick();
        // The add screen finishing with RESULT_OK marks that the member was added.
        AppTestSupport.waitFor(add::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Robolectric does not route results back by itself, so the OK result is handed to the
        // info screen, which recounts: the author plus Сидоров gives 2.
        shadowOf(info).receiveResult(addIntent, Activity.RESULT_OK, null);
        TextView count = info.findViewById(R.id.tvChatUsersCount);
        AppTestSupport.waitFor(() -> "2".contentEquals(count.getText()), 10000);
    }

    /**
     * Calls the presenter directly and checks that the aggregated result it reports is for the
     * group asked for.
     */
    @Test
    public void aggregatedInformationIsForTheAskedGroup() {
        Context context = ApplicationProvider.getApplicationContext();
        Group group = createGroup();

        List<GroupInformation> received = new ArrayList<>();
        ChatInfoActivityPresenter presenter = new ChatInfoActivityPresenter(context);
        // A view whose callbacks do nothing except record each aggregated information it gets.
        presenter.onAttachView(new ChatInfoActivityPresenter.MvpView() {
            @Override public void onDataLoaded(List<ChatUser> users) { }
            @Override public void OnUserRemoveDone(ChatUser user) { }
            @Override public void updateChatGroupNameDone(Group group) { }
            @Override public void onUserCountUpdate(Integer count) { }
            @Override public void onAggregatedChatGroupsInformation(GroupInformation information) {
                received.add(information);
            }
            @Override public void showServerErrorDialog(Throwable throwable) { }
        });
        presenter.getAggregatedChatGroupsInformation(group.getId());
        AppTestSupport.waitFor(() -> !received.isEmpty(), 10000);
        // Only the first result is checked.
        assertEquals(group.getId(), received.get(0).getGroup().getId());
    }

    /**
     * After the author leaves the group on the server, renaming it from the screen must show
     * ServerErrorDialog.
     */
    @Test
    public void refusedRenameShowsTheServerError() throws Exception {
        Group group = createGroup();
        ChatInfoActivity info = openInfo(group);
        // The author has left the group elsewhere, so the server refuses the rename.
        AppTestSupport.await(chat.exitFromChatGroup(group.getId()));

        EditText name = info.findViewById(R.id.etChatName);
        name.setText("Сверка 2");
        // IME_ACTION_DONE on the name field sends the rename; the refusal shows up as the dialog
        // tagged ServerErrorDialog.TAG.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppTestSupport.waitFor(() -> info.getSupportFragmentManager().findFragmentByTag(ServerErrorDialog.TAG) != null, 10000);
    }

    /** A chat group of doc-1 made by the signed-in author, its only member. */
    private Group createGroup() {
        // An empty user list and a Group with only a document id and a name; await blocks for the
        // answer, and getObject gives the group as the server made it, id included.
        return AppTestSupport.await(chat.createOrUpdateChatGroup(new ArrayList<>(),
                new Group().setDocumentId("doc-1").setNameGroup("Сверка"))).getObject();
    }

    /** The group's info screen, once it counts the author. */
    private ChatInfoActivity openInfo(Group group) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The screen takes the document and the group as Parcelable extras.
        Intent intent = new Intent(context, ChatInfoActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.DOCUMENT", (Parcelable) AppTestSupport.document("doc-1"))
                .putExtra("kz.ralrivel.kazakhmys.CHAT_GROUP", (Parcelable) group);
        ChatInfoActivity info = Robolectric.buildActivity(ChatInfoActivity.class, intent).setup().get();
        TextView count = info.findViewById(R.id.tvChatUsersCount);
        // A count of 1 means the member list has loaded before a test acts on the screen.
        AppTestSupport.waitFor(() -> "1".contentEquals(count.getText()), 10000);
        return info;
    }
}
