package com.beltato.xylive.tools.connect.socket.inf;

/**
 * Manages one socket connection; in SocketVcModel the key arguments are ignored.
 */
public interface ISocketManage {
    /**
     * 增加一个socket
     * @param address socket网址
     */
   void addSocket(String address);

    /**
     * 关闭连接
     * @param key id
     */
   void close(String key);
    /**
     * 关闭所有连接
     */
   void closeAll();
    /**
     * 发送数据
     * @param key id
     * @param data 数据
     */
   void sendData(String key,byte[] data);

    /**
     * 设置返回数据接口
     * @param key id
     * @param callBack socket接口
     */
   void setCallBack(String key, ISocketCallBack callBack);



    /**
     * 心跳是否正常
     * @return
     */
    boolean isConnect();

    /**
     * 设置成功回调
     * @param callback
     */
    void setConnectSuccessCallback(ISocketSuccessCallback callback);


}
