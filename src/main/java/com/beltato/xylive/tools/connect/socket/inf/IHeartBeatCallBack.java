package com.beltato.xylive.tools.connect.socket.inf;

/**
 * 心跳回调
 */

public interface IHeartBeatCallBack {
    /**
     * 发送心跳
     */
    void sendHeart();
}
