/*
 * Tests the QR server setup under Robolectric against the server from AppTestSupport.startServer.
 * qrImage encrypts a text with StandardPBEStringEncryptor, encodes it as a 400 by 400 QR code,
 * writes it to a temporary PNG and returns the path, which the tests set as
 * QRCodeReaderView.IMAGE_PROPERTY. openScanner taps the change-server button and builds
 * QRScannerActivity from the captured intent. A scanned server URL finishes the scanner, and its
 * result, passed back to StartConfigActivity by hand, stores the URL and opens LoginActivity. A
 * code that is no server URL keeps the scanner open until a valid image is read after a pause and
 * resume.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import de.ad.sharp.api.SharP;
import kz.ralrivel.kazakhmys.AppTestSupport;
import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.stubserver.StubServer;
import kz.ralrivel.kazakhmys.ui.activity.LoginActivity;
import kz.ralrivel.kazakhmys.ui.activity.QRScannerActivity;
import kz.ralrivel.kazakhmys.ui.activity.StartConfigActivity;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

/**
 * Server by QR: the setup screen opens the scanner, the camera stand-in reads a QR image, the
 * decrypted server URL is stored and login opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartConfigFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        Application app = ApplicationProvider.getApplicationContext();
        // Camera permission is granted up front, so the scanner does not stop to ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps the image chosen here from reaching the next test, since
        // system properties outlive a test.
        System.clearProperty(QRCodeReaderView.IMAGE_PROPERTY);
    }

    /** A QR image of the text encrypted the way QRScannerFragment decrypts it. */
    private static String qrImage(String text) throws Exception {
        // StandardPBEStringEncryptor salts each encryption at random by default, so the encrypted
        // text, and thus the QR code, differs from call to call for the same input.
        StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
        encryptor.setPassword("QR_KEY_PLACEHOLDER");
        // The whole code is drawn into exactly 400 by 400 modules, matching the image loop below
        // one pixel per cell.
        BitMatrix matrix = new QRCodeWriter().encode(encryptor.encrypt(text), BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                // Set cells are painted black and clear cells white, e.g. matrix.get(0, 0) true
                // gives a black pixel at the corner.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The file is removed when the JVM exits; only its absolute path is handed back to the
        // caller.
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }

    /** Taps "change server" on the setup screen and starts the scanner it asks for. */
    private ActivityController<QRScannerActivity> openScanner(StartConfigActivity config) {
        config.findViewById(R.id.bChangeServer).performClick();
        // The click only records the start; the assertion checks its target before the scanner is
        // built from the same intent.
        Intent scan = AppTestSupport.nextStarted(config);
        assertEquals(QRScannerActivity.class.getName(), scan.getComponent().getClassName());
        // The controller is returned instead of the activity, so that a test can later pause and
        // resume the scanner.
        return Robolectric.buildActivity(QRScannerActivity.class, scan).setup();
    }

    @Test
    public void scannedServerIsStoredAndLoginOpens() throws Exception {
        // The image is chosen before the scanner is built, so the first read sees the encrypted
        // URL.
        System.setProperty(QRCodeReaderView.IMAGE_PROPERTY, qrImage(server.getUrl()));
        StartConfigActivity config = Robolectric.buildActivity(StartConfigActivity.class).setup().get();
        QRScannerActivity scanner = openScanner(config).get();
        AppTestSupport.waitFor(scanner::isFinishing, 5000);

        // Robolectric does not pass a finished activity's result back on its own, so the scanner's
        // code and intent are delivered to the setup screen against its recorded request.
        shadowOf(config).receiveResult(shadowOf(config).getNextStartedActivityForResult().intent,
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        Intent next = AppTestSupport.nextStarted(config);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The stored server URL must equal the scanned text exactly.
        assertEquals(server.getUrl(), SharP.getInstance(config, LocalStorage.class).getServerUrl());
    }

    @Test
    public void codeThatIsNoServerUrlIsRejectedAndScanningGoesOn() throws Exception {
        System.setProperty(QRCodeReaderView.IMAGE_PROPERTY, qrImage("not a server"));
        StartConfigActivity config = Robolectric.buildActivity(StartConfigActivity.class).setup().get();
        ActivityController<QRScannerActivity> controller = openScanner(config);
        // A single pass lets the first read happen; a scanner that is still open shows the code
        // was rejected.
        AppTestSupport.waitFor(() -> true, 0);
        assertFalse(controller.get().isFinishing());

        System.setProperty(QRCodeReaderView.IMAGE_PROPERTY, qrImage(server.getUrl()));
        // Pausing and resuming makes the scanner read again, now from the valid image set on the
        // line above.
        controller.pause().resume();
        AppTestSupport.waitFor(controller.get()::isFinishing, 5000);
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        // The result extra "res" is only required to start with the server URL, not to equal it.
        assertTrue(shadowOf(controller.get()).getResultIntent().getStringExtra("res").startsWith(server.getUrl()));
    }
}
