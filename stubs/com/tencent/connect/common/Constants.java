// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect): the QQ app is not installed here, so sign-in and share answer so.
package com.tencent.connect.common;

public class Constants {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    /** errorCode of a UiError when the QQ app is missing. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
}
