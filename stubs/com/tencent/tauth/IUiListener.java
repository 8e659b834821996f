// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect): the QQ app is not installed here, so sign-in and share answer so.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
