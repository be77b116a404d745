/*
 * Covers sharing a document for reading from DocumentActionAdditionActivity through the user
 * picker AddUserStep1Activity, against a stub server. tapShare opens doc-1's additional actions
 * and taps read_TV; the intent that starts is then given to pickUser or used to build a picker
 * directly. pickUser, which ActionAddUsersFragmentTest also uses, clicks rows by text, finishes
 * with result code 1000 and returns the result intent. Further tests check that a search made
 * while the first user page is loading wins, that filterChanged before a view exists does nothing,
 * and that both activities still work after recreation.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionOwnerType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.activity.DocumentActionAdditionActivity;
import kz.ralrivel.kazakhmys.utils.FilterSelectUsersUtil;

/**
 * Sharing a document for reading: the additional actions of the card, the user picker AddUserStep1Activity returning
 * the chosen user, and the document shared on the server; the picker's roles step shows a role by its full name.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionAdditionalExpandFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.nextStarted(AppTestSupport.login("petrova", "petrova123"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Picks the user whose row shows the given text in the picker the intent starts, and returns its result. */
    static Intent pickUser(Intent pickerIntent, String userText) {
        AddUserStep1Activity picker = Robolectric.buildActivity(AddUserStep1Activity.class, pickerIntent).setup().get();
        picker.findViewById(R.id.bStepUser).performClick();
        // Rows are searched only once the list shows userText, so the loop runs over rows that are
        // already bound.
        AppTestSupport.waitFor(() -> picker.findViewById(R.id.document_list_RV) != null
                && AppTestSupport.texts(picker.findViewById(R.id.document_list_RV)).contains(userText), 10000);
        RecyclerView users = picker.findViewById(R.id.document_list_RV);
        for (int i = 0; i < users.getChildCount(); i++) {
            if (AppTestSupport.texts(users.getChildAt(i)).contains(userText)) users.getChildAt(i).performClick();
        }
        picker.findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(picker::isFinishing, 5000);
        assertEquals(1000, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    /** Opens doc-1's additional actions and taps share; the form's next started activity is the user picker. */
    private static DocumentActionAdditionActivity tapShare() {
        DocumentActionAdditionActivity activity = Robolectric.buildActivity(DocumentActionAdditionActivity.class,
                AppTestSupport.openAction("doc-1", null)).setup().get();
        // read_TV is tapped only once it is visible; the picker it starts is read by callers with
        // nextStarted.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.read_TV).getVisibility() == View.VISIBLE, 5000);
        activity.findViewById(R.id.read_TV).performClick();
        return activity;
    }

    @Test
    public void sharedUserGetsTheDocument() throws Exception {
        DocumentActionAdditionActivity activity = tapShare();
        Intent pick = AppTestSupport.nextStarted(activity);

        // The picker's result goes back to the form; once the form is finishing, the server copy
        // must show the share.
        shadowOf(activity).receiveResult(pick, 1000, pickUser(pick, "Иванов"));
        AppTestSupport.waitFor(activity::isFinishing, 10000);

        boolean shared = false;
        for (DocumentExecution card : AppTestSupport.document("doc-1").getOtherUsers()) {
            // The |= keeps shared true once any other-user card is a SPECTATOR card for usr-1.
            shared |= card.getOwnerType() == DocumentExecutionOwnerType.SPECTATOR && "usr-1".equals(card.getUserOGroup().getUserOrGroupId());
        }
        assertTrue(shared);
    }

    @Test
    public void rolesStepShowsTheRoleNameInFull() {
        AddUserStep1Activity picker = Robolectric.buildActivity(AddUserStep1Activity.class, AppTestSupport.nextStarted(tapShare())).setup().get();
        // The roles step must list "Контролёр" written out in full.
        picker.findViewById(R.id.bStepRoles).performClick();
        AppTestSupport.waitFor(() -> picker.findViewById(R.id.document_list_RV) != null
                && AppTestSupport.texts(picker.findViewById(R.id.document_list_RV)).contains("Контролёр"), 10000);
    }

    @Test
    public void usersStepShowsTheSearchMadeWhileTheFirstPageLoads() {
        AddUserStep1Activity picker = Robolectric.buildActivity(AddUserStep1Activity.class, AppTestSupport.nextStarted(tapShare())).setup().get();
        picker.findViewById(R.id.bStepUser).performClick();
        // Runs the pending fragment transaction so that the users step is in fragment_container
        // before the search changes.
        picker.getSupportFragmentManager().executePendingTransactions();
        // The first page is still on its way (its answer comes on the main looper) when the search changes.
        FilterSelectUsersUtil.getInstance(picker).osSetSearchText("Сидоров");
        ((UsersOrGroupsSelectorStep2Fragment) picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).filterChanged();
        // The list must end up showing Сидоров and not Иванов, so the first page's late answer
        // must not replace the filtered result.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(picker.findViewById(R.id.document_list_RV)).contains("Сидоров"), 10000);
        assertFalse(AppTestSupport.texts(picker.findViewById(R.id.document_list_RV)).contains("Иванов"));
    }

    @Test
    public void usersStepSkipsFilterChangeBeforeItsView() {
        // A fragment that was never attached has no view; filterChanged must return without
        // throwing and leave getView null.
        UsersOrGroupsSelectorStep2Fragment step = new UsersOrGroupsSelectorStep2Fragment();
        step.filterChanged();
        assertNull(step.getView());
    }

    @Test
    public void additionalActionsSurviveRecreation() {
        org.robolectric.android.controller.ActivityController<DocumentActionAdditionActivity> controller =
                Robolectric.buildActivity(DocumentActionAdditionActivity.class, AppTestSupport.openAction("doc-1", null)).setup();
        AppTestSupport.waitFor(() -> controller.get().findViewById(R.id.read_TV).getVisibility() == View.VISIBLE, 5000);
        // recreate destroys the activity and builds a new one; the checks afterwards use
        // controller.get(), which is the new instance.
        controller.recreate();
        DocumentActionAdditionActivity activity = controller.get();
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.read_TV) != null
                && activity.findViewById(R.id.read_TV).getVisibility() == View.VISIBLE, 5000);
        activity.findViewById(R.id.read_TV).performClick();
        // After recreation, tapping share must still start AddUserStep1Activity.
        assertEquals(AddUserStep1Activity.class.getName(), AppTestSupport.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void pickerStepsWorkAfterRecreation() {
        DocumentActionAdditionActivity activity = tapShare();
        org.robolectric.android.controller.ActivityController<AddUserStep1Activity> controller =
                Robolectric.buildActivity(AddUserStep1Activity.class, AppTestSupport.nextStarted(activity)).setup();
        // The picker is recreated before any step is chosen; its users step must still load and
        // show "Иванов".
        controller.recreate();
        AddUserStep1Activity picker = controller.get();
        AppTestSupport.waitFor(() -> picker.findViewById(R.id.bStepUser) != null, 5000);
        picker.findViewById(R.id.bStepUser).performClick();
        AppTestSupport.waitFor(() -> picker.findViewById(R.id.document_list_RV) != null
                && AppTestSupport.texts(picker.findViewById(R.id.document_list_RV)).contains("Иванов"), 10000);
    }
}
