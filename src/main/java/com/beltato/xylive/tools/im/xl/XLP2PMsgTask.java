/*
 * Runnable that passes one signalling peer-to-peer message from a MsgListBean to the handler and
 * then asks it to publish the room result, even when there is no message.
 */
package com.beltato.xylive.tools.im.xl;

import com.beltato.xylive.tools.im.bean.MsgListBean;
import com.beltato.xylive.tools.im.inf.IMsgHandler;

public class XLP2PMsgTask implements Runnable {
    private IMsgHandler msgHandler;
    private MsgListBean messages;

    public XLP2PMsgTask(MsgListBean messages, IMsgHandler msgHandler) {
        this.messages = messages;
        this.msgHandler = msgHandler;
    }


    @Override
    public void run() {
        Object totalInfo = msgHandler.createMsgTotalInfo();
        if (messages != null && messages.xlP2PIMMsg != null) {
            // Handling errors are printed and swallowed so that the result below is still
            // published.
            try {
                msgHandler.handlerMsg(messages.xlP2PIMMsg, totalInfo);
            } catch (Exception e) {
                e.printStackTrace();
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
