/*
 * Drives offline queuing against a stub server with the test WorkManager. network(false) makes
 * Robolectric's ConnectivityManager report a disconnected Wi-Fi and points both the stored server
 * URL and the static thrift URL away from the stub; network(true) restores both. The first test
 * submits a decision while offline, accepts the offline dialog, and checks for one enqueued work
 * item and a filled history command list; it then releases the item's constraints and waits for
 * the stage change and SUCCEEDED. The other tests queue an additional-confirmer request through
 * DocumentClientServiceRx and OfflineHelper, then either run it or delete it from OfflineCoreDB
 * after the document card is destroyed.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionOwnerType;

import de.ad.sharp.api.SharP;
import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.thrift.service.AbstractBaseClientService;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.DocumentActionAdditionActivity;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.activity.HistoryActivity;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Offline work: with the network off a decision is offered as an offline task, queued through OfflineHelper
 * as an RxTaskWorker task, listed in the offline history, and sent once the network is back.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskOfflineFragmentDialogTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // The test WorkManager must exist before anything enqueues work; enqueued work with
        // constraints then stays ENQUEUED until the test driver reports them met.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext());
        AppTestSupport.signIn("petrova", "petrova123");
    }

    @After
    public void tearDown() {
        // runs what clicks posted (ButterKnife re-enables its click debouncing that way)
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    /** No network: the device reports no connection and the server cannot be reached. */
    private void network(boolean on) {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The detailed state and the state both follow the on flag; the network is TYPE_WIFI with
        // subtype 0 and is marked available.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // Both addresses are switched together, so that neither the stored URL nor the static
        // thrift URL still points at the stub while offline.
        SharP.getInstance(context, LocalStorage.class).setServerUrl(on ? server.getUrl() : "http://127.0.0.1:9/");
        AbstractBaseClientService.thriftUrl = on ? server.getUrl() + "thrift/" : "http://127.0.0.1:9/thrift/";
    }

    @Test
    public void decisionQueuedOfflineIsSentWhenBack() throws Exception {
        Intent intent = AppTestSupport.openAction("doc-1", "Согласовать");
        DocumentActionAdditionActivity activity = Robolectric.buildActivity(DocumentActionAdditionActivity.class, intent).setup().get();
        // Waits until progressContentHolders is no longer visible, and only then goes offline.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.progressContentHolders).getVisibility() != android.view.View.VISIBLE, 10000);

        // The network goes off after the form has loaded, so only the submit meets the offline
        // path that shows TaskOfflineFragmentDialog.
        network(false);
        activity.findViewById(R.id.done_button).performClick();
        TaskOfflineFragmentDialog[] dialog = new TaskOfflineFragmentDialog[1];
        // The dialog is used only once both the fragment tagged TaskOfflineFragmentDialog.TAG and
        // its view exist; the array carries the fragment out of the lambda.
        AppTestSupport.waitFor(() -> (dialog[0] = (TaskOfflineFragmentDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(TaskOfflineFragmentDialog.TAG)) != null && dialog[0].getView() != null, 10000);
        dialog[0].getView().findViewById(R.id.accept_btn).performClick();
        AppTestSupport.waitFor(activity::isFinishing, 5000);

        WorkManager workManager = WorkManager.getInstance(activity);
        // Exactly one work item may be ENQUEUED: the queued decision, held back until its
        // constraints are released.
        List<WorkInfo> works = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get();
        assertEquals(1, works.size());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ((ViewPager) history.findViewById(R.id.vpHistory)).setCurrentItem(1);
        AppTestSupport.waitFor(() -> {
            RecyclerView commands = history.findViewById(R.id.command_list_RV);
            return commands != null && commands.getAdapter() != null && commands.getAdapter().getItemCount() > 0;
        }, 5000);

        network(true);
        // Before the work runs, the server still has doc-1 at st-memo-approve, so the later change
        // to st-memo-sign can only come from the queued task.
        assertEquals("st-memo-approve", AppTestSupport.document("doc-1").getStage().getId());
        // Marking all constraints of this work id as met lets the test WorkManager run it.
        WorkManagerTestInitHelper.getTestDriver(activity).setAllConstraintsMet(works.get(0).getId());
        AppTestSupport.waitFor(() -> {
            // Checked exceptions from the server lookup are rethrown as AssertionError, because
            // the lambda cannot throw them.
            try {
                return "st-memo-sign".equals(AppTestSupport.document("doc-1").getStage().getId());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10000);
        // After the stage changes, the work item itself must end in SUCCEEDED.
        AppTestSupport.waitFor(() -> {
            try {
                return workManager.getWorkInfoById(works.get(0).getId()).get().getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 5000);
    }

    /** With the network off, asks for usr-3 as an additional confirmer of doc-1, which queues it offline. */
    private void queueAdditionalConfirmer() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The service is built directly with the app's LocalStorage and an ErrorHelperRx, without
        // any screen.
        DocumentClientServiceRx documents = new DocumentClientServiceRx(context, SharP.getInstance(context, LocalStorage.class),
                new ErrorHelperRx(context));
        com.ralrivel.kaz.thrift.gen.Document doc = AppTestSupport.document("doc-1");

        network(false);
        // The deadline is one day ahead (86_400_000 ms). With the network off the call must fail
        // with ERROR_TYPE_NETWORK, and the RResult still carries the task group that
        // sheduleTaskGroup then queues.
        RResult<Boolean> result = AppTestSupport.await(documents.addAdditionalConfirmers(doc, "Дополнительное согласование", "doc-1",
                new ArrayList<>(Collections.singletonList("usr-3")), System.currentTimeMillis() + 86_400_000L, "Прошу согласовать",
                true, UserIdAndTokenHelper.getDocumentAccessPolicy(null)));
        assertEquals(DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK, result.getError().getExceptionType());
        new OfflineHelper(context).sheduleTaskGroup(result.getTaskGroup());
    }

    /** Additional confirmers asked for with the network off are queued and added on the server once it is back. */
    @Test
    public void additionalConfirmersQueuedOfflineAreSentWhenBack() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        queueAdditionalConfirmer();

        network(true);
        WorkManager workManager = WorkManager.getInstance(context);
        // The single ENQUEUED item is the queued confirmer request; its constraints are released
        // right after.
        List<WorkInfo> works = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get();
        assertEquals(1, works.size());
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(works.get(0).getId());
        AppTestSupport.waitFor(() -> {
            try {
                // Polls doc-1's current executors until one of them is an ADDITIONAL_CONFIRMER
                // card for usr-3.
                for (DocumentExecution card : AppTestSupport.document("doc-1").getCurrentExecutors()) {
                    if (card.getOwnerType() == DocumentExecutionOwnerType.ADDITIONAL_CONFIRMER
                            && "usr-3".equals(card.getUserOGroup().getUserOrGroupId())) return true;
                }
                return false;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10000);
    }

    /**
     * The card's offline sheet lists the queued task; once the card is closed with the sheet still open, the task
     * can be deleted (as the offline history's swipe deletes it).
     */
    @Test
    public void queuedTaskDeletedAfterCardWithOfflineSheetIsClosed() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityController<DocumentInformationActivity> card = Robolectric.buildActivity(DocumentInformationActivity.class,
                new Intent(context, DocumentInformationActivity.class).putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", "doc-1")).setup();
        // The card counts as loaded once its action bar title, trimmed, reads "001".
        AppTestSupport.waitFor(() -> "001".contentEquals(String.valueOf(card.get().getSupportActionBar().getTitle()).trim()), 10000);
        // The task is queued while the card is already open and the network is then restored, so
        // bOfflineShow must appear without the card being reopened.
        queueAdditionalConfirmer();
        network(true);
        AppTestSupport.waitFor(() -> card.get().findViewById(R.id.bOfflineShow).getVisibility() == View.VISIBLE, 5000);
        // Tapping the offline button opens the fragment tagged "OfflineModalBottomSheet"; polling
        // waits until its command list has an item.
        card.get().findViewById(R.id.bOfflineShow).performClick();
        AppTestSupport.waitFor(() -> {
            Fragment sheet = card.get().getSupportFragmentManager().findFragmentByTag("OfflineModalBottomSheet");
            RecyclerView commands = sheet == null || sheet.getView() == null ? null : sheet.getView().findViewById(R.id.command_list_RV);
            return commands != null && commands.getAdapter() != null && commands.getAdapter().getItemCount() > 0;
        }, 5000);

        // Calling finish and then running pause, stop and destroy takes the card down while the
        // sheet is still open.
        card.get().finish();
        card.pause().stop().destroy();
        // Queued tasks are grouped under a parent name built from the Document class and "doc-1".
        // The first new task's id is deleted, after which that parent's list must be empty.
        String parent = APIOffline.genParentName(com.ralrivel.kaz.thrift.gen.Document.class, "doc-1");
        OfflineCoreDB.getInstance(context).deleteTaskGroup(OfflineCoreDB.getInstance(context).getNewTaskList(parent).get(0).getId());
        assertEquals(0, OfflineCoreDB.getInstance(context).getNewTaskList(parent).size());
    }
}
