package kz.ralrivel.kazakhmys;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.SplashActivity;
import kz.ralrivel.kazakhmys.ui.service.ChatEngineService;

/**
 * The start (run by start.sh, not part of the normal test run): the app under Robolectric from SplashActivity
 * against the stand-in server whose port start.sh passes as stub.server.port. The server setting comes from a
 * QR image with the encrypted URL that the camera stand-in reads (qr.image); then ivanov signs in through the
 * login screen. For each screen reached it prints the activity's name and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final String OUT = "[start] ";

    @Test
    public void start() throws Exception {
        String url = "http://127.0.0.1:" + Integer.getInteger(StubServer.PORT_PROPERTY) + "/";
        System.setProperty("qr.image", qrImage(url).getPath());
        AppTestSupport.installKeyStore();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);

        Activity config = open(next(splash));
        show(config);
        config.findViewById(R.id.bChangeServer).performClick();
        Intent scan = next(config);

        Activity scanner = open(scan);
        show(scanner);
        AppTestSupport.waitFor(scanner::isFinishing, 10000);
        shadowOf(config).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        Activity login = open(next(config));
        show(login);
        ((EditText) login.findViewById(R.id.login)).setText("ivanov");
        ((EditText) login.findViewById(R.id.password)).setText("ivanov123");
        login.findViewById(R.id.login_sign_in_button).performClick();

        // Robolectric connects a bound service only with a binder it is given: the app's own chat service's one
        ChatEngineService chat = Robolectric.buildService(ChatEngineService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ChatEngineService.class), chat.onBind(null));
        Activity main = open(next(login));
        show(main);
    }

    /** The QR code of the server URL, encrypted as QRScannerFragment decrypts it (BlowfishUtils.decrypt). */
    private static File qrImage(String url) throws Exception {
        StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
        encryptor.setPassword("QR_KEY_PLACEHOLDER");
        BitMatrix matrix = new QRCodeWriter().encode(encryptor.encrypt(url), BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("server-qr", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    /** The next activity the app starts (waits up to 30 s: the first calls to the server load many classes). */
    private static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 30000);
        return next[0];
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Prints the activity's name and its shown texts once they stay the same for a second (at most 15 s). */
    private static void show(Activity activity) throws Exception {
        List<String> texts = new ArrayList<>();
        long stableSince = System.currentTimeMillis();
        for (long end = stableSince + 15000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = new ArrayList<>();
            texts(activity.getWindow().getDecorView(), now);
            if (!now.equals(texts)) {
                texts = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 1000) {
                break;
            }
        }
        System.out.println(OUT + "screen: " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println(OUT + "    " + text);
        }
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
