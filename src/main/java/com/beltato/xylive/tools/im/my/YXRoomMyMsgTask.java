/*
 * Runnable that sends one message string through an IMsgHandler, like the P2P task. It logs the
 * session id and the text first, and does nothing when no handler is set. The two-argument
 * constructor leaves sessionId null, so the log then shows null.
 */
package com.beltato.xylive.tools.im.my;

import com.beltato.xylive.tools.im.inf.IMsgHandler;
import com.beltato.xylive.tools.utils.CLog;

public class YXRoomMyMsgTask implements Runnable {
    private String msg;
    private IMsgHandler msgHandler;
    private String sessionId;

    public YXRoomMyMsgTask(String msg, IMsgHandler msgHandler) {
        this.msg = msg;
        this.msgHandler = msgHandler;
    }

    public YXRoomMyMsgTask(String msg, IMsgHandler msgHandler,String sessionId) {
        this.msg = msg;
        this.msgHandler = msgHandler;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        // Unlike the P2P task, empty text is not filtered here and reaches handlerMsg.
        if(msgHandler == null)
            return;
        Object msgCar = msgHandler.createMsgTotalInfo();
        try {
            CLog.e("YXRoomMyMsgTask","YxSessionId:"+sessionId+"  msg:"+msg);
            msgHandler.handlerMsg(msg,msgCar);
            msgHandler.sendRoomResult(msgCar);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
