/*
 * Runs the pickers against the test server after a sign-in in setUp. Each picker test starts the
 * activity with the extras its caller passes, makes a choice, waits until the activity finishes
 * and reads result code 1000 and the list extra from the result intent. Two further tests cover
 * the user picker's security step. In one, a search left in the shared filter is cleared while the
 * first page is still loading, and the list must still fill. In the other, a filter change reaches
 * a step fragment that has no view yet.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.fragments.UsersSecuritySelectorStep2Fragment;
import kz.ralrivel.kazakhmys.utils.FilterSelectUsersUtil;

/**
 * The pickers that return their choice to the caller: security classes (AddSecurityClassActivity, as the create-document
 * info page opens it), the confirmation list of chosen users (UserOrGroupConfirmationActivity, as the add-executors
 * screen opens it) and the user picker's security step (AddUserStep1Activity).
 */
@RunWith(RobolectricTestRunner.class)
public class AddSecurityClassActivityTest {

    private StubServer server;
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // Every test starts from a signed-in session, with the activity the sign-in starts taken
        // off the queue.
        AppTestSupport.nextStarted(AppTestSupport.login("ivanov", "ivanov123"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void chosenSecurityClassIsReturned() {
        // The NAME extra is the one the create-document info page passes when it opens this
        // picker.
        Intent intent = new Intent(context, AddSecurityClassActivity.class).putExtra("kz.ralrivel.kazakhmys.NAME", "SC");
        AddSecurityClassActivity activity = Robolectric.buildActivity(AddSecurityClassActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.document_list_RV);
        AppTestSupport.clickRow(list, "Ограниченный доступ");
        AppTestSupport.waitFor(() -> true, 0);
        activity.findViewById(R.id.done_button).performClick();

        AppTestSupport.waitFor(activity::isFinishing, 5000);
        // These pickers report their choice with result code 1000, not RESULT_OK.
        assertEquals(1000, shadowOf(activity).getResultCode());
        List<SecurityClassification> chosen = shadowOf(activity).getResultIntent()
                .getParcelableArrayListExtra("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST");
        assertEquals(1, chosen.size());
        // Exactly one class was chosen, and its id must match the row clicked in the server's
        // data.
        assertEquals("sc-1", chosen.get(0).getId());
    }

    @Test
    public void confirmedUsersAreReturned() {
        ArrayList<UserOrGroup> users = new ArrayList<>();
        // One user goes in through the extra, and pressing done must return that user unchanged
        // under the same extra key.
        users.add(new UserOrGroup().setUserOrGroupId("usr-2").setUserLastName("Петрова").setUserFirstName("Анна"));
        Intent intent = new Intent(context, UserOrGroupConfirmationActivity.class)
                .putParcelableArrayListExtra("kz.ralrivel.kazakhmys.USER_OR_GROUP", users).putExtra("kz.ralrivel.kazakhmys.NAME", "Add");
        UserOrGroupConfirmationActivity activity = Robolectric.buildActivity(UserOrGroupConfirmationActivity.class, intent).setup().get();
        activity.findViewById(R.id.doneTV).performClick();

        AppTestSupport.waitFor(activity::isFinishing, 5000);
        assertEquals(1000, shadowOf(activity).getResultCode());
        List<UserOrGroup> confirmed = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("kz.ralrivel.kazakhmys.USER_OR_GROUP");
        assertEquals("usr-2", confirmed.get(0).getUserOrGroupId());
    }

    @Test
    public void securityStepReloadsWhenSearchIsClearedDuringLoad() {
        // The search an earlier visit of the step left in the picker's filter.
        FilterSelectUsersUtil.getInstance(context).osSetSearchText("Сидоров");
        try {
            Intent intent = new Intent(context, AddUserStep1Activity.class).putExtra("kz.ralrivel.kazakhmys.NAME", "Add");
            AddUserStep1Activity picker = Robolectric.buildActivity(AddUserStep1Activity.class, intent).setup().get();
            picker.findViewById(R.id.bStepSecurity).performClick();
            // The step opens and asks for its first page; the search is cleared before that answer arrives.
            picker.getSupportFragmentManager().executePendingTransactions();
            picker.findViewById(R.id.ivSearchClear).performClick();

            // The list shows a row with the expected name only if a reload without the search ran
            // after the clear; the wait allows up to 10 s.
            AppTestSupport.waitFor(() -> AppTestSupport.texts(picker.findViewById(R.id.document_list_RV)).contains("Иванов"), 10000);
        } finally {
            FilterSelectUsersUtil.getInstance(context).resetToDefault();
        }
    }

    @Test
    public void securityStepSkipsFilterChangeBeforeItsView() {
        // The fragment is never attached, so filterChanged runs without a view; the test passes if
        // the call returns without throwing and the view stays null.
        UsersSecuritySelectorStep2Fragment step = new UsersSecuritySelectorStep2Fragment();
        step.filterChanged();
        assertNull(step.getView());
    }
}
