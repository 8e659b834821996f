/*
 * Static wrappers around android.util.Log, one per level; each writes only while isLogDebug is
 * true, and since that flag is a final constant set to true, every call reaches Log.
 */
package com.beltato.xylive.tools.utils;

import android.util.Log;

/**
 * 日志
 */

public class CLog {

    /**
     * Every helper below checks this compile-time constant, so setting it to false silences all
     * six helpers at once.
     */
    public final static boolean isLogDebug = true;// 用于开放log输出


    public static void w(String tag, String content) {
        if (isLogDebug)
            Log.w(tag, content);
    }

    public static void d(String tag, String content) {
        if (isLogDebug)
            Log.d(tag, content);
    }

    public static void v(String tag, String content) {
        if (isLogDebug)
            Log.v(tag, content);
    }

    public static void i(String tag, String content) {
        if (isLogDebug)
            Log.i(tag, content);
    }

    /**
     * The only helper here that writes at error level.
     */
    public static void ee(String tag, String content) {
        if (isLogDebug)
            Log.e(tag,content);
    }

    // 以 debug 级别输出
    public static void e(String tag, String content){
        if (isLogDebug)
            Log.d(tag,content);
    }
}
