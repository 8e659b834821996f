// Stand-in for the NetEase NIM SDK public API (com.netease.nimlib.sdk): the served 3.2.0 build needs native code and a server.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimMessage;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return NimMessage.create(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        return NimMessage.create(sessionId, sessionType, MsgTypeEnum.audio, null, new AudioAttachment(file, duration));
    }
}
