/*
 * Lazily created singleton holding one MediaPlayer and the path it plays. playMusic releases any
 * earlier player before building a new one, so at most one player exists at a time. Playback
 * starts once asynchronous preparation ends, and mPath is cleared on completion, stop or release,
 * which is what isPlay checks.
 */
package com.beltato.xylive.tools;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 全局唯一的播放器：同一时间只播放一段音频
 */
public class MediaPlayerManager {

    private static MediaPlayerManager instance;

    private MediaPlayer mMediaPlayer;
    private String mPath;

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized MediaPlayerManager getInstance() {
        if (instance == null) {
            instance = new MediaPlayerManager();
        }
        return instance;
    }

    /**
     * 播放 path，先停掉正在播放的
     */
    public void playMusic(Context context, String path, boolean isLooping, MediaPlayer.OnPreparedListener onPreparedListener,
                          final MediaPlayer.OnCompletionListener onCompletionListener) {
        // Frees the earlier native player first; otherwise its reference would be lost while it
        // kept playing.
        release();
        try {
            mMediaPlayer = new MediaPlayer();
            mPath = path;
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.setLooping(isLooping);
            // Copied to a final local so the anonymous listener can use it.
            final MediaPlayer.OnPreparedListener prepared = onPreparedListener;
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only after preparation; the caller's callback runs after
                    // start.
                    mp.start();
                    if (prepared != null) {
                        prepared.onPrepared(mp);
                    }
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Clearing the path turns isPlay false once a non-looping track ends.
                    mPath = null;
                    if (onCompletionListener != null) {
                        onCompletionListener.onCompletion(mp);
                    }
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // On a failure the half-built player is released, so mMediaPlayer and mPath are null
            // again.
            release();
        }
    }

    /**
     * 正在播放 path
     */
    public boolean isPlay(String path) {
        // True from the playMusic call on, even before preparation completes, until completion,
        // stop or release.
        return mMediaPlayer != null && mPath != null && mPath.equals(path);
    }

    public void stop() {
        if (mMediaPlayer != null) {
            try {
                // stop() throws IllegalStateException in states such as idle or error; it is
                // ignored so release can continue.
                mMediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
        }
        mPath = null;
    }

    /**
     * Calling it twice does no harm, since the second call finds mMediaPlayer null.
     */
    public void release() {
        stop();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
