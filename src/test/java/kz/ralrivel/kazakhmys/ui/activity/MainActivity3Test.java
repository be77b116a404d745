/*
 * Signs in through the login screen and starts MainActivity3 with the intent that login started,
 * keeping the ActivityController so a test can recreate the screen. Helpers read the drawer's
 * dropdowns, wait for dialogs by tag, report which screen a menu button starts and which list the
 * navigation host shows. The tests check that the drawer lists the server's filters and
 * registries, that choosing a registry still works after recreation, the delegate switch, the
 * avatar dialog, the menu buttons and logout.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.ad.sharp.api.SharP;
import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

/**
 * Main screen: MainActivity3 as the login screen opens it, after ivanov signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivity3Test {

    private StubServer server;
    /**
     * Kept so a test can recreate the screen; after recreate the activity field must be read again
     * from it.
     */
    private ActivityController<MainActivity3> controller;
    private MainActivity3 activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // login returns the login screen, and the intent it started is the one that opens the main
        // screen.
        Intent main = AppTestSupport.nextStarted(AppTestSupport.login("ivanov", "ivanov123"));
        controller = Robolectric.buildActivity(MainActivity3.class, main).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private int items(int dropdown) {
        // Each dropdown is a container whose first child is its RecyclerView.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(dropdown)).getChildAt(0);
        // Returns -1 while no adapter is set, so a list still loading is not mistaken for an empty
        // one.
        return list.getAdapter() == null ? -1 : ((OSRecyclerAdapter<?>) list.getAdapter()).getOSItemCount();
    }

    private DialogFragment dialog(String tag) {
        DialogFragment[] found = new DialogFragment[1];
        // Polls up to ten seconds by tag; a missing dialog fails the test by timeout.
        AppTestSupport.waitFor(() -> (found[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null, 10000);
        return found[0];
    }

    private String opens(int button) {
        activity.findViewById(button).performClick();
        // Clicks the button and returns the class name of the activity it started.
        return AppTestSupport.nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void drawerListsMobileFiltersAndRegistriesOfTheServer() {
        // The stub server supplies four mobile filters and two registries; both counts must
        // appear.
        AppTestSupport.waitFor(() -> items(R.id.mDDocFilter) == 4 && items(R.id.mDRegFilter) == 2, 10000);
    }

    /** The list the navigation host shows now: R.id.documentListFragment or R.id.registryListFragment. */
    private int shownList() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** Taps the registry of the drawer's dropdown. */
    private void chooseRegistry(String name) {
        RecyclerView registries = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.mDRegFilter)).getChildAt(0);
        AppTestSupport.waitFor(() -> {
            // Measures and lays out the list on each poll at 1080 by 1920, since a RecyclerView
            // creates row views only on layout and withText would otherwise find none.
            registries.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            registries.layout(0, 0, 1080, 1920);
            return AppTestSupport.withText(registries, name) != null;
        }, 10000);
        AppTestSupport.clickRow(registries, name);
    }

    @Test
    public void registryChosenAgainAfterRecreateKeepsRegistryList() {
        chooseRegistry("Реестр счетов");
        AppTestSupport.waitFor(() -> shownList() == R.id.registryListFragment, 10000);
        // A rotation recreates the screen; the navigation host brings the registry list back.
        controller.recreate();
        // Recreation builds a new activity instance; reassigning the field makes items and
        // shownList read the new one.
        activity = controller.get();
        // Waits for the recreated drawer to reload before tapping, so the tap hits filled
        // dropdowns.
        AppTestSupport.waitFor(() -> items(R.id.mDDocFilter) == 4 && items(R.id.mDRegFilter) == 2, 10000);
        chooseRegistry("Реестр входящих");
        AppTestSupport.waitFor(() -> shownList() == R.id.registryListFragment, 10000);
    }

    @Test
    public void delegateSwitchActsForTheChosenUser() {
        activity.findViewById(R.id.bDelegateChange).performClick();
        AppTestSupport.clickRow(dialog("delegateDlg").getView(), "Петрова");
        UserIdAndTokenHelper helper = new UserIdAndTokenHelper(activity);
        // Choosing the delegate switches the active user to usr-2, while the profile user asserted
        // below stays usr-1.
        AppTestSupport.waitFor(() -> "usr-2".equals(helper.getActiveUserId()), 10000);
        // The drawer header follows the active user, so it must come to show the delegate's name.
        AppTestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.tvMenuUserName)).getText().toString().startsWith("Петрова"), 10000);
        assertEquals("usr-1", helper.getCurrentProfileUserId());
    }

    @Test
    public void avatarOpensImageDialog() {
        activity.findViewById(R.id.ivMenuUserAvatar).performClick();
        // dialog() waits for a fragment tagged SHOW; reaching it is the whole check.
        dialog("SHOW");
    }

    @Test
    public void notificationsOpenHistoryAndSettingsOpenSettings() {
        assertEquals(HistoryActivity.class.getName(), opens(R.id.bMenuNotify));
        assertEquals(SettingsActivity.class.getName(), opens(R.id.bMenuSettings));
    }

    @Test
    public void logoutEndsSessionAndReturnsToLogin() {
        // As a user does, exit once the screen has loaded (drawer, documents, their chat counts): a load still
        // running when the session closes gets SESSION_EXPIRED_OR_CLOSE and the app restarts from the splash.
        AppTestSupport.waitFor(() -> items(R.id.mDDocFilter) == 4 && ChatHelper.getChatInfoSubject().hasValue(), 10000);
        // Exit must start the login screen, clear the stored token and finish the main screen.
        assertEquals(LoginActivity.class.getName(), opens(R.id.bMenuExit));
        assertTrue(TextUtils.isEmpty(SharP.getInstance(activity, LocalStorage.class).getToken()));
        assertTrue(activity.isFinishing());
    }
}
