/*
 * Callbacks for signalling login outcome, peer-to-peer send results and logout.
 */
package com.beltato.xylive.tools.im.xl;

public interface SignLingListener {

    void loginResult(boolean isSuccess);

    void sendP2PMsgResult(String channID, int code, String msg);

    void loginOut();
}
