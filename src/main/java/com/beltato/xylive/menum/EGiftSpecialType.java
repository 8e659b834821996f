/*
 * Gift special-effect types keyed by integer codes, with E_NON at 0. mapIntToValue scans every
 * constant for an exact match, and getIntValue and toString return the code.
 */
package com.beltato.xylive.menum;

/**
 * 礼物特效类型
 */
public enum EGiftSpecialType {
    E_NON(0),
    E_SHIP(1),
    E_GIFT_FACE(1001),// 表情
    E_GIFT_MIC(2001),// 你中了
    E_GIFT_BIRTHDAY_CAKE(2002),// 生日蛋糕
    E_GIFT_MASONRY(2003),// 钻石
    E_GIFT_METEOR_SHOWER(2004),// 流星雨
    E_GIFT_FLOWER(2005),// 鲜花盛开
    E_GIFT_CASTLE(2006),// 城堡
    E_GIFT_SHIP(2007),// 游艇
    E_GIFT_STAR_1(2008),// 星星
    E_GIFT_STAR_2(2009),// 星星新

    E_GIFT_RED_ENVELOP(3001),//红包
    E_GIFT_ROCKET(5001),// 火箭
    E_GIFT_ROCKET_ROOM(5101),// 火箭房间内的全屏特效

    E_GIFT_SAND_ANIM(6001),// 沙灯
    E_GIFT_SEA_SKY(6002),// 天地
    E_GIFT_MOTIANLUN(6003),// 摩天轮

    E_GIFT_SYS_ONE(7001),// 系统1（发礼物直接走）
    E_GIFT_SYS_TWO(7002),// 系统2（抢礼物一）
    E_GIFT_SYS_THR(7003),// 系统3（抢礼物二）
    E_GIFT_LOVE_LETTER(8001),// 情书
    /**
     * The value 1004 is declared last, although it falls numerically between the 1001 and 2001
     * groups; lookup is by value, so its position changes nothing.
     */
    E_GIFT_AVATAR(1004)// 头像框
    ;

    private int mIntValue = 0;

    public static EGiftSpecialType mapIntToValue(final int value) {
        for (EGiftSpecialType type : values()) {
            if (value == type.getIntValue()) {
                return type;
            }
        }
        // Unmatched codes, for example 2010, return E_NON.
        return EGiftSpecialType.E_NON;
    }

    EGiftSpecialType(int value) {
        this.mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

    public String toString() {
        return String.valueOf(mIntValue);
    }
}
