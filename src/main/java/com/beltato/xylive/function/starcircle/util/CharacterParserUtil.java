package com.beltato.xylive.function.starcircle.util;

import java.nio.charset.Charset;

/**
 * First pinyin letter of a name, for sorting and indexing a contact list. The common Chinese
 * characters (GB2312 level 1, area-position codes 1601-5589) are ordered by pinyin in that
 * standard, so the letter follows from the code range a character falls in.
 */
public class CharacterParserUtil {

    /** Code of the first character of each initial, in the order of LETTERS; the last is the end. */
    private static final int[] FIRST_CODES = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o',
            'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};
    private static final Charset GB2312 = Charset.forName("GB2312");

    /**
     * The lower-case pinyin initial of the first character, e.g. "z" for "张三"; a first
     * character that is no common Chinese character comes back as it is ("" for an empty name).
     */
    public static String getPinYinFirstLetter(String content) {
        if (content == null || content.isEmpty()) {
            return "";
        }
        String first = content.substring(0, 1);
        byte[] bytes = first.getBytes(GB2312);
        if (bytes.length == 2) {
            int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
            for (int i = 0; i < LETTERS.length; i++) {
                if (code >= FIRST_CODES[i] && code < FIRST_CODES[i + 1]) {
                    return String.valueOf(LETTERS[i]);
                }
            }
        }
        return first;
    }
}
