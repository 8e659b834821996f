// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect): the QQ app is not installed here, so sign-in and share answer so.
package com.tencent.connect.auth;

public class QQToken {
    private final String accessToken;
    private final String openId;
    private final long expireTimeMillis;

    public QQToken(String accessToken, String openId, long expireTimeMillis) {
        this.accessToken = accessToken;
        this.openId = openId;
        this.expireTimeMillis = expireTimeMillis;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expireTimeMillis;
    }
}
