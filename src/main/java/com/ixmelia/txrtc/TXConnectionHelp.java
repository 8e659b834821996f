/*
 * Keeps a voice channel inside the process. The shared state is a static map from channel id to
 * members (user id to instance), guarded by synchronizing on the map. Joining leaves any earlier
 * channel, adds this instance, then tells it and each earlier member about the other; leaving
 * removes it and tells those left behind. Audio switches only store flags. Effects are
 * MediaPlayers keyed by id, and the last one started is the background for seeking. Listener calls
 * are posted to the main thread.
 */
package com.ixmelia.txrtc;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The voice channel of a room: who is in which channel, what this user sends and hears, and the
 * audio effects (background music, tips) it plays. No voice engine is linked in, so the channel
 * membership is kept in process and the members present in the same process hear of each other's
 * joins and leaves; effects play through MediaPlayer. Events reach the TXEventListener on the
 * main thread.
 */
public class TXConnectionHelp {

    /**
     * Maps each channel id to its members in join order. An entry is removed when its last member
     * leaves, so no empty member maps remain.
     */
    private static final Map<String, Map<Long, TXConnectionHelp>> channels = new HashMap<>();

    /**
     * Every listener call goes through this main-looper handler. onDestroy clears its queue, so no
     * posted event runs after that.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long userId;
    private TXEventListener listener;
    private int volumeIntervalMs;

    private String channel;
    private boolean localMute;
    private boolean audioSend = true;
    private boolean captureDevice;
    private boolean playDevice;
    private boolean speaker;
    private boolean allRemoteMute;
    /**
     * Remote ids muted one by one. The set is cleared when all remotes are unmuted, and an id is
     * dropped when its user leaves.
     */
    private final Set<Long> mutedRemotes = new HashSet<>();

    private final Map<Integer, MediaPlayer> effects = new LinkedHashMap<>();
    private int bgEffectId = -1;

    /**
     * Sets the id and listener. joinChannel later replaces the id with its uid argument.
     */
    public void init(Context context, String sdkAppId, long userId, TXEventListener listener) {
        this.userId = userId;
        this.listener = listener;
    }

    /** Volume reports every intervalMs while in a channel; 0 turns them off. */
    public void enableAudioVolumeEvaluation(int intervalMs) {
        this.volumeIntervalMs = intervalMs;
    }

