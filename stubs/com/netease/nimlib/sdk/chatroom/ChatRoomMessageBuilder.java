// Stand-in for the NetEase NIM SDK public API (com.netease.nimlib.sdk): the served 3.2.0 build needs native code and a server.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NimMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;

public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        return (ChatRoomMessage) NimMessage.create(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.text, text, null);
    }

    public static ChatRoomMessage createChatRoomAudioMessage(String roomId, File file, long duration) {
        return (ChatRoomMessage) NimMessage.create(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.audio, null, new AudioAttachment(file, duration));
    }

    /** An unsent, empty message of the room stamped with time (used as a history anchor). */
    public static ChatRoomMessage createEmptyChatRoomMessage(String roomId, long time) {
        NimMessage message = NimMessage.create(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.undef, null, null);
        message.time = time;
        return (ChatRoomMessage) message;
    }
}
