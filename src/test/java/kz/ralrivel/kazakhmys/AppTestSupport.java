package kz.ralrivel.kazakhmys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import kz.gov.quaberex.kalkan.asn1.x509.X509Name;
import kz.gov.quaberex.kalkan.x509.X509V3CertificateGenerator;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import com.ralrivel.kaz.thrift.gen.Device;

import de.ad.sharp.api.SharP;
import io.reactivex.subjects.BehaviorSubject;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.CacheCoreDB;
import kz.ralrivel.kazakhmys.handler.data.DataBaseHelper;
import kz.ralrivel.kazakhmys.handler.data.NetworkHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineCoreDB;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.thrift.service.AbstractBaseClientService;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.LoginActivity;
import kz.ralrivel.kazakhmys.ui.service.ChatEngineService;
import kz.ralrivel.kazakhmys.utils.FilterDocumentsUtil;
import kz.ralrivel.kazakhmys.utils.FilterRegistryUtil;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

/**
 * Shared steps of the tests: the stand-in server on a free local port, the server setting stored the way
 * StartConfigFragment stores a scanned one, waiting for the app's background work, and signing in through the
 * login screen.
 */
public final class AppTestSupport {

    /** The password of the key files that keyFile makes. */
    public static final String KEY_PASSWORD = "key-password";

    private AppTestSupport() {
    }

    /** Starts the stand-in server on a free port of 127.0.0.1 and points the signing TSA at it. */
    public static StubServer startServer() throws Exception {
        resetAppState();
        installKeyStore();
        bindChatService();
        StubServer server = StubServer.start(0);
        System.setProperty("kalkan.tsa.url", server.getTsaUrl());
        return server;
    }

    /**
     * Gives this test the app's process-wide state as a fresh process has it: Robolectric makes a new application
     * per test but keeps static fields, so the filter/network/database singletons and the chat subjects of an
     * earlier test (its filter, offline flag, stale chat counts) would leak in.
     */
    public static void resetAppState() {
        Application app = ApplicationProvider.getApplicationContext();
        for (Class<?> type : new Class<?>[] {FilterDocumentsUtil.class, FilterRegistryUtil.class, NetworkHelper.class}) {
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        for (Class<?> type : new Class<?>[] {CacheCoreDB.class, DataBaseHelper.class, OfflineCoreDB.class}) {
            ReflectionHelpers.setStaticField(type, "singleton", null);
        }
        for (String subject : new String[] {"chatBehaviorSubject", "chatEventBehaviorSubject", "chatGroupEventBehaviorSubject"}) {
            ReflectionHelpers.setStaticField(ChatHelper.class, subject, BehaviorSubject.create());
        }
        // As KazakhmysApplication.onCreate creates them.
        FilterDocumentsUtil.getInstance(app, new ServerConfig(app));
        FilterRegistryUtil.getInstance(app, new ServerConfig(app));
        ReflectionHelpers.setField(app, "networkHelper", NetworkHelper.getInstance(app));
    }

    /** Puts the AndroidKeyStore stand-in in place (the login screen creates its fingerprint keys there). */
    public static void installKeyStore() {
        AndroidKeyStoreStandIn.install();
    }

    /**
     * Lets bindService hand out ChatEngineService's binder, as the platform does for a local service (Robolectric
     * passes a null binder otherwise; MainActivity3 binds it through ChatHelper).
     */
    public static void bindChatService() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, ChatEngineService.class);
        IBinder binder = Robolectric.buildService(ChatEngineService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
    }

    /** Stores the server address as StartConfigFragment does after a scan. */
    public static void useServer(StubServer server) {
        Context context = ApplicationProvider.getApplicationContext();
        SharP.getInstance(context, LocalStorage.class).setServerUrl(server.getUrl());
        AbstractBaseClientService.thriftUrl = new ServerConfig(context).getThriftAPIUrl();
    }

    /** Runs the main looper until the condition holds; fails after the timeout. */
    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in " + timeoutMillis + " ms", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity that the given one starts. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    /** Waits for the given activity to start the target class, passing over the activities it starts before that. */
    public static Intent nextStarted(Activity activity, Class<? extends Activity> target) {
        Intent next = nextStarted(activity);
        while (!target.getName().equals(next.getComponent().getClassName())) {
            next = nextStarted(activity);
        }
        return next;
    }

