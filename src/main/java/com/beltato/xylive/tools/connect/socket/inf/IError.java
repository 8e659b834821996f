package com.beltato.xylive.tools.connect.socket.inf;

/**
 * Error sink for the read, write and heartbeat threads; code is one of the values listed below.
 */
public interface IError {
    /**
     * 错误
     * <br/>1 表示写错误
     *<br/> 2 表示读错误
     * <br/> 4 表示连接错误
     * <br/> 0 表示无传入对象很可能是设计问题
     */
    void error(int code);
}
