package com.beltato.xylive.tools.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The real-name check refuses minors: adulthood counts from the birth date in the ID number, on
 * the server's day (Beijing time).
 */
public class IDCardUtilsTest {

    /**
     * Months here are 1-based, hence month - 1; clear() zeroes seconds and milliseconds, so the
     * time is exactly on the hour.
     */
    private static long beijing(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        c.clear();
        c.set(year, month - 1, day, hour, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void adultFromTheEighteenthBirthday() {
        String id = "11010520060315123X";
        // The ID's birth digits are 20060315: the 18th birthday is 2024-03-15, so 23:00 the day
        // before is still a minor and midnight is adult.
        assertFalse(IDCardUtils.isAdult(id, beijing(2024, 3, 14, 23)));
        assertTrue(IDCardUtils.isAdult(id, beijing(2024, 3, 15, 0)));
    }

    @Test
    public void anImpossibleBirthDateIsNotAdult() {
        // Birth dates 1990-02-30 and one with letters in it cannot be parsed and count as not
        // adult.
        assertFalse(IDCardUtils.isAdult("11010519900230123X", beijing(2024, 1, 1, 12)));
        assertFalse(IDCardUtils.isAdult("1101051990AB30123X", beijing(2024, 1, 1, 12)));
    }
}
