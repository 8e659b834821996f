/*
 * Writes error logs through `android.util.Log` only while `isDebug` is true.
 */
package com.beltato.download.util;

/**
 * 下载模块日志
 */
public class Log {

    public static boolean isDebug = true;

    public static void e(String tag, String msg) {
        if (isDebug) {
            android.util.Log.e(tag, String.valueOf(msg));
        }
    }
}
