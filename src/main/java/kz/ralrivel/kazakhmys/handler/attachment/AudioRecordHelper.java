package kz.ralrivel.kazakhmys.handler.attachment;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

/**
 * Records one voice message with MediaRecorder into the app's cache folder and shows the elapsed
 * time as "m:ss" in the given text view while recording.
 */
public class AudioRecordHelper {

    private static final long TIMER_STEP = 1000;

    private final Activity activity;
    private final TextView timerView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long recordTime;

    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            timerView.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            handler.postDelayed(this, TIMER_STEP);
        }
    };

    public AudioRecordHelper(Activity activity, TextView timerView) {
        this.activity = activity;
        this.timerView = timerView;
    }

    /**
     * Starts recording into a new file. A recorder that cannot start leaves no recording, so
     * getRecordTime stays 0.
     */
    public void start() {
        filePath = new File(activity.getCacheDir(), "audio_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        handler.post(timerRunnable);
    }

    /**
     * Stops recording and returns the file path. Calling it again after the recording has stopped
     * only returns the path.
     */
    public String stop() {
        handler.removeCallbacks(timerRunnable);
        if (recorder != null) {
            recordTime = SystemClock.elapsedRealtime() - startTime;
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // Thrown when nothing was recorded yet; such a recording is discarded.
                e.printStackTrace();
                recordTime = 0;
            }
            recorder.release();
            recorder = null;
        }
        return filePath;
    }

    /**
     * Length of the last recording in milliseconds.
     */
    public long getRecordTime() {
        return recordTime;
    }

    public void clearRecordTime() {
        recordTime = 0;
    }
}
