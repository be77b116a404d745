/*
 * Signs in through the login screen and starts SettingsActivity without an intent, as the drawer
 * does. Helpers find a transport's checkbox by its label, check both checkboxes against expected
 * states, and ask the server through the app's notification client whether a transport is on. The
 * tests switch EMAIL off and back on, checking server state and a freshly built screen each time,
 * change the language and expect a new session token, and check the strong-auth card starts
 * SettingsAuthActivity.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.NotificationConfig;
import com.ralrivel.kaz.thrift.gen.NotificationTransportType;

import org.apache.thrift.TException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.thrift.service.NotificationServiceClient;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Settings: SettingsActivity as the drawer opens it, after ivanov signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private StubServer server;
    /**
     * Built in setUp; tests that need to see persisted state build further instances rather than
     * reusing this one.
     */
    private SettingsActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // Only the session the login leaves behind matters; the main-screen intent it returns is
        // discarded.
        AppTestSupport.nextStarted(AppTestSupport.login("ivanov", "ivanov123"));
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The screen's checkbox for the transport, or null while it is not shown. */
    private static CheckBox transport(SettingsActivity screen, String name) {
        // withText finds the view with that label inside the transport container, so the result is
        // null until the config has been shown.
        return (CheckBox) AppTestSupport.withText(screen.findViewById(R.id.llNotificationTransports), name);
    }

    /** Whether the screen shows both transports with the given states (off is also the state before the config came). */
    private static boolean shows(SettingsActivity screen, boolean email, boolean push) {
        CheckBox cbEmail = transport(screen, "EMAIL");
        CheckBox cbPush = transport(screen, "PUSH");
        // Both checkboxes must exist before their states count, so an unloaded screen never
        // matches.
        return cbEmail != null && cbPush != null && cbEmail.isChecked() == email && cbPush.isChecked() == push;
    }

    /** Whether the server holds the transport as on for the signed-in user, read with the app's notification client. */
    private boolean onAtServer(NotificationTransportType type) {
        // Uses the screen's own helper, so the server is asked with the same user and token the
        // screen uses.
        UserIdAndTokenHelper helper = activity.userIdAndTokenHelper;
        try {
            for (NotificationConfig config : new NotificationServiceClient(activity).getNotificationConfig(
                    helper.getActiveUserToken(), helper.getActiveUserId(), new KazFilter())) {
                // The first config of that transport decides; when the server has none, the result
                // is false.
                if (config.getTransportType() == type) return config.isEnabled();
            }
            return false;
        } catch (TException e) {
            // Checked Thrift failures become AssertionError so the method can run inside waitFor
            // lambdas.
            throw new AssertionError(e);
        }
    }

    @Test
    public void notificationTransportIsSwitchedOffAndOnAgain() {
        AppTestSupport.waitFor(() -> shows(activity, true, true), 10000);
        transport(activity, "EMAIL").performClick();
        AppTestSupport.waitFor(() -> !onAtServer(NotificationTransportType.EMAIL), 10000);
        // A newly built screen reads the state back from the server, proving the change persisted
        // rather than only the checkbox toggling.
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppTestSupport.waitFor(() -> shows(reopened, false, true), 10000);

        transport(reopened, "EMAIL").performClick();
        AppTestSupport.waitFor(() -> onAtServer(NotificationTransportType.EMAIL), 10000);
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppTestSupport.waitFor(() -> shows(again, true, true), 10000);
    }

    @Test
    public void languageChangeRenewsTheSessionToken() {
        UserIdAndTokenHelper helper = activity.userIdAndTokenHelper;
        // Kept to compare with the token after the language change.
        String oldToken = helper.getActiveUserToken();
        activity.findViewById(R.id.bSelectLocale).performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        // The language dialog is found by its SET_LOCALE tag once it has been added.
        AppTestSupport.waitFor(() -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SET_LOCALE")) != null, 10000);
        AppTestSupport.clickRow(dialog[0].getView(), "English");
        // The app language is "en" under Robolectric already: wait for the server's new token, not for the language.
        AppTestSupport.waitFor(() -> !oldToken.equals(helper.getActiveUserToken())
                && "en".equals(LocaleHelper.getLanguage(activity)), 10000);
    }

    @Test
    public void strongAuthOpensLockSettings() {
        // Only the started intent is checked; SettingsAuthActivity itself is not built here.
        activity.findViewById(R.id.cvStrongAuth).performClick();
        Intent next = AppTestSupport.nextStarted(activity);
        assertEquals(SettingsAuthActivity.class.getName(), next.getComponent().getClassName());
    }
}
