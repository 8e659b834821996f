/*
 * Maps integer user status codes, such as live, voice, IM or manor, to constants and back.
 * toString yields the raw code.
 */
package com.beltato.xylive.menum;

/**
 * 用户状态
 *
 */
public enum EUserStatue {

    /**
     * 默认什么都不是
     */
    NONE(0),

    /**
     * 视频直播
     */
    LIVE(1),

    /**
     * 视频语音聊天
     */
    VIDEO(2),

    /**
     * 娃娃机
     */
    IM_DOLL(3),

    /**
     * 庄园
     */
    MANOR(4),

    /**
     * 语音直播
     */
    RECORD(5),

    /**
     * 单聊
     */
    IM(6),

    ;


    private int mIntValue;

    public static EUserStatue mapIntToValue(final int valueInt) {
        for (EUserStatue value : EUserStatue.values()) {
            if (valueInt == value.getIntValue()) {
                return value;
            }
        }
        // Codes outside 0 to 6 are treated as NONE instead of producing null.
        return NONE;
    }

    EUserStatue(int value) {
        mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

    @Override
    public String toString() {
        return String.valueOf(mIntValue);
    }
}
