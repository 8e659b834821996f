// Stand-in for the Weibo SDK (com.sina.weibo.sdk, older IWBAPI signatures): the Weibo app is not installed here, so sign-in and share answer so.
package com.sina.weibo.sdk.common;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
