/*
 * Emptiness checks and a parser for file suffixes.
 */
package com.zalrezo.util;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null 或 "" 为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null、"" 或只有空白字符为空
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 文件后缀（不含点）；取最后一个 / 之后的名字中最后一个点之后的部分，url 的参数部分不算。没有后缀时返回 ""
     */
    public static String getFileSuffix(String path) {
        if (isEmpty(path)) {
            return "";
        }
        // Dropping the query first keeps its dots out, so "a/b.mp4?v=1.2" gives "mp4".
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // lastIndexOf returns -1 when there is no slash, so adding 1 keeps the whole string.
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // "file." has no suffix, while ".nomedia" gives "nomedia".
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot + 1);
    }
}
