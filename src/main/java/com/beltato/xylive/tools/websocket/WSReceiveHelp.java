/*
 * Hands a received socket text message straight to the shared message-handler manager for
 * dispatch.
 */
package com.beltato.xylive.tools.websocket;

import com.beltato.xylive.tools.im.MsgHandlerManager;

/**
 * socket返回消息处理
 *
 */
public class WSReceiveHelp {

    public void wsMsgReceive(String message) {
        MsgHandlerManager.getInstance().handlerWSSMsg(message);
    }
}
