/*
 * Contract for opening a socket connection for a logged-in user, closing it, and sending text.
 */
package com.beltato.xylive.tools.websocket;

import com.beltato.xylive.bean.LocalUserInfo;

/**
 * <p/>
 * websocket功能接口类 连接 发送消息
 *
 */
public interface IWebsocket {

    void connectOpen(final LocalUserInfo info);

    void connectClose();

    void sendMsg(String msg);

}
