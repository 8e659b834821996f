// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): the message object behind IMMessage / ChatRoomMessage.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

public class NimMessage implements IMMessage {
    private String uuid = UUID.randomUUID().toString();
    String sessionId;
    final SessionTypeEnum sessionType;
    String fromAccount;
    private final MsgTypeEnum msgType;
    private String content;
    public long time = System.currentTimeMillis();
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private final MsgAttachment attachment;
    private Map<String, Object> remoteExtension;
    private CustomMessageConfig config;

    private NimMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.fromAccount = NIMClient.account();
    }

    /** Room messages are ChatRoomMessages, all others plain IMMessages. */
    public static NimMessage create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        return sessionType == SessionTypeEnum.ChatRoom
                ? new Room(sessionId, msgType, content, attachment)
                : new NimMessage(sessionId, sessionType, msgType, content, attachment);
    }

    /** The copy a receiver gets: same uuid and content, its session being the sender for P2P. */
    NimMessage receivedCopy() {
        NimMessage copy = create(sessionType == SessionTypeEnum.P2P ? fromAccount : sessionId, sessionType, msgType, content, attachment);
        copy.uuid = uuid;
        copy.fromAccount = fromAccount;
        copy.time = time;
        copy.status = MsgStatusEnum.success;
        copy.remoteExtension = remoteExtension;
        return copy;
    }

    static class Room extends NimMessage implements ChatRoomMessage {
        Room(String roomId, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
            super(roomId, SessionTypeEnum.ChatRoom, msgType, content, attachment);
        }
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    /** No push text is set by this client. */
    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        // The config is only kept and nothing here reads it, while the SDK uses it to decide such
        // things as push and unread counting for the message.
        this.config = config;
    }
}
