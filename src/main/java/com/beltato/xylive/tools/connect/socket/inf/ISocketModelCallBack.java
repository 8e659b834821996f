package com.beltato.xylive.tools.connect.socket.inf;

/**
 * socket管理回调
 */
public interface ISocketModelCallBack {
    /**
     * 读取数据
     * @param id id标识
     * @param data 数据
     * @param length 数据长度
     */
    boolean  readCallBack(String id,byte[] data, int length);

    /**
     * 出错
     * <br/>1 表示写错误
     *<br/> 2 表示读错误
     * <br/> 3 表示连接错误
     * <br/> 0 表示无传入对象很可能是设计问题
     * <br/> 4 表示创建socket失败
     */
    void error(int code);

    /**
     * 重连
     */
    void reconnect();

    /**
     * socket连接成功
     */
    void connectSuccess(String id);


    /**
     * 获取地址
     * @return
     */
    String getAddress();

    /**
     * Port to connect to; SocketVcModel returns 0 when no upper callback is set.
     */
    int getpPort();

    /**
     * 发送心跳检测
     */
    void sendHeartBeat(String id);
}
