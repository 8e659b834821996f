// Stands in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry:
// the answer to one handler call, sent back to the side that called.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
