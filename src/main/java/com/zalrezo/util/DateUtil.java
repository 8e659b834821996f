/*
 * Formats epoch milliseconds as text in the device's default time zone. The one-argument forms
 * build a fresh SimpleDateFormat on every call.
 */
package com.zalrezo.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化
 */
public class DateUtil {

    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getStringDate() {
        return getStringDate(System.currentTimeMillis());
    }

    /**
     * 毫秒时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getStringDate(long time) {
        // A new instance per call, so no SimpleDateFormat state is shared between threads.
        return getStringDate(time, new SimpleDateFormat(DEFAULT_FORMAT));
    }

    /**
     * The passed-in format is used as is; sharing one across threads needs outside locking.
     */
    public static String getStringDate(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    public static String DateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 从 startTime 到现在用去的毫秒数，如 "35ms"
     */
    public static String testDate(long startTime) {
        return (System.currentTimeMillis() - startTime) + "ms";
    }
}
