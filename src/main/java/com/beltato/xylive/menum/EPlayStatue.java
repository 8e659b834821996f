/*
 * Video player states with codes 0 to 4, mapped from an int by mapIntToValue and back by
 * getIntValue; toString returns the code.
 */
package com.beltato.xylive.menum;

/**
 * 视频播放器状态
 */
public enum EPlayStatue {
    E_NORMAL(0),//正常
    E_PREPARED(1),// 准备
    E_ING(2),// 播放
    E_FAILD(3),// 失败
    E_COMPLE(4),// 播放完成
    ;
    private int mIntValue = 0;
    public static EPlayStatue mapIntToValue(final int value) {
        for (EPlayStatue videoQuality:values()) {
            if (value==videoQuality.getIntValue()){
                return videoQuality;
            }
        }
        // Unmatched codes fall back to E_NORMAL, so an unknown state reads as normal (0).
        return EPlayStatue.E_NORMAL;
    }
    EPlayStatue(int value) {
        this.mIntValue = value;
    }
    public int getIntValue() {
        return mIntValue;
    }
    public String toString() {
        return String.valueOf(mIntValue);
    }
}
