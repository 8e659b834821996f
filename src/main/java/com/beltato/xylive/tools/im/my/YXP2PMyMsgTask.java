/*
 * Runnable that processes one message string through an IMsgHandler. It creates a fresh carrier,
 * passes it with the text to handlerMsg, then hands it to sendRoomResult.
 */
package com.beltato.xylive.tools.im.my;

import android.text.TextUtils;

import com.beltato.xylive.tools.im.inf.IMsgHandler;

public class YXP2PMyMsgTask implements Runnable {
    private String msg;
    private IMsgHandler msgHandler;

    public YXP2PMyMsgTask(String msg, IMsgHandler msgHandler) {
        this.msg = msg;
        this.msgHandler = msgHandler;
    }

    @Override
    public void run() {
        Object msgCar = msgHandler.createMsgTotalInfo();
        try {
            // Null or empty text returns early, but only after createMsgTotalInfo has already run
            // once.
            if(TextUtils.isEmpty(msg))
                return;
            msgHandler.handlerMsg(msg, msgCar);
            msgHandler.sendRoomResult(msgCar);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
