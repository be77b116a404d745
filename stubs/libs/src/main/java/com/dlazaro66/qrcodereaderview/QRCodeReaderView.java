// Stand-in for the camera behind com.dlazaro66.qrcodereaderview.QRCodeReaderView (QRCodeReaderView library;
// a device, not available on the JVM). When its preview starts it reads the QR image file named by the system
// property "qr.image", decodes it with the served zxing core and reports the text and the code's points to
// the listener. With no property, no readable file or no QR code in it, it reports QRCodeNotFoundOnCamImage.
// OverScannerView in this package is the app's own (in src/main/java).
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.EnumMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class QRCodeReaderView extends View {

    /** System property naming the image file the "camera" sees. */
    public static final String IMAGE_PROPERTY = "qr.image";

    private final CameraManager cameraManager = new CameraManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnQRCodeReadListener listener;
    /** The app's OverScannerView; this module is built before the app, so it is held as a View. */
    private View overScannerView;
    private boolean flashOn;

    public QRCodeReaderView(Context context) {
        super(context);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    /**
     * The scan-window overlay drawn over the preview; it is redrawn for each frame read.
     */
    public void setOverScannerView(View overScannerView) {
        this.overScannerView = overScannerView;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    public void flashOn(boolean on) {
        flashOn = on;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * Decodes the image file as a pure code image (its modules read straight off the grid), or returns null when
     * there is none or it holds no QR code. The finder-pattern search a camera frame needs can lock on a run of data
     * modules that looks like a finder pattern, and a still image gives it no next frame to get it right.
     */
    private static Result decodeImage() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        try {
            BufferedImage image = ImageIO.read(new File(path));
            if (image == null) {
                return null;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            return new QRCodeReader().decode(bitmap, hints);
        } catch (Exception e) {
            return null;
        }
    }

    private final Runnable readFrame = new Runnable() {
        @Override
        public void run() {
            if (listener == null) {
                return;
            }
            Result result = decodeImage();
            if (result == null) {
                listener.QRCodeNotFoundOnCamImage();
                return;
            }
            ResultPoint[] resultPoints = result.getResultPoints();
            PointF[] points = new PointF[resultPoints == null ? 0 : resultPoints.length];
            for (int i = 0; i < points.length; i++) {
                points[i] = new PointF(resultPoints[i].getX(), resultPoints[i].getY());
            }
            if (overScannerView != null) {
                overScannerView.invalidate();
            }
            listener.onQRCodeRead(result.getText(), points);
        }
    };

    /**
     * Starts and stops the preview; a started preview delivers one frame, on the main thread.
     */
    public class CameraManager {

        public void startPreview() {
            handler.removeCallbacks(readFrame);
            handler.post(readFrame);
        }

        public void stopPreview() {
            handler.removeCallbacks(readFrame);
        }
    }

    public interface OnQRCodeReadListener {

        void onQRCodeRead(String text, PointF[] points);

        void cameraNotFound();

        void QRCodeNotFoundOnCamImage();
    }
}
