/*
 * Runnable that parses one JSON string into a WSSResultInfo and, only when it reports success with
 * error code 0, passes its SendMsg text to the handler and then asks the handler to publish the
 * collected room result.
 */
package com.beltato.xylive.tools.im.wss;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.beltato.xylive.tools.im.inf.IMsgHandler;
import com.beltato.xylive.tools.websocket.bean.WSSResultInfo;

public class WSSMsgTask implements Runnable {
    private IMsgHandler msgHandler;
    private String msg;

    public WSSMsgTask(String msg, IMsgHandler msgHandler) {
        this.msg = msg;
        this.msgHandler = msgHandler;
    }

    @Override
    public void run() {
        // Any exception thrown while parsing or handling is only printed, so a malformed or failed
        // message publishes no room result.
        try {
            Object msgTotalInfo = msgHandler.createMsgTotalInfo();
            WSSResultInfo wssResultInfo = JsonUtil.parsData(msg, WSSResultInfo.class);
            if (wssResultInfo.Success && wssResultInfo.ErrorCode == 0) {
                String sendMsg = wssResultInfo.ResultData.SendMsg;
                msgHandler.handlerMsg(sendMsg, msgTotalInfo);
                msgHandler.sendRoomResult(msgTotalInfo);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