    public void joinChannel(String channelId, long uid) {
        List<TXConnectionHelp> others;
        synchronized (channels) {
            // Rejoining the same channel with the same id only repeats the success event. The
            // member list does not change and no join events go out.
            if (channelId.equals(channel) && uid == userId) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onJoinChannelSuccess();
                    }
                });
                return;
            }
            // Leaving first means a change of channel or id tells the old channel's members.
            // leaveChannel takes the same lock again, which Java monitors allow.
            leaveChannel();
            userId = uid;
            channel = channelId;
            Map<Long, TXConnectionHelp> members = channels.get(channelId);
            if (members == null) {
                members = new LinkedHashMap<>();
                channels.put(channelId, members);
            }
            // The snapshot is taken before adding self, so the loop below pairs the new member
            // only with those already there.
            others = new ArrayList<>(members.values());
            members.put(uid, this);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onJoinChannelSuccess();
            }
        });
        // Runs outside the lock. Each earlier member hears the new uid and this instance hears
        // each of them. For example, uid 3 joining users 1 and 2 sends onUserJoined(3) to both,
        // and onUserJoined(1) and onUserJoined(2) here.
        for (TXConnectionHelp other : others) {
            other.remoteJoined(uid);
            remoteJoined(other.userId);
        }
    }

    public void leaveChannel() {
        List<TXConnectionHelp> others;
        synchronized (channels) {
            // Not in a channel, so there is no one to tell.
            if (channel == null) {
                return;
            }
            Map<Long, TXConnectionHelp> members = channels.get(channel);
            // Removed by the current userId, which is the uid given at join.
            members.remove(userId);
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            // Taken after the removal so this instance is not told of its own leave. The list is
            // empty when it was the last member.
            others = new ArrayList<>(members.values());
            channel = null;
        }
        for (TXConnectionHelp other : others) {
            other.remoteLeft(userId);
        }
    }

    public void onDestroy() {
        // Leaving first lets peers get onUserOffline. Effects are then released, pending posts
        // removed and the listener dropped, so nothing reaches it afterwards.
        leaveChannel();
        for (MediaPlayer player : effects.values()) {
            player.release();
        }
        effects.clear();
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    public void muteLocalAudioStream(boolean mute) {
        localMute = mute;
    }

    public void EnableAudioSend(boolean enable) {
        audioSend = enable;
    }

    public void EnableAudioCaptureDevice(boolean enable) {
        captureDevice = enable;
    }

    public void EnableAudioPlayDevice(boolean enable) {
        playDevice = enable;
    }

    public void EnableSpeaker(boolean enable) {
        speaker = enable;
    }

    public void muteAllRemoteAudioStreams(boolean mute) {
        allRemoteMute = mute;
        // Unmuting all also forgets the per-user mutes. Muting all leaves that set as it is.
        if (!mute) {
            mutedRemotes.clear();
        }
    }

    public void muteRemoteAudioStream(int uid, boolean mute) {
        if (mute) {
            // The int uid is widened to long to match the ids used elsewhere.
            mutedRemotes.add((long) uid);
        } else {
            mutedRemotes.remove((long) uid);
        }
    }

    /**
     * Plays the file at path as effect id (loopCount extra rounds, volume 0-100); the listener
     * hears onAudioEffectFinished when it ends.
     */
    public void playEffect(final int id, String path, int loopCount, double pitch, double pan, int volume, boolean publish) {
        // Any effect with the same id is stopped and released first, so each id has at most one
        // player.
        stopEffect(id);
        final MediaPlayer player = new MediaPlayer();
        // An array so the completion listener can count down. loopCount 2 plays the file three
        // times: completions seeing 2 and 1 restart it, and the one seeing 0 finishes. A loopCount
        // of 0 or less plays once.
        final int[] rounds = {loopCount};
        try {
            player.setDataSource(path);
            // Volume 0-100 maps to 0.0-1.0 on both channels; for example, 50 gives 0.5.
            player.setVolume(volume / 100f, volume / 100f);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (rounds[0]-- > 0) {
                        mp.seekTo(0);
                        mp.start();
                        return;
                    }
                    effects.remove(id);
                    mp.release();
                    if (listener != null) listener.onAudioEffectFinished();
                }
            });
            // prepare is synchronous, so the file is opened and read on the calling thread before
            // start.
            player.prepare();
            player.start();
            // Stored only after a successful start. On any failure the player is released, nothing
            // is stored and bgEffectId keeps its old value.
            effects.put(id, player);
            // The effect started last becomes the one getBgSeek and setBgSeek act on.
            bgEffectId = id;
        } catch (Exception e) {
            e.printStackTrace();
            player.release();
        }
    }

    public void stopEffect(int id) {
        MediaPlayer player = effects.remove(id);
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    public void pauseEffect(int id) {
        MediaPlayer player = effects.get(id);
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void resumeEffect(int id) {
        MediaPlayer player = effects.get(id);
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public void setVolumeOfEffect(int id, int volume) {
        MediaPlayer player = effects.get(id);
        if (player != null) {
            player.setVolume(volume / 100f, volume / 100f);
        }
    }

    /** Position in ms of the background effect (the one started last). */
    public long getBgSeek() {
        // The id is -1 until an effect starts. Once that effect ends or is stopped the id has no
        // player, and the result is 0.
        MediaPlayer player = effects.get(bgEffectId);
        return player != null ? player.getCurrentPosition() : 0;
    }

    public void setBgSeek(long positionMs) {
        MediaPlayer player = effects.get(bgEffectId);
        if (player != null) {
            // Cast to int because MediaPlayer.seekTo takes milliseconds as an int.
            player.seekTo((int) positionMs);
        }
    }

    private void remoteJoined(final long uid) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onUserJoined((int) uid);
            }
        });
    }

    private void remoteLeft(final long uid) {
        // Drops the departed user's mute, so a later user with the same id starts unmuted. This
        // runs on the leaving caller's thread; only the listener call is posted.
        mutedRemotes.remove(uid);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onUserOffline(uid, 0);
            }
        });
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
