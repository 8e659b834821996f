package com.beltato.xylive.mxt.function.chat.model;

/**
 * 语音消息播放控制的基类: 记住正在播放的语音, 播放状态通过 AudioControlListener 通知
 */
public abstract class BaseAudioControl {

    protected AudioMessageModel currentPlayingAudio;

    public interface AudioControlListener {
        void onAudioControllerReady(AudioMessageModel playingAudio);

        void onEndPlay(AudioMessageModel playingAudio);

        void updatePlayingProgress(AudioMessageModel playingAudio, long position);
    }
}
