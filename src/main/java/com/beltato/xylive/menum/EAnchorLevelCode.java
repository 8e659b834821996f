/*
 * Anchor levels go up in steps of ten, from E_NONE at 0 to E_KING at 70. mapIntToValue turns a
 * server integer into a constant, and getIntValue or toString turn it back into the code.
 */
package com.beltato.xylive.menum;

/**
 * 主播等级默认
 */
public enum EAnchorLevelCode {
    /**
     * 无
     */
    E_NONE(0),
    /**
     * 青铜
     */
    E_BRONZE(10),
    /**
     * 白银
     */
    E_SILVER(20),
    /**
     * 黄金
     */
    E_GOLD(30),
    /**
     * 白金
     */
    E_PLATINUM(40),
    /**
     * 钻石
     */
    E_MASONRY(50),
    /**
     * 星耀
     */
    E_STARLIGHT(60),
    /**
     * 王者
     */
    E_KING(70),
    ;
    private int mIntValue = 0;

    public static EAnchorLevelCode mapIntToValue(final int value) {
        for (EAnchorLevelCode videoQuality : values()) {
            if (value == videoQuality.getIntValue()) {
                return videoQuality;
            }
        }
        // Only the exact listed values match, so 25 or 80 both fall back to E_NONE; in-between
        // values are not rounded to a tier.
        return EAnchorLevelCode.E_NONE;
    }

    EAnchorLevelCode(int value) {
        this.mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

    public String toString() {
        return String.valueOf(mIntValue);
    }
}
