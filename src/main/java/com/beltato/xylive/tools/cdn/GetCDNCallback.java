/*
 * Receives a strategy's results: pinged push addresses and plain pull IP strings.
 */
package com.beltato.xylive.tools.cdn;

import java.util.List;

public interface GetCDNCallback {
    /**
     * push 请求返回
     */
    void pushCallback(List<PingIpInfo> pushIp);

    /**
     * 获得pull ip地址
     */
    void pullCallback(List<String> pullIp);
}
