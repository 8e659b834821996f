/*
 * Notified by SocketVcModel after each successful socket connection, with no arguments.
 */
package com.beltato.xylive.tools.connect.socket.inf;

public interface ISocketSuccessCallback {
    void connectSuccess();
}
