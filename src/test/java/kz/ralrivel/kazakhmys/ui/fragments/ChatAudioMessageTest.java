/*
 * Robolectric test of recording and sending a voice message in doc-1's chat. setUp starts the stub
 * server, installs WorkManager's test instance, signs ivanov in and grants the recording
 * permission. The test holds the record button down with touch events, finds the queued upload
 * work and its message id, writes the file path stored in that message, lets the work run, then
 * reads the chat back through ChatServiceClientRx. Finally it fetches the audio by the id in the
 * last message's text and compares it with the bytes it wrote.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.ralrivel.chat.thrift.gen.Message;
import com.ralrivel.chat.thrift.gen.MessageType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.ad.sharp.api.SharP;
import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.MessageContainer;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Document chat, an audio message: held record button (AudioRecordHelper), then the upload worker
 * (RxChatAudioMessageWorker: createWAV, uploadWAV). Robolectric's MediaRecorder writes no file, so the test writes
 * the recorded file itself before the worker runs; the server then holds those bytes as the chat's audio message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAudioMessageTest {

    /**
     * A new stub server is made for each test in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext());
        AppTestSupport.signIn("ivanov", "ivanov123");
        // With the permission granted up front, holding the button records without a permission
        // request.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    @Test
    public void recordsAndUploadsAudio() throws Exception {
        // ChatFragmentTest.openChat opens doc-1's card and pages to its chat tab.
        ChatFragment chat = ChatFragmentTest.openChat("doc-1");
        View record = chat.getView().findViewById(R.id.record_audio);
        long down = SystemClock.uptimeMillis();
        // The press and the release share the same downTime, so they form one gesture on the
        // record button at (10, 10).
        record.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The main looper runs 2.5 s of simulated time while the button is held, so delayed tasks
        // posted by the press run before the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        record.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));

        List<WorkInfo> works = WorkManager.getInstance(chat.getContext())
                .getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get();
        // Releasing the button must queue exactly one upload work.
        assertEquals(1, works.size());
        // The message id is parsed from the tag made of "messageId" and digits: for example,
        // "messageId17" gives 17. getAsLong throws if no tag matches.
        long messageId = works.get(0).getTags().stream().filter(t -> t.matches("messageId\\d+"))
                .mapToLong(t -> Long.parseLong(t.substring("messageId".length()))).findFirst().getAsLong();
        // The queued message comes from the local chat database; its text holds the path of the
        // recording file.
        MessageContainer queued = ChatCoreDB.getInstance(chat.getContext()).getMessageById(messageId);
        byte[] recorded = "RIFF recorded voice".getBytes("UTF-8");
        // These bytes are what the worker uploads, and the server must later return exactly them.
        Files.write(new File(queued.getMessage().getMessage()).toPath(), recorded);

        // The upload runs only once the test driver releases its constraints.
        WorkManagerTestInitHelper.getTestDriver(chat.getContext()).setAllConstraintsMet(works.get(0).getId());
        AppTestSupport.waitFor(() -> {
            try {
                // isFinished covers success and failure alike; the checks below tell them apart.
                return WorkManager.getInstance(chat.getContext()).getWorkInfoById(works.get(0).getId()).get().getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 15000);

        // A separate client, built from the app's stored settings, reads the chat back from the
        // server and not from the screen.
        ChatServiceClientRx client = new ChatServiceClientRx(chat.getContext(),
                SharP.getInstance(chat.getContext(), LocalStorage.class), new ErrorHelperRx(chat.getContext()));
        List<MessageContainer> messages = AppTestSupport.await(client.getAllChatMessages("chat-1", 0, 0, 50));
        Message last = messages.get(messages.size() - 1).getMessage();
        assertEquals(MessageType.AUDIO, last.getMsgType());
        // The audio's id is taken from the message text as everything after "id=" up to the next
        // double quote: for example, text containing id=abc" gives "abc".
        Matcher id = Pattern.compile("id=([^\"]+)").matcher(last.getMessage());
        id.find();
        String token = new UserIdAndTokenHelper(chat.getContext()).getActiveUserToken();
        // The audio is fetched from the attachment-online endpoint with the active user's token
        // and must equal the bytes written above.
        try (InputStream in = new URL(server.getUrl() + "attachment-online?token=" + token + "&id=" + id.group(1)).openStream()) {
            assertArrayEquals(recorded, in.readAllBytes());
        }
    }
}
