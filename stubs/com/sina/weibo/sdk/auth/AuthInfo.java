// Stand-in for the Weibo SDK (com.sina.weibo.sdk, older IWBAPI signatures): the Weibo app is not installed here, so sign-in and share answer so.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    /**
     * Every argument is dropped in this stub; the Weibo SDK keeps the app key, redirect URL and
     * scope.
     */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
