/*
 * Runnable that handles a batch of chat-room messages: each message's text, with its room session
 * id, goes to the handler and accumulates in one shared result object, which is published once at
 * the end regardless of individual failures.
 */
package com.beltato.xylive.tools.im.yx;

import android.text.TextUtils;

import com.beltato.xylive.tools.im.bean.MsgListBean;
import com.beltato.xylive.tools.im.inf.IMsgHandler;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class YXRoomMsgTask implements Runnable {
    private IMsgHandler msgHandler;
    private MsgListBean messages;

    public YXRoomMsgTask(MsgListBean messages, IMsgHandler msgHandler) {
        this.messages = messages;
        this.msgHandler = msgHandler;
    }


    @Override
    public void run() {
        Object totalInfo = msgHandler.createMsgTotalInfo();
        if (messages.yxRoomIMMsg != null) {
            for (ChatRoomMessage userIMMessage : messages.yxRoomIMMsg) {
                if (userIMMessage == null) {
                    continue;
                }
                try {
                    String content = userIMMessage.getContent();
                    // When the text is empty, the content is taken from the remote extension entry
                    // keyed by the message's own uuid, but only if that entry is a String;
                    // otherwise the empty text is passed on.
                    if (TextUtils.isEmpty(content)) {
                        if (userIMMessage.getRemoteExtension() != null) {
                            Object object = userIMMessage.getRemoteExtension().get(userIMMessage.getUuid());
                            if (object != null && object instanceof String) {
                                content = (String) object;
                            }
                        }
                    }
                    msgHandler.handlerMsg(content, userIMMessage.getSessionId(), totalInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //通知UI子线程结束

        try {
            // Runs even for a null list or after per-message failures, so the handler always gets
            // its final result once messages itself is non-null.
            msgHandler.sendRoomResult(totalInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
