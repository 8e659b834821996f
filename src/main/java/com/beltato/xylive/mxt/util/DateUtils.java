/*
 * Static helpers that format and parse times with Chinese-locale patterns and map a birthday to
 * its zodiac sign name.
 */
package com.beltato.xylive.mxt.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String longToStr(long milliseconds, String pattern) {
        // Uses the device time zone. A fresh formatter per call means no formatter is shared
        // between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(milliseconds));
    }

    /**
     * 解析失败返回 0
     */
    public static long StringToLong(String time, String pattern) {
        try {
            // Also answers 0 when time is null, because the NullPointerException is caught too.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Each entry, January first, is the day in that month on which the next sign begins.
     */
    private static final int[] CONSTELLATION_EDGE_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};

    /**
     * 由 yyyy-MM-dd 生日得星座；格式不对返回 ""
     */
    public static String date2Constellation(String birthday) {
        try {
            String[] parts = birthday.trim().split("[-/ ]");
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            if (month < 1 || month > 12) {
                return "";
            }
            // For example, 01-19 gives 19 < 20 and so index 0, 摩羯座; 01-20 gives index 1, 水瓶座;
            // 12-25 gives 12, which % 12 wraps back to 摩羯座. Missing date parts throw and give "".
            int index = day < CONSTELLATION_EDGE_DAY[month - 1] ? month - 1 : month;
            return CONSTELLATIONS[index % 12];
        } catch (Exception e) {
            return "";
        }
    }
}
