package com.zalrezo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.function.starcircle.util.DateUtilNew;

import org.junit.Test;

/**
 * Rules the callers rely on: download names take the url's suffix, chat times feed DateUtil's
 * string to DateUtilNew's day checks, and file names use the upper-case MD5 of a url.
 */
public class UtilRulesTest {

    @Test
    public void fileSuffixComesFromTheLastNameOfTheUrl() {
        // The query and the dots in the folder name are ignored; only the last path name's
        // extension counts, and a name without one gives empty.
        assertEquals("apk", StringUtil.getFileSuffix("http://127.0.0.1/v1.2/app.apk?t=3.5"));
        assertEquals("", StringUtil.getFileSuffix("http://127.0.0.1/v1.2/download"));
        // isBlank treats whitespace as blank; isEmpty does not.
        assertTrue(StringUtil.isBlank("  "));
        assertFalse(StringUtil.isEmpty("  "));
    }

    @Test
    public void dateStringIsReadAsTodayByDateUtilNew() throws Exception {
        assertTrue(DateUtilNew.IsToday(DateUtil.getStringDate(System.currentTimeMillis())));
        assertFalse(DateUtilNew.IsToday(DateUtil.getStringDate(0L)));
    }

    @Test
    public void md5IsUpperCaseHex() {
        // The known MD5 of "abc", in capitals.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", MD5Util.MD5("abc"));
    }
}
