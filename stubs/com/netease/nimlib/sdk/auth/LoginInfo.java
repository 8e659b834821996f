// Stand-in for the NetEase NIM SDK public API (com.netease.nimlib.sdk): the served 3.2.0 build needs native code and a server.
package com.netease.nimlib.sdk.auth;

public class LoginInfo {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
