package com.beltato.xylive.tools.connect.socket.inf;

import com.beltato.xylive.tools.connect.socket.bean.WrapInfo;

/**
 * Upper-layer callbacks; SocketVcModel forwards ISocketModelCallBack events here, with a decoded
 * WrapInfo.
 */
public interface ISocketCallBack {
    /**
     * 读取数据
     * @param wrapInfo 数据体
     */
    void  readCallBack(WrapInfo wrapInfo);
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
     * 获取端口
     */
    int getpPort();

    /**
     * 发送心跳检测
     */
    void sendHeartBeat(String id);
}
