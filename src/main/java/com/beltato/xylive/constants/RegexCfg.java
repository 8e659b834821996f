/*
 * Holds one regex for 11-digit numbers beginning 13, 14, 15, 17 or 18.
 */
package com.beltato.xylive.constants;

/**
 * 正则
 *
 */
public class RegexCfg {

    /**
     * The pattern has no anchors, so find() also hits such a number inside longer text; optional
     * dashes and an optional prefix plus space accept forms like 138-0000-0000 or +86 13800000000.
     */
    public static final String LETTER_PHONE__REGEXP = "(\\+86|12593)?\\s?(1)(3|4|5|7|8){1}\\d{1}(-)?\\d{4}(-)?\\d{4}";

}
