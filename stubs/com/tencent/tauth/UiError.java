// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect): the QQ app is not installed here, so sign-in and share answer so.
package com.tencent.tauth;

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
