/*
 * Contract for an IM backend: initialise it with the application context, log in and out, and
 * register or unregister observers. It also sends room and P2P messages and joins or quits rooms,
 * reporting results through ResultCallBack.
 */
package com.beltato.xylive.tools.im.inf;

import android.content.Context;

import com.beltato.xylive.presenter.inf.ResultCallBack;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IIM {
    void init(Context applicationContext);

    void login(ResultCallBack callBack, String account, Object... params);

    void logout();

    void isLogin();

    void registerObserver();

    void unregisterObserver();

    void sendRoomMsg(String roomId, String msg, ResultCallBack... arg);

    void applyJoinRoom(String account, ResultCallBack callBack);

    void quitRoom(String account);

    IMMessage sendP2PMsg(String msg, String sessionId);
}
