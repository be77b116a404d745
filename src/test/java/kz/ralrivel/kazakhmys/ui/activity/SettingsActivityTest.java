package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.NotificationConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Settings (job 23): SettingsActivity as the drawer opens it, after ivanov signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private StubServer server;
    private SettingsActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.nextStarted(AppTestSupport.login("ivanov", "ivanov123"));
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What the screen holds of the server's answer (field name of SettingsActivity). */
    private int held(String field) {
        try {
            Field f = SettingsActivity.class.getDeclaredField(field);
            f.setAccessible(true);
            return ((List<?>) f.get(activity)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void notificationTransportsAndConfigAreReadAndSaved() {
        AppTestSupport.waitFor(() -> held("transportTypes") == 1, 10000);
        assertEquals(0, held("notificationConfigs"));

        String userId = activity.userIdAndTokenHelper.getActiveUserId();
        activity.presenter.updateNotificationConfig(userId, Collections.singletonList(new NotificationConfig()));
        AppTestSupport.waitFor(() -> true, 0);
        activity.presenter.getNotificationConfig(userId, new KazFilter().setPosition(0).setCountFilter(999));
        AppTestSupport.waitFor(() -> held("notificationConfigs") == 1, 10000);
    }

    @Test
    public void languageChangeRenewsTheSessionToken() {
        UserIdAndTokenHelper helper = activity.userIdAndTokenHelper;
        String oldToken = helper.getActiveUserToken();
        activity.findViewById(R.id.bSelectLocale).performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        AppTestSupport.waitFor(() -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SET_LOCALE")) != null, 10000);
        AppTestSupport.clickRow(dialog[0].getView(), "English");
        // The app language is "en" under Robolectric already: wait for the server's new token, not for the language.
        AppTestSupport.waitFor(() -> !oldToken.equals(helper.getActiveUserToken())
                && "en".equals(LocaleHelper.getLanguage(activity)), 10000);
    }

    @Test
    public void strongAuthOpensLockSettings() {
        activity.findViewById(R.id.cvStrongAuth).performClick();
        Intent next = AppTestSupport.nextStarted(activity);
        assertEquals(SettingsAuthActivity.class.getName(), next.getComponent().getClassName());
    }
}
