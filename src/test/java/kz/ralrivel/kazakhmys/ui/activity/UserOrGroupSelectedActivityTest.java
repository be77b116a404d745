/*
 * Checks the user-or-group picker against a stub server after signing in. setUp starts the server,
 * points the app at it and signs in. The test builds the picker, waits for a user name in the
 * list, switches the filter through the popup and then waits for a group name. tearDown stops the
 * server that each test started.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;

/**
 * Picking users or groups: the list shows the server's users, and the filter popup switches it to groups.
 */
@RunWith(RobolectricTestRunner.class)
public class UserOrGroupSelectedActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.signIn("ivanov", "ivanov123");
    }

    @After
    public void tearDown() {
        AppTestSupport.waitFor(() -> true, 0);
        server.stop();
    }

    /** Lays the list out as on a 1080x1920 screen (the screen itself is not laid out) and returns its texts. */
    private static String shown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AppTestSupport.texts(list);
    }

    @Test
    public void listShowsUsersAndThenGroups() {
        // Built through create, start and resume only, with an explicit intent for the picker.
        UserOrGroupSelectedActivity select = Robolectric.buildActivity(UserOrGroupSelectedActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserOrGroupSelectedActivity.class)).create().start().resume().get();
        RecyclerView list = select.findViewById(R.id.user_or_group_list_RV);
        AppTestSupport.waitFor(() -> shown(list).contains("Петрова"), 10000);

        // The type icon opens a popup, and its groups filter is clicked through the latest popup
        // window the app showed.
        select.findViewById(R.id.select_user_or_group_type_IV).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.groups_filter_TV).performClick();
        AppTestSupport.waitFor(() -> shown(list).contains("Бухгалтерия"), 10000);
        // Once groups show, the user seen earlier must be gone from the list.
        assertFalse(shown(list).contains("Петрова"));
    }
}
