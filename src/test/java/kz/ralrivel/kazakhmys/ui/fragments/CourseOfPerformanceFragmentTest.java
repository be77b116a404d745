/*
 * Tests that open a document card's execution route tab under Robolectric against the server from
 * AppTestSupport.startServer. openRoute builds the card from an intent that carries only the
 * document id, then returns the route fragment. routeRow lays the route list out and finds the row
 * holding a given text. The first test opens the row's details dialog, then long-presses the row
 * to reach the reminder button, starts RemindActivity from the captured intent and waits for it to
 * finish after sending. The second test swaps the session roles before the card opens, so that the
 * long press is checked against a reminder role without the admin one.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.ralrivel.kaz.thrift.gen.AuthSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.activity.RemindActivity;
import kz.ralrivel.kazakhmys.ui.dialog.course.CourseFragmentDialog;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Execution route: the card's route tab shows the open card of the approver; its details open CourseFragmentDialog
 * and a long press leads to RemindActivity, which sends the reminder and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseOfPerformanceFragmentTest {

    /**
     * Assigned at the start of each test and stopped in tearDown.
     */
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** The route row showing the text, laid out as on screen; null while not shown. */
    public static View routeRow(RecyclerView list, String text) {
        // The list is forced to a 1080 by 1920 size on every call, so rows bound since the last
        // call exist before the text search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The climb that follows turns the matched text view into the list's direct child, so a
        // click or long click lands on the whole row; a null match stays null.
        View found = AppTestSupport.withText(list, text);
        while (found != null && found.getParent() != list) found = (View) found.getParent();
        return found;
    }

    /** Opens the document card as the document list does; returns its route tab. */
    public static CourseOfPerformanceFragment openRoute(String docId) {
        // The intent carries only the document id extra, the same input the document list gives
        // the card.
        DocumentInformationActivity card = Robolectric.buildActivity(DocumentInformationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DocumentInformationActivity.class)
                        .putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", docId)).setup().get();
        // The route fragment is looked up only after the card shows at least three tabs.
        AppTestSupport.waitFor(() -> ((TabLayout) card.findViewById(R.id.tabs)).getTabCount() >= 3, 10000);
        // Keeps the last CourseOfPerformanceFragment found and returns null when there is none;
        // unlike the view-checking lookups elsewhere, it does not require that the fragment
        // already has a view.
        CourseOfPerformanceFragment route = null;
        for (androidx.fragment.app.Fragment f : card.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseOfPerformanceFragment) route = (CourseOfPerformanceFragment) f;
        }
        return route;
    }

    @Test
    public void routeShowsCardAndRemindsExecutor() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        AppTestSupport.bindChatService();
        CourseOfPerformanceFragment route = openRoute("doc-1");
        DocumentInformationActivity card = (DocumentInformationActivity) route.getActivity();
        RecyclerView list = route.getView().findViewById(R.id.mrvList);
        AppTestSupport.waitFor(() -> routeRow(list, "Петрова") != null, 10000);

        // expand_info sits inside the row; the wait below looks up the dialog by
        // CourseFragmentDialog.TAG in the card's fragment manager.
        routeRow(list, "Петрова").findViewById(R.id.expand_info).performClick();
        AppTestSupport.waitFor(() -> card.getSupportFragmentManager().findFragmentByTag(CourseFragmentDialog.TAG) != null, 10000);

        // performLongClick returns true only when a long-click listener handled the press, so the
        // assertion checks that the row offers the reminder.
        assertTrue(routeRow(list, "Петрова").performLongClick());
        // The dialog can appear after the long press returns, so the test waits until the latest
        // dialog has a bRemind view before clicking it.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bRemind) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.bRemind).performClick();
        // Robolectric only records this start; the next line checks its target and then builds
        // RemindActivity from the same intent.
        Intent remindIntent = AppTestSupport.nextStarted(card);
        assertEquals(RemindActivity.class.getName(), remindIntent.getComponent().getClassName());

        RemindActivity remind = Robolectric.buildActivity(RemindActivity.class, remindIntent).setup().get();
        ((EditText) remind.findViewById(R.id.remind_comment_ET)).setText("Прошу ускорить");
        remind.findViewById(R.id.bRemind).performClick();
        // Finishing is the only sign checked that the reminder with the typed comment went
        // through.
        AppTestSupport.waitFor(remind::isFinishing, 10000);
    }

    /** A user holding the user reminder role, not the admin one, may remind the executor of another's open card. */
    @Test
    public void userReminderRoleOffersReminder() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
        // The helper reads the session saved by sign-in.
        UserIdAndTokenHelper helper = new UserIdAndTokenHelper(ApplicationProvider.getApplicationContext());
        AuthSession session = helper.getMainAuthSession();
        // setRoles returns the same session, which is saved back with exactly USER and
        // USER_REMINDER before the chat service binds and the card opens, so the card reads the
        // changed roles.
        helper.setAuthSession(session.setRoles(new HashSet<>(Arrays.asList("USER", "USER_REMINDER"))));
        AppTestSupport.bindChatService();
        RecyclerView list = openRoute("doc-1").getView().findViewById(R.id.mrvList);
        AppTestSupport.waitFor(() -> routeRow(list, "Петрова") != null, 10000);

        // Ends once the reminder button appears; no reminder is sent in this test.
        assertTrue(routeRow(list, "Петрова").performLongClick());
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bRemind) != null, 10000);
    }
}
