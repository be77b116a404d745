/*
 * Robolectric tests of the "Entrust" action screen, run against a local stub server that setUp
 * starts, points the app at and signs petrova into, and that tearDown stops. One test fills the
 * form (a user from the picker, a comment, a date confirmed in the date and then the time picker),
 * presses done, and looks in doc-1's current executors for the new card. The other opens the date
 * picker and checks that its latest selectable day is doc-1's document deadline day.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionOwnerType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.DocumentActionAdditionActivity;

/**
 * Reassigning ("Entrust") from the card: a user from the picker, a comment and a control date; the server gives the
 * user a card under the reassigning user's one.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionReasignFragmentTest {

    /**
     * A new stub server is made for each test in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // The intent started by the sign-in is read off here and not used.
        AppTestSupport.nextStarted(AppTestSupport.login("petrova", "petrova123"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Presses the positive button of the date or time picker that is showing. */
    private static void confirmPicker(Class<? extends Dialog> type) {
        // Checking the dialog's type matters because the date and time pickers open one after
        // another: confirming the time picker must not click the date picker that is still the
        // latest dialog. It waits up to 5000 ms.
        AppTestSupport.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A zero-timeout wait with a true condition lets the work posted by the click run, so the
        // next dialog can open.
        AppTestSupport.waitFor(() -> true, 0);
    }

    @Test
    public void reassignedUserGetsACard() throws Exception {
        // The intent from openAction opens the "Entrust" action screen for doc-1, and setup()
        // takes the activity through create, start and resume.
        DocumentActionAdditionActivity activity = Robolectric.buildActivity(DocumentActionAdditionActivity.class,
                AppTestSupport.openAction("doc-1", "Entrust")).setup().get();
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.bUserAddContentItem) != null, 5000);
        activity.findViewById(R.id.bUserAddContentItem).performClick();
        // The user button starts the picker activity, and its intent is taken so a result can be
        // returned to it.
        Intent pick = AppTestSupport.nextStarted(activity);
        // It returns request code 1000 with the data that pickUser builds for "Иванов". The
        // assertion below expects this pick to produce a card for usr-1.
        shadowOf(activity).receiveResult(pick, 1000, ActionAdditionalExpandFragmentTest.pickUser(pick, "Иванов"));
        AppTestSupport.waitFor(() -> true, 0);
        ((EditText) activity.findViewById(R.id.rvReassign).findViewById(R.id.tfAddComment).findViewById(R.id.etCITextEdit)).setText("Подготовьте ответ");
        // Tapping the control date field opens the date picker first and then the time picker, and
        // both are confirmed with their preset values.
        activity.findViewById(R.id.date_SDV).findViewById(R.id.llCIEdit).performClick();
        confirmPicker(android.app.DatePickerDialog.class);
        confirmPicker(android.app.TimePickerDialog.class);

        activity.findViewById(R.id.done_button).performClick();
        // It waits up to 10 s for the screen to finish after done is pressed; only then is doc-1
        // read back from the server.
        AppTestSupport.waitFor(activity::isFinishing, 10000);
        boolean reassigned = false;
        // The flag is ORed over every executor card, so one matching card passes wherever it sits
        // in the list: it must be RESPONSIBLE, belong to usr-1 and carry the typed comment.
        for (DocumentExecution card : AppTestSupport.document("doc-1").getCurrentExecutors()) {
            reassigned |= card.getOwnerType() == DocumentExecutionOwnerType.RESPONSIBLE && "usr-1".equals(card.getUserOGroup().getUserOrGroupId())
                    && "Подготовьте ответ".equals(card.getTaskComment());
        }
        assertTrue(reassigned);
    }

    @Test
    public void controlDateCannotPassTheDocumentDeadline() throws Exception {
        // doc-1 has a document deadline and no card deadline: the control date picker ends on the deadline's day.
        long deadline = AppTestSupport.document("doc-1").getDocumentDeadlineDate();
        DocumentActionAdditionActivity activity = Robolectric.buildActivity(DocumentActionAdditionActivity.class,
                AppTestSupport.openAction("doc-1", "Entrust")).setup().get();
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.date_SDV) != null, 5000);
        activity.findViewById(R.id.date_SDV).findViewById(R.id.llCIEdit).performClick();
        // The test needs only the date picker here and confirms nothing.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog, 5000);
        Calendar expected = Calendar.getInstance();
        expected.setTimeInMillis(deadline);
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate());
        // Year and day of year are compared instead of milliseconds, so the time of day inside the
        // deadline's day does not matter. For example, a deadline at 14:00 and a max date at 23:59
        // of the same day, both day 150, give the same "year-150" string.
        assertEquals(expected.get(Calendar.YEAR) + "-" + expected.get(Calendar.DAY_OF_YEAR),
                shown.get(Calendar.YEAR) + "-" + shown.get(Calendar.DAY_OF_YEAR));
    }
}
