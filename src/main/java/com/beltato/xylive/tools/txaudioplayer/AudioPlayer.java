package com.beltato.xylive.tools.txaudioplayer;

import android.media.MediaRecorder;
import android.os.SystemClock;

import com.beltato.xylive.application.BaseApplication;

import java.io.File;

/**
 * Records voice messages (AAC in an MPEG-4 file) for the Tencent IM sound message. One recording
 * at a time; the last one's path and duration stay readable until the next start.
 */
public class AudioPlayer {

    public interface Callback {
        void onStart();

        void onCompletion(Boolean success);
    }

    private static final AudioPlayer instance = new AudioPlayer();

    /**
     * volatile because getRecorder is not synchronized and must still see the recorder that start
     * and stop set or clear.
     */
    private volatile MediaRecorder recorder;
    private Callback callback;
    private String path;
    private long startTime;
    private int duration;

    public static AudioPlayer getInstance() {
        return instance;
    }

    /**
     * The recorder while a recording runs, else null.
     */
    public MediaRecorder getRecorder() {
        return recorder;
    }

    public synchronized void startRecord(Callback callback) {
        // A recording that is still running is discarded first, and its callback gets
        // onCompletion(false) before the new callback is stored.
        if (recorder != null) {
            stopRecord(false);
        }
        this.callback = callback;
        duration = 0;
        path = new File(BaseApplication.getInstance().getCacheDir(), "record_" + System.currentTimeMillis() + ".m4a").getPath();
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            mediaRecorder.release();
            // Cleared before the call so a later stopRecord finds no callback; recorder is still
            // null, so there is nothing left to stop.
            this.callback = null;
            callback.onCompletion(false);
            return;
        }
        // Set only after start succeeded, so a failed setup never leaves a prepared recorder
        // visible.
        recorder = mediaRecorder;
        startTime = SystemClock.elapsedRealtime();
        callback.onStart();
    }

    /**
     * keep false throws the recording away (released outside the button).
     */
    public synchronized void stopRecord(boolean keep) {
        if (recorder == null) {
            return;
        }
        boolean success = keep;
        try {
            recorder.stop();
        } catch (Exception e) {
            // stop fails when nothing was recorded yet
            success = false;
        }
        recorder.release();
        recorder = null;
        // Milliseconds from start to stop, e.g. 3200 for 3.2 s. It is measured even when the
        // recording is discarded.
        duration = (int) (SystemClock.elapsedRealtime() - startTime);
        if (!success) {
            new File(path).delete();
        }
        // Cleared before the call so a callback that starts a new recording keeps the callback it
        // just stored.
        Callback done = callback;
        callback = null;
        if (done != null) {
            done.onCompletion(success);
        }
    }

    /**
     * Length of the last recording in milliseconds.
     */
    public int getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }
}
