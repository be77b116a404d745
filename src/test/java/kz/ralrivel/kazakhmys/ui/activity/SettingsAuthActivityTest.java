/*
 * Sets up a device with a secure keyguard and one enrolled fingerprint, signs in through the login
 * screen, then drives SettingsAuthActivity's PIN and fingerprint rows. PIN dialogs are reached by
 * their shared fragment tag, filled by setting text, and the results are read from the user
 * settings behind the activity's own helper. One test sets a PIN twice and clears it by entering
 * it again; the other turns on the fingerprint lock, which first asks for a new PIN, and turns it
 * off.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Lock settings: SettingsAuthActivity sets and clears the PIN and the fingerprint lock of the
 * signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAuthActivityTest {

    private StubServer server;
    private SettingsAuthActivity activity;
    private UserIdAndTokenHelper helper;

    @Before
    public void setUp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The shadows are set before the activity is built, so the screen sees a secure lock
        // screen, fingerprint hardware and one enrolled fingerprint when it starts.
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager fingerprints = Shadow.extract(context.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        AppTestSupport.nextStarted(AppTestSupport.login("ivanov", "ivanov123"));
        activity = Robolectric.buildActivity(SettingsAuthActivity.class).setup().get();
        // The activity's own helper is kept so assertions read the same settings the screen
        // writes.
        helper = activity.userIdAndTokenHelper;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private EditText pinField(int id) {
        DialogFragment[] dialog = new DialogFragment[1];
        // Each call looks the dialog up again by tag and waits for its view, so a field is found
        // in whichever PIN dialog is showing at that moment.
        AppTestSupport.waitFor(() -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DIALOG_FRAGMENT_TAG")) != null
                && dialog[0].getView() != null, 10000);
        return dialog[0].getView().findViewById(id);
    }

    @Test
    public void pinIsSetTwiceThenClearedWithIt() {
        activity.findViewById(R.id.llPinIsSet).performClick();
        // Setting the text is all it takes: no confirm button is pressed after either PIN field.
        pinField(R.id.peSetPin).setText("1234");
        pinField(R.id.peRePin).setText("1234");
        // Lets work posted by the text changes run before the settings are read.
        AppTestSupport.waitFor(() -> true, 0);
        assertEquals("1234", helper.userSettings.getLockPin());
        assertTrue(((CheckBox) activity.findViewById(R.id.cbPinIsSet)).isChecked());

        activity.findViewById(R.id.llPinIsSet).performClick();
        // Clearing asks for the current PIN; entering 1234 removes it and unchecks the row.
        pinField(R.id.peCheckPin).setText("1234");
        AppTestSupport.waitFor(() -> true, 0);
        assertTrue(TextUtils.isEmpty(helper.userSettings.getLockPin()));
        assertFalse(((CheckBox) activity.findViewById(R.id.cbPinIsSet)).isChecked());
    }

    @Test
    public void fingerprintLockAsksForPinFirstThenIsSet() {
        activity.findViewById(R.id.llFingerIsSet).performClick();
        // With no PIN set yet, turning the fingerprint lock on first asks for a new PIN twice.
        pinField(R.id.peSetPin).setText("4321");
        pinField(R.id.peRePin).setText("4321");
        AppTestSupport.waitFor(() -> true, 0);
        assertTrue(helper.userSettings.isFingerprintLock());
        assertEquals("4321", helper.userSettings.getLockPin());

        activity.findViewById(R.id.llFingerIsSet).performClick();
        // Turning it off again shows no dialog here and is asserted straight after the click,
        // without waiting.
        assertFalse(helper.userSettings.isFingerprintLock());
    }
}
