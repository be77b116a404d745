/*
 * Drives the launcher screen through each start-up route against a stub server and checks which
 * screen it starts next. Most tests start a server, point the app at it and build the launcher
 * with route. signIn first runs the real login screen so that a stored session exists, and the
 * expired-session test swaps in a fresh server that does not know that session. The server field
 * is shared by a test and tearDown, which stops it only if the test started one.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ShadowStartActivitiesContext;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Start-up routing: the launcher, as the app starts it, leads to the server setup, login,
 * the main screen or a linked document.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartActivitiesContext.class)
public class SplashActivityTest {

    private StubServer server;

    @After
    public void tearDown() {
        // The first test never starts a server, so the field can still be null here.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * A null intent stands for a plain launch. The launcher is built and taken through its full
     * setup, and the intent it started next is returned.
     */
    private static Intent route(Intent intent) {
        return AppTestSupport.nextStarted(Robolectric.buildActivity(SplashActivity.class, intent).setup().get());
    }

    /**
     * With save true the login is kept, which lets the expired-session test sign in again without
     * the login screen. The sign-in must itself open the main screen.
     */
    private void signIn(boolean save) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((SwitchCompat) login.findViewById(R.id.saveAccountSwitch)).setChecked(save);
        ((EditText) login.findViewById(R.id.login)).setText("ivanov");
        ((EditText) login.findViewById(R.id.password)).setText("ivanov123");
        login.findViewById(R.id.login_sign_in_button).performClick();
        assertEquals(MainActivity3.class.getName(), AppTestSupport.nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void withoutServerOpensStartConfig() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Unlike route, this polls for the next start: up to 100 rounds of 50 ms, about 5 s in
        // all, idling the main looper each time so that posted work can run before the check.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(controller.get()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(StartConfigActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withServerAndNoSessionOpensLogin() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        assertEquals(LoginActivity.class.getName(), route(null).getComponent().getClassName());
    }

    @Test
    public void validSessionOpensMainScreen() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        signIn(false);
        assertEquals(MainActivity3.class.getName(), route(null).getComponent().getClassName());
    }

    @Test
    public void expiredSessionWithSavedLoginSignsInAgainSilently() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        signIn(true);
        UserIdAndTokenHelper helper = new UserIdAndTokenHelper(ApplicationProvider.getApplicationContext());
        // Kept so the last assertion can prove that routing obtained a new token rather than
        // reusing this one.
        String oldToken = helper.getCurrentProfileToken();
        // A restarted server knows no session: the stored one has expired.
        server.stop();
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);

        assertEquals(MainActivity3.class.getName(), route(null).getComponent().getClassName());
        assertNotEquals(oldToken, helper.getCurrentProfileToken());
    }

    @Test
    public void linkToDocumentOpensItAfterLogin() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.useServer(server);
        // The link carries the document id as the doc query parameter of the server's own URL.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.getUrl() + "?doc=doc-1"));
        Intent loginIntent = route(link);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        // The login runs on the very intent the launcher started, so the pending document is
        // opened after sign-in.
        LoginActivity login = AppTestSupport.login(loginIntent, "ivanov", "ivanov123");
        Intent document = AppTestSupport.nextStarted(login, DocumentInformationActivity.class);
        assertEquals("doc-1", document.getStringExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID"));
    }
}
