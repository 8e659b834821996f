/*
 * Categories of MD5 values, keyed by the integer codes 1 to 4. Lookup matches by value, so
 * declaring E_GIFT (3) before E_PAY (2) has no effect.
 */
package com.beltato.xylive.menum;

/**
 * md5类型
 */
public enum EAppMd5Type {

    E_APP(1), // app

    E_GIFT(3), // 礼物

    E_PAY(2),// 支付

    E_MSG(4)// 系统消息
    ;
    private int mIntValue = 0;

    public static EAppMd5Type mapIntToValue(final int intValue) {
        for (EAppMd5Type type : values()) {
            if (intValue == type.getIntValue()) {
                return type;
            }
        }
        // Unmatched codes, 0 included, return E_APP.
        return EAppMd5Type.E_APP;
    }

    EAppMd5Type(int intValue) {
        this.mIntValue = intValue;
    }

    public int getIntValue() {
        return mIntValue;
    }

    public String toString() {
        return String.valueOf(mIntValue);
    }
}
