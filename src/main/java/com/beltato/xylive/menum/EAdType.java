/*
 * Maps the integer codes of launch-page ad images to constants and back: mapIntToValue scans every
 * constant for an equal code and falls back to E_NON, while getIntValue and toString return the
 * bare code.
 */
package com.beltato.xylive.menum;

/**
 * 启动页广告图类型
 */
public enum EAdType {

    E_NON(0),
    E_BITMAP(1), // 直播广告
    E_VIDEO(2), // 视频广告
    E_APK(3), // apk
    E_VR(4),// VR
    E_VR_BITMAP(5)// VR图片
    ;
    private int mIntValue = 0;

    public static EAdType mapIntToValue(final int value) {
        for (EAdType type : values()) {
            if (value == type.getIntValue()) {
                return type;
            }
        }
        return EAdType.E_NON;
    }

    EAdType(int value) {
        this.mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

    public String toString() {
        return String.valueOf(mIntValue);
    }
}
