/*
 * Runnable that feeds the text of each received peer-to-peer message in a MsgListBean into one
 * shared result object from the handler, then asks the handler to publish that result.
 */
package com.beltato.xylive.tools.im.yx;

import com.beltato.xylive.tools.im.bean.MsgListBean;
import com.beltato.xylive.tools.im.inf.IMsgHandler;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class YXP2PMsgTask implements Runnable {
    private IMsgHandler msgHandler;
    private MsgListBean messages;

    public YXP2PMsgTask(MsgListBean messages, IMsgHandler msgHandler) {
        this.messages = messages;
        this.msgHandler = msgHandler;
    }


    @Override
    public void run() {
        Object totalInfo = msgHandler.createMsgTotalInfo();
        // messages itself must be non-null; only its list may be null, in which case the task goes
        // straight to publishing.
        if (messages.yxP2PIMMsg != null) {
            for (IMMessage userIMMessage : messages.yxP2PIMMsg) {
                if (userIMMessage == null) {
                    continue;
                }
                // A failing message is printed and skipped, so the rest of the batch is still
                // handled.
                try {
                    msgHandler.handlerMsg(userIMMessage.getContent(), totalInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //通知UI子线程结束

        try {
            msgHandler.sendRoomResult(totalInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
