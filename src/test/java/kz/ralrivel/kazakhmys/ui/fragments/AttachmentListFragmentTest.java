/*
 * Robolectric tests of a document card's attachments tab and of what comes out of it: the single
 * download, the "download all" selection screen and adding an attachment, all against a stub
 * server that setUp starts and tearDown stops. setUp also installs WorkManager's test instance, so
 * downloads wait as ENQUEUED work until the test driver marks their constraints met. The
 * downloaded bytes are compared with the bytes that serverBytes fetches for the attachment id
 * found in the work's tag. The helpers attachments, clickPopupItem and openCard find the tab's
 * fragment and tap popup menu entries, and attachments and clickPopupItem are also used by
 * AttachmentSignTest.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.net.Uri;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import de.ad.sharp.api.SharP;
import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.TestMediaStore;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.handler.workers.RxDownloadAttachmentWorker;
import kz.ralrivel.kazakhmys.ui.activity.AttachmentsSelectActivity;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.activity.FileViewActivityTest;
import kz.ralrivel.kazakhmys.ui.dialog.AddAttachmentsFragmentDialog;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Attachments: the document card's attachments tab lists the document's files, downloads one through
 * the download worker, and the list hears the worker's broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentListFragmentTest {

    /**
     * A new stub server is made for each test in setUp.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // Without the test WorkManager, the enqueued downloads could not be started on demand
        // through getTestDriver.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        // runs what clicks posted (ButterKnife re-enables its click debouncing that way)
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    /**
     * It returns the first AttachmentListFragment whose view exists, or null while the tab is not
     * built yet; openCard polls this until it is non-null.
     */
    static AttachmentListFragment attachments(DocumentInformationActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttachmentListFragment && f.getView() != null) {
                return (AttachmentListFragment) f;
            }
        }
        return null;
    }

    /** Taps the item with the given id in the popup menu that is showing (the app's PopupMenu is appcompat's). */
    static void clickPopupItem(int itemId) {
        // A one-element array lets the polling lambda store the window, because a captured local
        // variable must be effectively final.
        PopupWindow[] window = new PopupWindow[1];
        AppTestSupport.waitFor(() -> (window[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && window[0].isShowing(), 5000);
        // The menu's rows sit in a ListView nested somewhere in the popup's content view, so it is
        // searched for instead of cast.
        ListView list = findList(window[0].getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by menu item id, not by title, and the first match is clicked
            // through the list's item click with a null view.
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        // A missing id fails the test rather than passing silently.
        throw new AssertionError("no such menu item shown");
    }

    /**
     * It searches depth first, returns the first ListView met (the view itself if it is one) and
     * returns null when the tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The attachment's bytes as the server serves them. */
    private byte[] serverBytes(String id) throws Exception {
        // The request uses the active user's token, so it has to run after sign-in.
        String token = new UserIdAndTokenHelper(ApplicationProvider.getApplicationContext()).getActiveUserToken();
        // It reads the attachment's bytes straight from the server's attachment endpoint for the
        // id given.
        try (InputStream in = new URL(server.getUrl() + "attachment?token=" + token + "&id=" + id).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void listsAndDownloads() throws Exception {
        AppTestSupport.signIn("ivanov", "ivanov123");
        DocumentInformationActivity activity = openCard("doc-1");
        RecyclerView list = attachments(activity).getView().findViewById(R.id.attachment_list_RV);
        // The tab loads its list asynchronously and may take up to 10 s to show any row.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000);

        // download: the row's menu, "download", the worker once the network constraint is met
        TestMediaStore.install();
        View[] menu = new View[1];
        // findViewById on the list returns the first row's menu icon, so the first attachment is
        // the one downloaded.
        AppTestSupport.waitFor(() -> (menu[0] = list.findViewById(R.id.download_attachment_IV)) != null, 5000);
        menu[0].performClick();
        clickPopupItem(R.id.menuDownload);
        boolean[] heard = new boolean[1];
        // The receiver is registered before the work is allowed to run, so the worker's broadcast
        // cannot be missed.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard[0] = true;
            }
        }, new IntentFilter(RxDownloadAttachmentWorker.ACTION_DOWNLOAD_ATTACHMENT));
        WorkManager workManager = WorkManager.getInstance(activity);
        List<WorkInfo> works = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get();
        // Exactly one work must be queued by the single "download" tap, and its id is what the
        // test driver releases.
        assertEquals(1, works.size());
        WorkManagerTestInitHelper.getTestDriver(activity).setAllConstraintsMet(works.get(0).getId());
        AppTestSupport.waitFor(() -> heard[0], 10000);
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(works.get(0).getId()).get().getState());
        String id = null;
        // The attachment id comes from the work's tag that starts with "attachment": for example
        // "attachment42" gives "42", and if several tags match, the last one wins.
        for (String tag : works.get(0).getTags()) {
            if (tag.startsWith("attachment")) id = tag.substring("attachment".length());
        }
        // The saved file's name is the attachment title, then "_", the id and "_ver1.txt", looked
        // up in the test media store installed above.
        assertArrayEquals(serverBytes(id), Files.readAllBytes(TestMediaStore.file("Приказ об инвентаризации_" + id + "_ver1.txt").toPath()));
    }

    /** A download that first finds the server unreachable is retried by WorkManager, and the retry saves the file. */
    @Test
    public void downloadRetriedAfterConnectionLossSaves() throws Exception {
        AppTestSupport.signIn("ivanov", "ivanov123");
        DocumentInformationActivity activity = openCard("doc-1");
        RecyclerView list = attachments(activity).getView().findViewById(R.id.attachment_list_RV);
        TestMediaStore.install();
        View[] menu = new View[1];
        AppTestSupport.waitFor(() -> (menu[0] = list.findViewById(R.id.download_attachment_IV)) != null, 10000);
        menu[0].performClick();
        clickPopupItem(R.id.menuDownload);
        WorkManager workManager = WorkManager.getInstance(activity);
        // Only one download is queued at this point, so the first ENQUEUED work is it.
        WorkInfo work = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().get(0);

        // nothing listens on port 1: the first run ends with a network error
        SharP.getInstance(activity, LocalStorage.class).setServerUrl("http://127.0.0.1:1/");
        // Releasing the constraints while the server URL points at a dead port makes the first run
        // fail on the network.
        WorkManagerTestInitHelper.getTestDriver(activity).setAllConstraintsMet(work.getId());
        // A run count above zero together with the ENQUEUED state means the worker asked to be
        // retried rather than ending as FAILED.
        AppTestSupport.waitFor(() -> info(workManager, work).getRunAttemptCount() > 0
                && info(workManager, work).getState() == WorkInfo.State.ENQUEUED, 10000);
        // the connection is back: WorkManager runs the work again
        AppTestSupport.useServer(server);
        // Marking the constraints met again starts the second run.
        WorkManagerTestInitHelper.getTestDriver(activity).setAllConstraintsMet(work.getId());
        AppTestSupport.waitFor(() -> info(workManager, work).getState().isFinished(), 10000);

        assertEquals(WorkInfo.State.SUCCEEDED, info(workManager, work).getState());
        String id = null;
        // The tags come from the first snapshot of the work; they are the same ones the rerun
        // carries.
        for (String tag : work.getTags()) {
            if (tag.startsWith("attachment")) id = tag.substring("attachment".length());
        }
        assertArrayEquals(serverBytes(id), Files.readAllBytes(TestMediaStore.file("Приказ об инвентаризации_" + id + "_ver1.txt").toPath()));
    }

    @Test
    public void downloadAllQueuesEverySelected() throws Exception {
        Intent next = downloadAll();

        AttachmentsSelectActivity select = Robolectric.buildActivity(AttachmentsSelectActivity.class, next).setup().get();
        select.findViewById(R.id.bottom_pannel_LL).performClick();
        assertTrue(select.isFinishing());
        // Tapping the bottom panel queues one work per selected attachment and finishes the
        // screen; two are expected for doc-3.
        assertEquals(2, WorkManager.getInstance(select).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().size());
    }

    @Test
    public void selectScreenWithoutListLoadsTheAttachments() throws Exception {
        Intent next = downloadAll();
        // the list extra is optional: without it the screen asks the server
        next.removeExtra("kz.ralrivel.kazakhmys.ATTACHMENTS_LIST");

        AttachmentsSelectActivity select = Robolectric.buildActivity(AttachmentsSelectActivity.class, next).setup().get();
        // The panel is waited for because, without the list extra, the screen must first load the
        // attachments from the server.
        AppTestSupport.waitFor(() -> select.findViewById(R.id.bottom_pannel_LL).getVisibility() == View.VISIBLE, 10000);
        select.findViewById(R.id.bottom_pannel_LL).performClick();
        assertEquals(2, WorkManager.getInstance(select).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().size());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void addedAttachmentIsListed() throws Exception {
        AppTestSupport.signIn("ivanov", "ivanov123");
        DocumentInformationActivity activity = openCard("doc-3");
        shadowOf(activity).clickMenuItem(R.id.action_add_attachment);
        // A short wait lets the add dialog be committed to the fragment manager before it is
        // looked up by TAG.
        AppTestSupport.waitFor(() -> true, 200);
        AddAttachmentsFragmentDialog dialog = (AddAttachmentsFragmentDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(AddAttachmentsFragmentDialog.TAG);
        // Tapping the container opens a popup whose "in document" entry starts the file picker.
        dialog.getView().findViewById(R.id.add_attachment_container_LL).performClick();
        PopupWindow[] popup = new PopupWindow[1];
        AppTestSupport.waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null, 5000);
        popup[0].getContentView().findViewById(R.id.add_attachment_in_document_TV).performClick();

        // The file is written to the cache directory so the picker result can point at it through
        // a file Uri.
        File file = new File(activity.getCacheDir(), "Протокол.txt");
        Files.write(file.toPath(), "Протокол совещания".getBytes(StandardCharsets.UTF_8));
        // The assertion checks that the picker started for a result is an ACTION_GET_CONTENT
        // chooser before it is answered with the file.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        RecyclerView uploaded = dialog.getView().findViewById(R.id.rvAttachments);
        // One row in the dialog's list means the picked file has been taken in; accept then adds
        // it to the document.
        AppTestSupport.waitFor(() -> uploaded.getAdapter().getItemCount() == 1, 10000);
        dialog.getView().findViewById(R.id.accept_btn).performClick();
        // The card's attachments must end up showing a row named "Протокол.txt", found through
        // FileViewActivityTest.attachmentRow.
        AppTestSupport.waitFor(() -> FileViewActivityTest.attachmentRow(activity, "Протокол.txt") != null, 10000);
    }

    /**
     * It rereads the work's current state and turns the checked exceptions of Future.get into
     * AssertionError, so it can be called inside waitFor lambdas.
     */
    private static WorkInfo info(WorkManager workManager, WorkInfo work) {
        try {
            return workManager.getWorkInfoById(work.getId()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in as ivanov, taps "download all" on doc-3's attachments and returns the selection screen's intent. */
    private static Intent downloadAll() {
        AppTestSupport.signIn("ivanov", "ivanov123");
        DocumentInformationActivity activity = openCard("doc-3");
        RecyclerView list = attachments(activity).getView().findViewById(R.id.attachment_list_RV);
        View[] all = new View[1];
        AppTestSupport.waitFor(() -> (all[0] = list.findViewById(R.id.bDownloadAll)) != null, 10000);
        all[0].performClick();
        // The "download all" tap must start AttachmentsSelectActivity, and its intent is returned
        // so each test can build that screen from it, with or without the list extra.
        Intent next = AppTestSupport.nextStarted(activity);
        assertEquals(AttachmentsSelectActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * It opens the card with the document id in its extra and returns once the attachments
     * fragment has a view, waiting up to 10 s.
     */
    private static DocumentInformationActivity openCard(String docId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentInformationActivity.class);
        intent.putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", docId);
        DocumentInformationActivity activity = Robolectric.buildActivity(DocumentInformationActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> attachments(activity) != null, 10000);
        return activity;
    }
}