    /** The first TextView under root whose text starts with the given text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row that shows the text (the nearest parent that takes clicks). */
    public static void clickRow(View root, String text) {
        waitFor(() -> withText(root, text) != null, 10000);
        View row = withText(root, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Signs in through the login screen with the given credentials; returns the login activity. */
    public static LoginActivity login(String login, String password) {
        return login(null, login, password);
    }

    /** Signs in through the login screen opened with the given intent (null for a plain start). */
    public static LoginActivity login(Intent intent, String login, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.login)).setText(login);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login_sign_in_button).performClick();
        return activity;
    }

    /**
     * Signs in through the app's own AuthClientServiceRx as LoginPresenter does (authenticate stores the session,
     * getInfo stores the server's info), without the login screen.
     */
    public static void signIn(String login, String password) {
        Context context = ApplicationProvider.getApplicationContext();
        AuthClientServiceRx auth = new AuthClientServiceRx(context, SharP.getInstance(context, LocalStorage.class),
                new ErrorHelperRx(context));
        Device device = new Device();
        device.setDeviceId("test-device");
        assertTrue(await(auth.authenticate(login, password, device, "127.0.0.1", "ru", 0, APICache.CACHE_NONE)).getError() == null);
        await(auth.getInfo(APICache.CACHE_NONE));
    }

    /** The first value of an app call, whose result comes on the main looper (a blocking wait would never see it). */
    public static <T> T await(io.reactivex.Observable<T> observable) {
        java.util.List<T> values = new java.util.ArrayList<>();
        observable.subscribe(values::add, e -> { throw new AssertionError(e); });
        waitFor(() -> !values.isEmpty(), 10000);
        return values.get(0);
    }

    /**
     * Opens the document card as the document list does, taps its action button and, in the actions sheet, the row
     * with the given text (null: the block of additional actions); returns the intent the sheet starts
     * (DocumentActionAdditionActivity).
     */
    public static Intent openAction(String docId, String rowText) {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity.class)
                .putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", docId);
        androidx.appcompat.app.AppCompatActivity card = Robolectric.buildActivity(
                kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity.class, intent).setup().get();
        waitFor(() -> card.findViewById(R.id.fab).getVisibility() == android.view.View.VISIBLE, 10000);
        card.findViewById(R.id.fab).performClick();
        android.view.View[] row = new android.view.View[1];
        waitFor(() -> (row[0] = actionRow(card, rowText)) != null, 10000);
        row[0].performClick();
        return nextStarted(card);
    }

    private static android.view.View actionRow(androidx.appcompat.app.AppCompatActivity card, String rowText) {
        androidx.fragment.app.Fragment sheet = card.getSupportFragmentManager().findFragmentByTag("DocumentActionsBottomSheet");
        if (sheet == null || sheet.getView() == null) return null;
        android.view.View additional = sheet.getView().findViewById(R.id.additional);
        android.view.ViewGroup rows = sheet.getView().findViewById(R.id.basic_container);
        if (rowText == null) return rows.getChildCount() > 0 && additional.getVisibility() == android.view.View.VISIBLE ? additional : null;
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            android.widget.TextView name = rows.getChildAt(i).findViewById(R.id.tvActionName);
            if (name != null && rowText.contentEquals(name.getText())) return rows.getChildAt(i);
        }
        return null;
    }

    /** The document as the server now stores it, read with the signed-in user's token. */
    public static com.ralrivel.kaz.thrift.gen.Document document(String docId) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        return new kz.ralrivel.kazakhmys.handler.thrift.service.DocumentClientService(context).getDocument(
                new kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper(context).getActiveUserToken(), docId,
                kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper.getDocumentAccessPolicy(null), false, 0);
    }

    /** All texts shown under a view, one per line, to look an expected text up in. */
    public static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + "\n";
        StringBuilder result = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) result.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return result.toString();
    }

    /** A PKCS#12 key file (password KEY_PASSWORD) with an RSA key and its self-signed certificate, as a user picks it. */
    public static File keyFile(String subject) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X509V3CertificateGenerator certificates = new X509V3CertificateGenerator();
        certificates.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        certificates.setIssuerDN(new X509Name(subject));
        certificates.setSubjectDN(new X509Name(subject));
        certificates.setNotBefore(new Date(System.currentTimeMillis() - 60_000));
        certificates.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000));
        certificates.setPublicKey(keys.getPublic());
        certificates.setSignatureAlgorithm("SHA256withRSA");
        X509Certificate certificate = certificates.generate(keys.getPrivate(), "KALKAN");
        KeyStore store = KeyStore.getInstance("PKCS12", "KALKAN");
        store.load(null, null);
        store.setKeyEntry("signer", keys.getPrivate(), KEY_PASSWORD.toCharArray(), new Certificate[]{certificate});
        File file = new File(File.createTempFile("keys", "").getPath() + ".d", "signer.p12");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, KEY_PASSWORD.toCharArray());
        }
        return file;
    }
}
