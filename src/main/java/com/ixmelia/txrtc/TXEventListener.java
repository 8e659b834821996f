package com.ixmelia.txrtc;

import android.content.Intent;

/**
 * Voice channel events reported by TXConnectionHelp on the main thread.
 */
public interface TXEventListener {

    /**
     * Also sent again when joinChannel repeats the current channel and uid.
     */
    void onJoinChannelSuccess();

    void onRejoinChannelSuccess(long elapsed);

    /** A remote user entered the channel. */
    void onUserJoined(int uid);

    /** A remote user left the channel; reason 0 means the user left by itself. */
    void onUserOffline(long uid, int reason);

    /** Volume report: one int extra per speaking user id (key = String.valueOf(uid)). */
    void onVolumeing(Intent broadcast);

    /**
     * Sent when an effect ends its last round, not after stopEffect.
     */
    void onAudioEffectFinished();

    void playSpeakSvga(int localVoiceVolum, boolean isNeedSpeak);
}
