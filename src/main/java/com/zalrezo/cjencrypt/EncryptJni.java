/*
 * Lazily created singleton that passes a CJEncrypt object and an Android Context to a native
 * method in the cjencrypt library, loaded once at class initialization, and returns its string.
 */
package com.zalrezo.cjencrypt;

import android.content.Context;

/**
 * 加密参数
 */
public class EncryptJni {
    private static final String TAG = "EncryptJni";
    private static EncryptJni mEncryptJni = null;
    private EncryptJni() {}
    static {
        System.loadLibrary("cjencrypt");
    }
    public static EncryptJni getInstance() {
        if (mEncryptJni == null) {
            mEncryptJni = new EncryptJni();
        }
        return mEncryptJni;
    }
    public String Encrypt(CJEncrypt data, Context ctx) {
        return native_encrypt(data, ctx);
    }
    private native String native_encrypt(CJEncrypt who, Context ctx);
}
