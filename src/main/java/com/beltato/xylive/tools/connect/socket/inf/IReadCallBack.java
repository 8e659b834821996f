package com.beltato.xylive.tools.connect.socket.inf;

/**
 * Reader hook. Return true when a packet was taken from bytes already buffered, so the caller
 * skips a new read.
 */
public interface IReadCallBack {
    /**
     * 读取回传
     * @param data 数据
     * @param length 数据长度
     */
    boolean readCallBack(byte[] data, int length);
}
