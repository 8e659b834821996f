package com.beltato.xylive.mxt.function.chat.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 聊天列表的语音播放控制: 正在播放的那条消息, 没有播放时为 null
 */
public class MessageAudioControl extends BaseAudioControl {

    public IMMessage getPlayingAudio() {
        return currentPlayingAudio != null ? currentPlayingAudio.getMessage() : null;
    }
}
