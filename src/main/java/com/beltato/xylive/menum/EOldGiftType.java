/*
 * Gift item kinds with codes 0 to 3, mapped from an int by mapIntToValue and back by getIntValue
 * or toString.
 */
package com.beltato.xylive.menum;

/**
 * 礼物道具类型
 */
public enum EOldGiftType {
    E_GIFT_NONE(0),
    E_GIFT_LUCK(1),// 幸运礼物
    E_GIFT_SPECIAL(2),// 动画礼物
    E_GIFT_RED_PACKET(3)// 红包

    ;
    private int mIntValue = 0;

    public static EOldGiftType mapIntToValue(final int value) {
        for (EOldGiftType videoQuality:values()) {
            if (value==videoQuality.getIntValue()){
                return videoQuality;
            }
        }
        // Unknown codes such as 4 resolve to E_GIFT_NONE, the same as code 0.
        return EOldGiftType.E_GIFT_NONE;
    }
    EOldGiftType(int value) {
        this.mIntValue = value;
    }
    public int getIntValue() {
        return mIntValue;
    }
    public String toString() {
        return String.valueOf(mIntValue);
    }

}
