/*
 * Declares no methods; SocketWriteTask only stores an instance through setCallBack.
 */
package com.beltato.xylive.tools.connect.socket.inf;

public interface IWriterCallBack {
}
