// Stands in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry:
// Java side of a named handler the page calls.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
