/*
 * Wraps one Android MediaPlayer to play audio either from a local file through play or from a URL
 * loaded with setURL and started with playURL, which prepares asynchronously. The prepared,
 * startWait and seekToWait flags hold requests made before preparation finishes, and the prepared
 * listener acts on them by starting playback and then applying any pending seek. While playing, a
 * Timer polls the position every 100 ms on the UI thread and passes changes to the iPlayer
 * callback, which also gets show and hide signals around preparation and seeks, and a completion
 * event. The context must be an Activity, because the timer casts it to one.
 */
package kz.ralrivel.kazakhmys.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayer {

    private static AudioPlayer mInstance;
    private Context mContext;
    private iPlayer callback;

    /**
     * Set when playback was requested before preparation finished; the prepared listener starts
     * playback only while this is true, and stop and reset clear it to cancel that pending start.
     */
    private boolean startWait;

    private boolean prepared;

    private String url;
    private boolean onPause;

    private Timer countDownTimer;
    private int lastPosition;

    /**
     * Seek position in milliseconds that was requested before preparation; -1 means none. It is
     * applied once, right after the deferred start, and then set back to -1.
     */
    private int seekToWait = -1;

    public static AudioPlayer getInstance(Context mContext) {
        if (mInstance == null) {
            mInstance = new AudioPlayer(mContext);
        }
        return new AudioPlayer(mContext);
    }

    private MediaPlayer mediaPlayer;

    private AudioPlayer(Context mContext) {
        this.mContext = mContext;
        initPlayer();
    }

    /**
     * Every listener is registered again here, so play can call this after release and get a
     * working player with the same callbacks.
     */
    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mediaPlayer.setOnSeekCompleteListener(mediaPlayer -> {
            if (callback != null) {
                callback.onHideProgress();
            }
        });
        mediaPlayer.setOnPreparedListener(mediaPlayer -> {
            prepared = true;
            if (callback != null) {
                callback.onHideProgress();
            }
            if (startWait) {
                startWait = false;
                mediaPlayer.start();
                startProgress();
                if (seekToWait != -1) {
                    if (callback != null) {
                        callback.onShowProgress();
                    }
                    AudioPlayer.this.mediaPlayer.seekTo(seekToWait);
                    seekToWait = -1;
                }
            }
        });

        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                return false;
            }
        });

        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            stopProgress();
            if (callback != null) {
                callback.onCompletion();
            }
        });
    }

    /**
     * Replaces any running timer, then ticks at once and every 100 ms after that. Each tick moves
     * to the UI thread and reports the position only when it differs from the last one reported,
     * so a player that is not advancing sends nothing. Once the activity is destroyed, the tick
     * cancels its own TimerTask.
     */
    private void startProgress() {
        stopProgress();
        countDownTimer = new Timer();
        countDownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (((Activity) mContext).isDestroyed()) {
                            Log.i("TEST", "DESTROY");
                            cancel();
                            return;
                        }
                        Log.i("TEST", "TIMER WORK");
                        int pos = getCurrentPosition();
                        if (pos != lastPosition) {
                            lastPosition = pos;
                            if (AudioPlayer.this.callback != null) {
                                AudioPlayer.this.callback.onProgress(pos);
                            }
                        }
                    }
                });
            }
        }, 0, 100);
    }

    private void stopProgress() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.purge();
        }
    }

    public void setCallback(iPlayer callback) {
        this.callback = callback;
    }

    // Включение файла
    public void play(String filePath) throws IOException {
        // Does nothing when the file is missing. Otherwise the old player is released and rebuilt,
        // which drops any URL set earlier. Preparation here is synchronous and blocks the caller
        // until the file is ready.
        final File file = new File( filePath );
        if( file.exists() ) {
            stop();
            Uri uri = Uri.fromFile( file );
            startWait = false;
            mediaPlayer.release();
            initPlayer();

            mediaPlayer.setDataSource( mContext, uri );
            mediaPlayer.prepare();
            mediaPlayer.start();
            startProgress();

            onPause = false;
        }
    }

    /**
     * Only resets the player and loads the source; nothing is prepared until playURL or
     * setCurrentPosition, and any pending seek is discarded.
     */
    public void setURL(String url) throws IOException {
        this.url = url;
        prepared = false;
        seekToWait = -1;
        mediaPlayer.reset();
        mediaPlayer.setDataSource(url);
    }

    public void reset() {
        this.startWait = false;
        this.prepared = false;
        this.seekToWait = -1;
        mediaPlayer.stop();
        mediaPlayer.reset();
        if (callback != null) {
            callback.onHideProgress();
        }
    }

    /**
     * Before preparation this only schedules playback, and the prepared listener starts it later;
     * once prepared it starts at once.
     */
    public void playURL() throws IOException {
        if (!prepared) {
            if (callback != null) {
                callback.onShowProgress();
            }
            startWait = true;
            mediaPlayer.prepareAsync();
        } else {
            mediaPlayer.start();
            startProgress();
        }
        onPause = false;
    }

    public void pause() {
        // onPause is set only if something was actually playing, so resume cannot start a player
        // that was never running.
        if (mediaPlayer.isPlaying()) {
            onPause = true;
            mediaPlayer.pause();
            stopProgress();
        }
    }

    public void resume() {
        if (onPause) {
            onPause = false;
            mediaPlayer.start();
            startProgress();
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * If the player is not prepared, the position is stored and preparation with a deferred start
     * begins, so seeking an idle URL also starts playback: setCurrentPosition(30000) starts the
     * stream and then jumps to 30 s. Otherwise it seeks directly, and the seek-complete listener
     * hides the progress signal.
     */
    public void setCurrentPosition(int pos) {
        if (!prepared) {
            seekToWait = pos;
            if (callback != null) {
                callback.onShowProgress();
            }
            startWait = true;
            mediaPlayer.prepareAsync();
        } else {
            if (callback != null) {
                callback.onShowProgress();
            }
            mediaPlayer.seekTo(pos);
        }
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * A playing stream is rewound to 0 and paused rather than stopped, so it stays prepared for
     * playURL. If preparation is still pending, the player is stopped and the URL reloaded, so the
     * next playURL prepares again; if the reload fails, the error is logged and the pending start
     * is dropped.
     */
    public void stop() {
        stopProgress();
        if (mediaPlayer.isPlaying()) {
            startWait = false;
            mediaPlayer.seekTo(0);
            if (callback != null) {
                callback.onShowProgress();
            }
            mediaPlayer.pause();
        } else if(startWait) {
            try {
                mediaPlayer.stop();
                if (callback != null) {
                    callback.onHideProgress();
                }
                setURL(url);
            } catch (Exception e) {
                Log.e("AudioPlayer", "stop", e);
                startWait = false;
            }
        }
    }

    public boolean isOnPause() {
        return onPause;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * onShowProgress and onHideProgress bracket preparation and seeks, and onProgress receives the
     * position as returned by getCurrentPosition.
     */
    public interface iPlayer {
        void onProgress(int pos);
        void onCompletion();
        void onShowProgress();
        void onHideProgress();
    }

}
