package com.beltato.xylive.menum;

/**
 * 高级技能（买权限）的Code
 *
 */
public enum ESkillCodeType {
    
    
    /**
     * Fallback for any code not listed here. mapIntToValue returns it for unknown input, so 0 and
     * unrecognised codes look the same to callers.
     */
    E_NONE(0),

    // 炫彩
    /**
     * 炫彩昵称
     */
    E_NICKNAME_COLOR(1001),     // 炫彩昵称

    /**
     * 专属勋章
     */
    E_MOUNT_OF_HONOR(1002),      // 专属勋章

    /**
     * 专属礼物
     */
    E_EXCLUSIVE_GIFT(1003),      // 专属礼物

    /**
     * 专属边框
     */
    E_EXCLUSIVE_BORDER(1004),   //专属边框

    /**
     * 在线提醒
     */
    E_ONLINE_NOTIFICATION(1005),    // 在线提醒。

    /**
     * 情书
     */
    E_LOVE_LETTER(1006),         // 情书

    /**
     * 隐藏房间
     */
    E_HIDE_ROOM(1007),           // 隐藏房间。

    /**
     * 无均值信息
     */
    E_AVERAGE_CARD(1008),          // 无均值信息


    // 行为权限。
    /**
     * 绑定
     */
    E_BIND(2001),                // 绑定

    /**
     * 无影脚
     */
    E_NO_SHADOW_KICK(2002),     // 无影脚

    /**
     * 全场发言
     */
    E_ALL_SPEAK(2003),           // 全场发言

    /**
     * 猪头
     */
    E_PIG_HEAD(2004),            // 猪头

    /**
     * 全场关注
     */
    E_ALL_FOLLOW(2005),          // 全场关注

    /**
     * 推荐卡
     */
    E_RECOMMEND_CARD(2006),         // 推荐卡

    /**
     * 礼物唯一
     */
    E_GIFT_UNIQUE(2007),           // 礼物唯一

    /**
     * 投票
     */
    E_VOTE(2008),               // 投票

    /**
     * 利是封
     */
    E_SHARE_HAPPINESS(2009),   // 利是封
    /**
     * Its own code, next after E_SHARE_HAPPINESS, so mapIntToValue tells the two apart.
     */
    E_JBP(2010),               // 胖脑虫妖；- JBP

    /**
     * 明星卡
     */
    E_STAR_CARD(3001), //明星卡

    /**
     * Code 3006 is skipped, so mapIntToValue(3006) falls through to E_NONE.
     */
    E_BORROW_MONEY_NOT_RETURN(3002), //借款不还

    /**
     * 僵尸马
     */
    E_SKILL_DOG_MOUT(3003), //僵尸马

    /**
     * 僵尸狗
     */
    E_SKILL_DOG(3004), //僵尸狗

    /**
     * 魔女乌龟
     */
    E_SKILL_PIG(3005), //魔女乌龟

    /**
     * 万圣坐骑
     */
    E_SKILL_CHRISTMAS_MOUNTS(3007), //万圣坐骑

    /**
     * 万圣礼帽
     */
    E_SKILL_CHRISTMAS_HAT(3008), // 万圣礼帽
    /**
     * 面部识别
     */
    E_FACE_IDENTIFICATION(3009),
    /**
     * 四叶草幸运礼包
     */
    E_SKILL_SSQY(3010),
    /**
     * 盖头卡
     */
    E_SKILL_PROTECT_COVER(3011),
    /**
     * 彩蛋卡
     */
    E_SKILL_EXP_ACCE_CARD(3012),
    /**
     * 彩虹战车
     */
    E_SKILL_RAINBOW_CAR(3013),
    /**
     * 至尊弹幕
     */
    E_SKILL_SUPREME_BARRAGE(3014),
    /**
     * 神秘 卡
     */
    E_SKILL_MYSTERY_STEALTH(3015),
    /**
     * pk 打击卡
     */
    E_SKILL_PK_STRIKE_CARD(3016),
    /**
     * pk 减值卡
     */
    E_SKILL_PK_VALUE_DEDUCT_CARD(3017),

    /**
     * 主播爆灯
     */
    E_SKILL_ANCHOR_EXP_CARD(3018),

    /**
     * 高等用户进场提示卡
     */
    E_SKILL_HIGH_USER_ENTER_HINT(3019),

    /**
     * 聊天背景颜色
     */
    E_SKILL_CHAT_BG_COLOR(3020),

    /**
     * 高级推荐卡
     */
    E_SKILL_HIGHER_RECOMMEND_CARD(3021),

    /**
     * pk 妙计卡；对pk 排名影响； 影响 《PK大皇帝》 的排行；
     */
    E_SKILL_PK_TRICK_CARD(3022),


    /**
     * 喇叭卡贩卖权限。
     */
    E_SKILL_HORN_SALE(3023),

    /**
     * PK权限，调整PK；
     */
    E_SKILL_PK(3024),

    /**
     * 甜蜜告白
     */
    E_SKILL_LOVE_GIFT(3025),

    ;


    private int mIntValue;

    /**
     * Linear scan in declaration order that returns the first constant whose code matches. If two
     * constants share a code, the one declared earlier wins.
     */
    public static ESkillCodeType mapIntToValue(final int valueInt) {
        for (ESkillCodeType value : ESkillCodeType.values()) {
            if (valueInt == value.getIntValue()) {
                return value;
            }
        }
        return E_NONE;
    }

    ESkillCodeType(int value) {
        mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }
}
