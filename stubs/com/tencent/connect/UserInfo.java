// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect): the QQ app is not installed here, so sign-in and share answer so.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** The profile comes from QQ, which is not installed here, so the request answers with that error. */
public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(Constants.ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
            }
        });
    }
}
