/*
 * Builds the JSON text sent over the socket: a login message and a broadcast carrying a chat
 * payload. Each message gets a random UUID as its id and the current epoch milliseconds, as a
 * string, as its timestamp; the two differ in command type and in which token fields they fill.
 */
package com.beltato.xylive.tools.websocket;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.tools.websocket.bean.BaseWSSReqInfo;
import com.beltato.xylive.tools.websocket.bean.WSSLoginInfo;

import java.util.UUID;

/**
 * socket发送消息
 *
 */
public class WSSendHelp {

    public static String login(BaseUserInfo userInfo) {
        // The cast makes a LocalUserInfo a precondition; any other BaseUserInfo subtype throws
        // ClassCastException.
        LocalUserInfo localUserInfo = (LocalUserInfo) userInfo;
        WSSLoginInfo loginInfo = new WSSLoginInfo();
        loginInfo.LoginAccId = localUserInfo.AccessToken;
        loginInfo.MessageId = UUID.randomUUID().toString();
        loginInfo.MsgTimestamp = String.valueOf(System.currentTimeMillis());
        loginInfo.CommandType = 10003;
        return JsonUtil.objectToString(loginInfo);
    }

    public static String sendBroadCast(BaseUserInfo userInfo, String sendMsg) {
        LocalUserInfo localUserInfo = (LocalUserInfo) userInfo;
        BaseWSSReqInfo reqInfo = new BaseWSSReqInfo();
        reqInfo.AccToken = localUserInfo.AccessToken;

        reqInfo.SourceAccId = localUserInfo.NeteaseToken;
        reqInfo.MessageId = UUID.randomUUID().toString();
        reqInfo.MsgTimestamp = String.valueOf(System.currentTimeMillis());
        reqInfo.CommandType = 10002;
        reqInfo.SendMsg = sendMsg;
        return JsonUtil.objectToString(reqInfo);

    }

}
