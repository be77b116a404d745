/*
 * Robolectric tests of the staff directory screens, run against a StubServer. setUp starts the
 * server, hands it to the app with AppTestSupport.useServer and signs in as ivanov, and tearDown
 * stops it after each test. The tests build activities with Robolectric and wait for texts to
 * appear in a list or window through AppTestSupport.waitFor. They follow a click to the next
 * screen by taking the intent that AppTestSupport.nextStarted reports and building that activity
 * by hand. They cover searching users and opening a profile, a filter change before the list view
 * exists, groups chosen during a refresh, a childless additional-info container and a group's
 * member list.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.UserAdditionalInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.ui.documents.AllUsersListFragment;
import kz.ralrivel.kazakhmys.utils.FilterAllUsersUtil;

/**
 * The staff directory: the list of users searched by name, a user's profile with the department and the blocks of its
 * additional info, and a group's members.
 */
@RunWith(RobolectricTestRunner.class)
public class AllUsersOrGroupListActivityTest {

    /**
     * One stub server per test, shared by setUp and tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // Signs in as ivanov and takes the intent the login screen starts next; the intent itself
        // is not used here, only the sign-in.
        AppTestSupport.nextStarted(AppTestSupport.login("ivanov", "ivanov123"));
    }

    @After
    public void tearDown() {
        // Stopped after each test so that the next setUp runs its own server.
        server.stop();
    }

    /**
     * Searches for Петров, opens the matching user and checks that the profile shows the
     * department, the position and an additional-info block with its item.
     */
    @Test
    public void searchedUserOpensProfileWithDepartmentAndAdditionalInfo() {
        Context context = ApplicationProvider.getApplicationContext();
        // setup() takes the activity through create, start, resume and visible, so its list is
        // laid out and starts loading.
        AllUsersOrGroupListActivity activity = Robolectric.buildActivity(AllUsersOrGroupListActivity.class,
                new Intent(context, AllUsersOrGroupListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.document_list_RV);
        // The unfiltered first page is in once Сидоров shows; waiting here keeps the later check
        // that Сидоров is gone from passing on a list that never loaded.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("Сидоров"), 10000);

        // Clicking the search bar adds the search dialog as a child fragment of the users
        // fragment, tagged DLG_EDITFIELD; it is waited for below because it is not there at once.
        activity.findViewById(R.id.llSearchDoc).performClick();
        Fragment users = activity.getSupportFragmentManager().findFragmentById(R.id.action_fragment_container);
        AppTestSupport.waitFor(() -> users.getChildFragmentManager().findFragmentByTag("DLG_EDITFIELD") != null, 5000);
        ((SearchView) users.getChildFragmentManager().findFragmentByTag("DLG_EDITFIELD").getView().findViewById(R.id.etDocSearch))
                .setQuery("Петров", true);
        // Waiting for Сидоров to leave as well as for Петрова to appear shows the list now holds
        // the search result rather than the first page.
        AppTestSupport.waitFor(() -> !AppTestSupport.texts(list).contains("Сидоров") && AppTestSupport.texts(list).contains("Петрова"), 10000);

        // Clicks each laid-out row whose texts include Петрова; rows outside the laid-out children
        // are not reached.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppTestSupport.texts(list.getChildAt(i)).contains("Петрова")) list.getChildAt(i).performClick();
        }
        // Robolectric records started activities instead of running them, so the profile is built
        // from the recorded intent after its target class is checked.
        Intent profile = AppTestSupport.nextStarted(activity);
        assertEquals(UserOrGroupProfileActivity.class.getName(), profile.getComponent().getClassName());
        UserOrGroupProfileActivity profileActivity = Robolectric.buildActivity(UserOrGroupProfileActivity.class, profile).setup().get();
        // Only the department is waited for; the position is then asserted at once on the same
        // window texts.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(profileActivity.getWindow().getDecorView()).contains("Бухгалтерия"), 10000);
        assertTrue(AppTestSupport.texts(profileActivity.getWindow().getDecorView()).contains("Главный бухгалтер"));
        // The block of the user's additional info, with its item.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(profileActivity.getWindow().getDecorView()).contains("Рабочее место")
                && AppTestSupport.texts(profileActivity.getWindow().getDecorView()).contains("214"), 10000);
    }

    /**
     * filterChanged on the users fragment before it has a view must not throw, and the list must
     * still load once the activity goes on to start and resume.
     */
    @Test
    public void filterChangeBeforeTheListViewExistsIsSkipped() {
        Context context = ApplicationProvider.getApplicationContext();
        // Only create() runs, so the fragment is made but its view is not built yet.
        ActivityController<AllUsersOrGroupListActivity> controller = Robolectric.buildActivity(AllUsersOrGroupListActivity.class,
                new Intent(context, AllUsersOrGroupListActivity.class)).create();
        // Runs the fragment transactions queued during create, so findFragmentById finds the
        // fragment now.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        AllUsersListFragment users = (AllUsersListFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.action_fragment_container);
        // Confirms the case under test: the fragment has no view yet.
        assertNull(users.getView());
        users.filterChanged();

        // Moving on to start, resume and visible builds the view; Петрова appearing shows the load
        // still ran after the early filterChanged.
        RecyclerView list = controller.start().resume().visible().get().findViewById(R.id.document_list_RV);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("Петрова"), 10000);
    }

    /**
     * Switches to groups while a user page is still loading and checks that only groups are left
     * once things settle.
     */
    @Test
    public void groupsChosenWhileARefreshLoadsAreShown() {
        Context context = ApplicationProvider.getApplicationContext();
        // The search of another case stays in the filter store; the groups are listed without one.
        FilterAllUsersUtil.getInstance(context).osSetSearchText(null);
        AllUsersOrGroupListActivity activity = Robolectric.buildActivity(AllUsersOrGroupListActivity.class,
                new Intent(context, AllUsersOrGroupListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.document_list_RV);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("Сидоров"), 10000);

        // The refreshed page is still on its way (its answer comes on the main looper) when groups are chosen.
        ((AllUsersListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.action_fragment_container)).loadData();
        // The menu click comes before the main looper delivers the refreshed user page, so that
        // page arrives after groups were chosen; the checks below want Бухгалтерия shown and
        // Сидоров absent.
        shadowOf(activity).clickMenuItem(R.id.menuItemGroups);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("Бухгалтерия"), 10000);
        assertFalse(AppTestSupport.texts(list).contains("Сидоров"));
    }

    /**
     * Passes the profile a hand-built block whose container item has no child items and checks
     * that the container's name is still shown.
     */
    @Test
    public void profileShowsAdditionalInfoContainerWithoutChildItems() {
        Context context = ApplicationProvider.getApplicationContext();
        // Petrova as a USER with id usr-2, sent to the profile as its Parcelable extra.
        com.ralrivel.kaz.thrift.gen.UserOrGroup petrova = new com.ralrivel.kaz.thrift.gen.UserOrGroup()
                .setUserOrGroupId("usr-2").setId("usr-2").setType(com.ralrivel.kaz.thrift.gen.UserOrGroupType.USER)
                .setUserLastName("Петрова").setUserFirstName("Анна");
        UserOrGroupProfileActivity profile = Robolectric.buildActivity(UserOrGroupProfileActivity.class,
                new Intent(context, UserOrGroupProfileActivity.class).putExtra("kz.ralrivel.kazakhmys.USER_OR_GROUP", (android.os.Parcelable) petrova)).setup().get();
        // Waits for 214 from the server's additional info, so the profile's own load has been
        // shown before the hand-built block below is passed in.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(profile.getWindow().getDecorView()).contains("214"), 10000);

        // A block whose container item came without child items.
        ContentItem container = new ContentItem().setId("ai-office").setOName("Кабинет и телефон").setType(ContentItemType.CONTAINER)
                .setOrder(1).setVisible(true);
        // The singleton lists are copied into ArrayLists, giving mutable lists in place of
        // fixed-size ones.
        ContentHolder block = new ContentHolder().setId("ai-2").setOName("Контакты").setOrder(1)
                .setContentHolderLink(new ArrayList<>(Collections.singletonList(
                        new ContentHolderLink().setId("ail-2").setOrder(1).setVisible(true).setContentItem(container))));
        profile.showAdditionalInfo(new UserAdditionalInfo().setHoldersList(new ArrayList<>(Collections.singletonList(block))));
        // The block's only content is the childless container, so its name appearing is the whole
        // check.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(profile.getWindow().getDecorView()).contains("Кабинет и телефон"), 10000);
    }

    /**
     * Opens the member list of group grp-1 through ACTION_GROUP with its name and id as extras;
     * Петрова and Иванов are listed and Сидоров is not.
     */
    @Test
    public void groupListShowsItsMembers() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, UserOrGroupListActivity.class).setAction("kz.ralrivel.kazakhmys.ACTION_GROUP")
                .putExtra("kz.ralrivel.kazakhmys.NAME", "Бухгалтерия").putExtra("kz.ralrivel.kazakhmys.GROUP", "grp-1");
        UserOrGroupListActivity activity = Robolectric.buildActivity(UserOrGroupListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.user_or_group_list_RV);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("Петрова"), 10000);
        assertTrue(AppTestSupport.texts(list).contains("Иванов"));
        assertFalse(AppTestSupport.texts(list).contains("Сидоров"));
    }
}
