/*
 * Static string helpers for blank checks and for percent text.
 */
package com.obnovan.xylive.baselib.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null、"" 或只有空白字符
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * 0~1 的进度转为百分数文字，如 0.35 → "35%"
     */
    public static String getPercentString(float percent) {
        // Truncates rather than rounds, so 0.357 becomes 35.7, then 35, then "35%"; Locale.US
        // keeps the digits ASCII.
        return String.format(java.util.Locale.US, "%d%%", (int) (percent * 100));
    }
}
