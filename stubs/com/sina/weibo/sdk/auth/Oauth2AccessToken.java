// Stand-in for the Weibo SDK (com.sina.weibo.sdk, older IWBAPI signatures): the Weibo app is not installed here, so sign-in and share answer so.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    /**
     * No setter fills these fields, so both getters always return null here, unlike the Weibo SDK
     * token.
     */
    private String uid;
    private String screenName;

    public String getUid() {
        return uid;
    }

    public String getScreenName() {
        return screenName;
    }
}
