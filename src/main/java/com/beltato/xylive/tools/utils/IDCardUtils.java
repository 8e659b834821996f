/*
 * Decides adulthood from the birth date inside an 18-character ID number, measured in UTC+8
 * against a time the caller supplies.
 */
package com.beltato.xylive.tools.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 身份证号：由出生日期（18 位第 7-14 位 yyyyMMdd）判断是否成年
 */
public class IDCardUtils {

    public static final int ADULT_AGE = 18;

    /**
     * @param idCard 18 位身份证号
     * @param nowMs  当前时间（毫秒，取服务器时间）
     * @return 出生日期合法且到 nowMs 已满 18 周岁
     */
    public static boolean isAdult(String idCard, long nowMs) {
        // Any other length, including the old 15-digit form, is rejected.
        if (idCard == null || idCard.length() != 18) {
            return false;
        }
        String birth = idCard.substring(6, 14);
        // Non-digits would make parseInt throw, so they are rejected here first.
        for (int i = 0; i < birth.length(); i++) {
            if (!Character.isDigit(birth.charAt(i))) {
                return false;
            }
        }
        int year = Integer.parseInt(birth.substring(0, 4));
        int month = Integer.parseInt(birth.substring(4, 6));
        int day = Integer.parseInt(birth.substring(6, 8));
        Calendar birthday = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        // A non-lenient calendar makes an impossible date, such as month 13 or Feb 30, throw on
        // getTimeInMillis instead of rolling over.
        birthday.setLenient(false);
        // Clearing zeroes the time fields, so the birthday starts at midnight.
        birthday.clear();
        birthday.set(year, month - 1, day);
        try {
            birthday.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return false;
        }
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        now.setTimeInMillis(nowMs);
        if (birthday.after(now)) {
            return false;
        }
        // Born 20050310, the person becomes adult at 2023-03-10 00:00 UTC+8; one millisecond
        // earlier gives false. A Feb 29 birthday lands on Feb 28 in a non-leap year.
        birthday.add(Calendar.YEAR, ADULT_AGE);
        return !birthday.after(now);
    }
}
