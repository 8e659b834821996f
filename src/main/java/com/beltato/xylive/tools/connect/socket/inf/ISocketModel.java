package com.beltato.xylive.tools.connect.socket.inf;

/**
 * One socket connection with read, write and heartbeat handling.
 */
public interface ISocketModel {
    /**
     * 连接
     */
    void connect();

    /**
     * 关闭 socket
     */
    void closeSocket();
    boolean isConnected();
    /**
     * 发送数据，加密请在外层实现加密
     * @param data 数据
     */
    void send(byte[] data);

    /**
     * Receives read data, errors and connection events for this socket.
     */
    void setCallBack(ISocketModelCallBack callBack);

    /**
     * 开启心跳
     */
    void heartBeatStart();

}
