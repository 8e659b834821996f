/*
 * Home-page tab codes, running 10 to 17 in sequence, mapped from an int by mapIntToValue and back
 * by getIntValue or toString.
 */
package com.beltato.xylive.menum;

public enum EIndexPageCode {
    /**
     * 发现
     */
    E_EXPLORE(10),
    /**
     * 直播
     */
    E_LIVE(11),
    /**
     * 追剧
     */
    E_FOLLOW(12),
    E_NEARBY(13),
    /**
     * 拍摄
     */
    E_VIDEO(14),
    /**
     * 语音
     */
    E_VOICE(15),
    /**
     * 官方语音房
     */
    E_OFFICIAL_VOICE_ROOM(16),
    /**
     * 狼人杀
     */
    E_PLAY_ROOM(17)

    ;
    private int mIntValue = 0;


    public static EIndexPageCode mapIntToValue(final int value) {
        for (EIndexPageCode type : values()) {
            if (value == type.getIntValue()) {
                return type;
            }
        }
        // Codes outside 10 to 17, 0 included, resolve to E_EXPLORE, the same as code 10, so
        // callers cannot tell an unknown tab from the first one.
        return EIndexPageCode.E_EXPLORE;
    }

    EIndexPageCode(int value) {
        this.mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

    public String toString() {
        return String.valueOf(mIntValue);
    }

}
