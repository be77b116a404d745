/*
 * Signs in as petrova, opens DocumentActionAdditionActivity on doc-1 with no link, and adds a user
 * through one of two sections of the form. Each test starts the user picker and feeds back the
 * result of ActionAdditionalExpandFragmentTest.pickUser for "Иванов" with result code 1000. It
 * then sets a date one day ahead and submits. Once the activity is finishing, hasCard reads doc-1
 * from the server and looks for a usr-1 card of the expected owner type.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
import kz.ralrivel.kazakhmys.ui.activity.DocumentActionAdditionActivity;
import kz.ralrivel.kazakhmys.ui.custom.view.SelectDateView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;

/**
 * The additional actions of the card that add people to the stage: executors (ActionAddUsersFragment) and extra
 * approvers (ActionAdditionalConfirmationFragment), each with a user from the picker; the server keeps their cards.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionAddUsersFragmentTest {

    /**
     * One day ahead in milliseconds, fixed when the class loads and used as the date in both
     * tests.
     */
    private static final long TOMORROW = System.currentTimeMillis() + 86_400_000L;

    private StubServer server;
    private DocumentActionAdditionActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.nextStarted(AppTestSupport.login("petrova", "petrova123"));
        activity = Robolectric.buildActivity(DocumentActionAdditionActivity.class, AppTestSupport.openAction("doc-1", null)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fetches doc-1 from the server on each call and requires both the owner type and the user id
     * to match one current executor card.
     */
    private boolean hasCard(DocumentExecutionOwnerType owner, String userId) throws Exception {
        for (DocumentExecution card : AppTestSupport.document("doc-1").getCurrentExecutors()) {
            if (card.getOwnerType() == owner && userId.equals(card.getUserOGroup().getUserOrGroupId())) return true;
        }
        return false;
    }

    @Test
    public void addedExecutorGetsACard() throws Exception {
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.add_user_TV).getVisibility() == View.VISIBLE, 5000);
        activity.findViewById(R.id.add_user_TV).performClick();
        // individual_addition_LL appears only after add_user_TV is clicked; the zero-wait poll
        // after its click runs what that click posted before the container is clicked.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.individual_addition_LL) != null, 5000);
        activity.findViewById(R.id.individual_addition_LL).performClick();
        AppTestSupport.waitFor(() -> true, 0);
        activity.findViewById(R.id.add_user_container_LL).performClick();
        // nextStarted returns the picker intent started by the container's click; pickUser runs
        // that picker, and its result comes back as if the picker had returned it.
        Intent pick = AppTestSupport.nextStarted(activity);
        shadowOf(activity).receiveResult(pick, 1000, ActionAdditionalExpandFragmentTest.pickUser(pick, "Иванов"));
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.date_SDV) != null, 5000);
        ((SelectDateView) activity.findViewById(R.id.date_SDV)).selectDate(TOMORROW);

        // done_TV submits this form; once the activity is finishing, the server must hold an
        // EXECUTOR card for usr-1.
        activity.findViewById(R.id.done_TV).performClick();
        AppTestSupport.waitFor(activity::isFinishing, 10000);
        assertTrue(hasCard(DocumentExecutionOwnerType.EXECUTOR, "usr-1"));
    }

    @Test
    public void extraApproverGetsACard() throws Exception {
        // The extra-approval section is found by its visible additional_agreement text inside
        // additional_agreement_container, not by an id.
        AppTestSupport.waitFor(() -> AppTestSupport.withText(activity.findViewById(R.id.additional_agreement_container),
                activity.getString(R.string.additional_agreement)) != null, 5000);
        AppTestSupport.withText(activity.findViewById(R.id.additional_agreement_container), activity.getString(R.string.additional_agreement))
                .performClick();
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.users_additional_confirm_UPV) != null, 5000);
        // bUserAddContentItem is looked up only after users_additional_confirm_UPV exists, that
        // is, after the section has opened.
        activity.findViewById(R.id.bUserAddContentItem).performClick();
        Intent pick = AppTestSupport.nextStarted(activity);
        shadowOf(activity).receiveResult(pick, 1000, ActionAdditionalExpandFragmentTest.pickUser(pick, "Иванов"));
        ((CalendarContentItemView) activity.findViewById(R.id.end_date_SDV)).setDateValue(TOMORROW);

        // This section submits with done_button, where the executor section uses done_TV.
        activity.findViewById(R.id.done_button).performClick();
        AppTestSupport.waitFor(activity::isFinishing, 10000);
        assertTrue(hasCard(DocumentExecutionOwnerType.ADDITIONAL_CONFIRMER, "usr-1"));
    }
}
