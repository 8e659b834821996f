/*
 * Called by ConnectionTask to start a reconnect and to report exhausted retries.
 */
package com.beltato.xylive.tools.connect.socket.inf;

public interface IConnectCallBack {
    /**
     * 重连
     */
    void reConnect();


    /**
     * 重连到达到最大次数
     */
    void reConnectOut();
}
