/*
 * CDN provider codes from 1001 to 1005, mapped from integers by mapIntToValue and back by
 * getIntValue or toString.
 */
package com.beltato.xylive.menum;

public enum ECDNType {
    E_DILIAN(1001),
    E_UP(1002),
    E_WS(1003),
    E_BSY(1005),
    E_HW(1004);




    private int mIntValue = 0;

    public static ECDNType mapIntToValue(final int value) {
        for (ECDNType videoQuality : values()) {
            if (value == videoQuality.getIntValue()) {
                return videoQuality;
            }
        }
        // Any unlisted code falls back to E_DILIAN, so 0 and 1001 give the same constant.
        return ECDNType.E_DILIAN;
    }

    ECDNType(int value) {
        this.mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

    public String toString() {
        return String.valueOf(mIntValue);
    }
}
