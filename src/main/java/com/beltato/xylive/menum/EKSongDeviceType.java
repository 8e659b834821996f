/*
 * Karaoke device types, mapped from integer codes by mapIntToValue and back by getIntValue;
 * toString returns the code.
 */
package com.beltato.xylive.menum;

/**
 * K歌设备类型
 */
public enum EKSongDeviceType
{
    E_NONE(0),
    E_EARPHONE(1),// 耳机
    E_VOI_CARD(2)//声卡
    ;
    private int mIntValue = 0;
    public static EKSongDeviceType mapIntToValue(final int intValue) {
        for (EKSongDeviceType type:values()) {
            if (intValue==type.getIntValue()){
                return type;
            }
        }
        // Any code other than 1 or 2, 0 included, gives E_NONE.
        return E_NONE;
    }
    EKSongDeviceType(int intValue) {
        this.mIntValue = intValue;
    }
    public int getIntValue() {
        return mIntValue;
    }
    public String toString() {
        return String.valueOf(mIntValue);
    }

}
