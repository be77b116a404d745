/*
 * Tests the login screen under Robolectric against the server from AppTestSupport.startServer,
 * judging each outcome by which activity the login screen asks to start next. Plain sign-in opens
 * MainActivity3, and a document id in the launch intent leads to DocumentInformationActivity. A
 * wrong password shows the server error dialog and starts nothing. signInSavedThenLock signs in
 * with the save switch on and then clears the session data, so that a new LoginActivity asks for
 * the PIN or the fingerprint before it opens the main screen. The last test picks a language from
 * the locale dialog and checks that LocaleHelper reports it.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import de.ad.sharp.api.SharP;
import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ShadowStartActivitiesContext;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.activity.LoginActivity;
import kz.ralrivel.kazakhmys.ui.activity.MainActivity3;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Sign in: the login screen as Splash opens it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads and consumes the next recorded start, returning only the target class name for
     * comparison.
     */
    private static String opened(LoginActivity activity) {
        return AppTestSupport.nextStarted(activity).getComponent().getClassName();
    }

    /** Signs in with the save switch on, then drops the session as the auto-lock does. */
    private static UserIdAndTokenHelper signInSavedThenLock() {
        // This first screen is driven by hand, not through AppTestSupport.login, because the save
        // switch must be on before the sign-in click.
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((SwitchCompat) first.findViewById(R.id.saveAccountSwitch)).setChecked(true);
        ((EditText) first.findViewById(R.id.login)).setText("ivanov");
        ((EditText) first.findViewById(R.id.password)).setText("ivanov123");
        first.findViewById(R.id.login_sign_in_button).performClick();
        assertEquals(MainActivity3.class.getName(), opened(first));
        UserIdAndTokenHelper helper = new UserIdAndTokenHelper(ApplicationProvider.getApplicationContext());
        // The lock PIN is set only after the first sign-in has saved the account.
        helper.userSettings.setLockPin("1234");
        // Clearing the session data leaves the saved account and its lock settings, so the next
        // login screen asks to unlock instead of showing a blank form.
        UserIdAndTokenHelper.clearSessionData(SharP.getInstance(first, LocalStorage.class));
        return helper;
    }

    private static DialogFragment dialog(LoginActivity activity, String tag) {
        // A one-element array lets the waitFor lambda hand the found fragment back, since a lambda
        // cannot assign a local variable.
        DialogFragment[] found = new DialogFragment[1];
        AppTestSupport.waitFor(() -> (found[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null, 10000);
        return found[0];
    }

    @Test
    public void seededUserSignsInAndMainOpens() {
        LoginActivity activity = AppTestSupport.login("ivanov", "ivanov123");
        assertEquals(MainActivity3.class.getName(), opened(activity));
    }

    @Test
    @Config(shadows = ShadowStartActivitiesContext.class)
    public void documentWithoutActionOpensAfterSignIn() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", "doc-1");
        LoginActivity activity = AppTestSupport.login(intent, "ivanov", "ivanov123");
        // Passing the class skips any other intents the login screen may have started, and returns
        // the card's intent so that its extra can be checked.
        Intent document = AppTestSupport.nextStarted(activity, DocumentInformationActivity.class);
        assertEquals("doc-1", document.getStringExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID"));
    }

    @Test
    public void wrongPasswordShowsServerErrorAndStays() {
        LoginActivity activity = AppTestSupport.login("ivanov", "wrong");
        // The dialog helper waits up to 10 seconds for the error dialog; a timeout there fails the
        // test before the assertion below.
        dialog(activity, ServerErrorDialog.TAG);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void savedLoginWithPinAsksForPinThenSignsIn() {
        signInSavedThenLock();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DialogFragment pin = dialog(activity, "DIALOG_FRAGMENT_TAG");
        EditText check = pin.getView().findViewById(R.id.peCheckPin);
        // Typing alone triggers the PIN check, with no button press: the wrong PIN starts nothing,
        // and the right one on the next line opens the main screen.
        check.setText("9999");
        // One waitFor pass lets a reaction to the wrong PIN run before the test checks that
        // nothing was started.
        AppTestSupport.waitFor(() -> true, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        check.setText("1234");
        assertEquals(MainActivity3.class.getName(), opened(activity));
    }

    @Test
    public void savedLoginWithFingerprintLockSignsInOnFingerprint() {
        Context context = ApplicationProvider.getApplicationContext();
        // A secure keyguard, detected hardware and one enrolled fingerprint are set before
        // sign-in, so the app can offer the fingerprint lock.
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager fingerprints = Shadow.extract(context.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        UserIdAndTokenHelper helper = signInSavedThenLock();
        // The fingerprint lock is switched on after the lock PIN set by signInSavedThenLock.
        helper.userSettings.setFingerprintLock(true);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(dialog(activity, "DIALOG_FRAGMENT_TAG"));
        // Reports a successful fingerprint match to the app's pending authentication, which should
        // then open the main screen.
        fingerprints.authenticationSucceeds();
        assertEquals(MainActivity3.class.getName(), opened(activity));
    }

    @Test
    public void languageChosenFromServerListIsApplied() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The language list is taken from the server, so the tag SET_LOCALE dialog is waited for
        // before its "English" row is clicked.
        activity.findViewById(R.id.bSelectLocale).performClick();
        DialogFragment languages = dialog(activity, "SET_LOCALE");
        AppTestSupport.clickRow(languages.getView(), "English");
        assertEquals("en", LocaleHelper.getLanguage(activity));
    }
}
