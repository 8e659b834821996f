// Stand-in for the Weibo SDK (com.sina.weibo.sdk, older IWBAPI signatures): the Weibo app is not installed here, so sign-in and share answer so.
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

/**
 * Sign-in needs the Weibo app, which is not installed: it answers onError. A share opens nothing,
 * so the result handed back through doResultIntent is a cancel.
 */
public class WBAPIFactory {
    static final int ERROR_NOT_INSTALLED = -1;

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
            }

            @Override
            public void authorizeClient(final WbAuthListener listener) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(new UiError(ERROR_NOT_INSTALLED, "Weibo is not installed", null));
                    }
                });
            }

            @Override
            public void authorizeCallback(int requestCode, int resultCode, Intent data) {
            }

            @Override
            public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                callback.onCancel();
            }
        };
    }
}
