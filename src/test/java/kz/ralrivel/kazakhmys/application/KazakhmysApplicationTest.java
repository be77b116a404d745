/*
 * Checks two things about the application. First, by the time a test gets the Application, its
 * start-up has built the component, stored a non-empty encrypted-data password and registered the
 * offline-task notification channel. Second, it checks the auto-lock: with login saving on, a PIN
 * set and the last active time older than the limit, setting up StartConfigActivity clears the
 * stored token. It then starts SplashActivity with CLEAR_TOP and NEW_TASK.
 */
package kz.ralrivel.kazakhmys.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.text.TextUtils;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.ad.sharp.api.SharP;
import kz.ralrivel.kazakhmys.ui.activity.SplashActivity;
import kz.ralrivel.kazakhmys.ui.activity.StartConfigActivity;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

/**
 * Bootstrap and auto-lock.
 */
@RunWith(RobolectricTestRunner.class)
public class KazakhmysApplicationTest {

    @Test
    public void onCreateBuildsComponentDataPasswordAndChannel() {
        // Robolectric has already created the application and run its onCreate before the test
        // body, so the asserts below only read the state it left.
        KazakhmysApplication app = ApplicationProvider.getApplicationContext();
        assertNotNull(KazakhmysApplication.getComponent(app));
        assertFalse(TextUtils.isEmpty(SharP.getInstance(app, LocalStorage.class).getEncryptedDataPassword()));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(KazakhmysApplication.CHANNEL_OFFLINE_TASK_ID));
    }

    @Test
    public void afterFiveMinutesAwayWithPinTheSessionIsClearedAndSplashOpens() {
        KazakhmysApplication app = ApplicationProvider.getApplicationContext();
        LocalStorage localStorage = SharP.getInstance(app, LocalStorage.class);
        localStorage.setSaveLoginPassword(true);
        localStorage.setLockPin("1234");
        localStorage.setToken("stored-token");
        // Six minutes back is 6 * 60 * 1000 = 360 000 ms, beyond the five minutes the test name
        // gives, so the lock condition holds.
        localStorage.setAppActiveStateTime(System.currentTimeMillis() - 6 * 60 * 1000L);

        // Only the activity's setup is needed: the lock check runs as the activity comes up, with
        // no click or further lifecycle step.
        Robolectric.buildActivity(StartConfigActivity.class).setup();

        assertTrue(TextUtils.isEmpty(localStorage.getToken()));
        // The start goes through the application context, so it is read from the application's
        // shadow, not the activity's.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The lock's restart closes the screens left above Splash, so Back does not lead into them. */
    @Test
    public void lockRestartClearsTheScreensAboveSplash() {
        KazakhmysApplication app = ApplicationProvider.getApplicationContext();
        LocalStorage localStorage = SharP.getInstance(app, LocalStorage.class);
        localStorage.setSaveLoginPassword(true);
        localStorage.setLockPin("1234");
        // No token is set here, because this test checks only the restart's flags.
        localStorage.setAppActiveStateTime(System.currentTimeMillis() - 6 * 60 * 1000L);

        Robolectric.buildActivity(StartConfigActivity.class).setup();

        Intent next = shadowOf(app).getNextStartedActivity();
        // Masking with both flags ignores any other flags the intent carries, while still
        // requiring that both of these are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
