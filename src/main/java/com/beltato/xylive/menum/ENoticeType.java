/*
 * Notice broadcast mode, either single (1) or looping (2), mapped from an int by mapIntToValue;
 * toString returns the code.
 */
package com.beltato.xylive.menum;

/**
 * 公告广播 单次还不循环
 */
public enum ENoticeType {
    E_ONE(1),// 单次
    E_LOOP(2),// 循环
    ;
    private int mIntValue = 0;
    public static ENoticeType mapIntToValue(final int value) {
        for (ENoticeType videoQuality:values()) {
            if (value==videoQuality.getIntValue()){
                return videoQuality;
            }
        }
        // Any other code, 0 included, is treated as single playback.
        return ENoticeType.E_ONE;
    }
    ENoticeType(int value) {
        this.mIntValue = value;
    }
    public int getIntValue() {
        return mIntValue;
    }
    public String toString() {
        return String.valueOf(mIntValue);
    }
}
