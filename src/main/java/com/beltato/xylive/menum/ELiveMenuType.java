/*
 * Live-room menu item codes. mapIntToValue scans every constant and returns E_NON when none
 * matches, and getIntValue or toString turn a constant back into its code.
 */
package com.beltato.xylive.menum;

/**
 * 直播间菜单类型
 */

public enum ELiveMenuType {
    E_NON(0),

    /**
     * 日常任务
     */
    E_MENU_DAILY_TASK(1),

    /**
     * 开通贵族
     */
    E_MENU_OPEN_NOBLE(2),

    /**
     * 充值钻石
     */
    E_RECHARGE(3),

    /**
     * 清屏
     */
    E_CLEAR_SCREEN(4),

    /**
     * 模式切换
     */
    E_GLASS_MODE(5),

    /**
     * 线路切换
     */
    E_SWITCH_LINE(6),

    /**
     * 美颜拍摄
     */
    E_CAMERA(7),

    /**
     * 摄像头
     */
    E_FLASH_LIGHT(8),

    /**
     * 音乐开关
     */
    E_OPEN_MUSIC(9),

    /**
     * 音乐设置
     */
    E_MUSIC(10),

    /**
     * 甩炸弹
     */
    E_THROW_BOMB(11),

    /**
     * 幸运转盘
     */
    E_LUCKY_TRUN_TABLE(12),

    /**
     * 发消息
     */
    E_SEND_MSG (13),

    /**
     * 收起音乐
     */
    E_MUSIC_SET(15),

    /**
     * 官方语音房特效
     */
    E_OFFICIAL_EFFECT_SWITCH(16),

    /**
     * Codes run from 1 to 16 but skip 14, so mapIntToValue(14) returns E_NON. A new item needs a
     * value that no other constant uses, or the constant declared earlier wins the lookup.
     */
    ;

    private int mIntValue = 0;

    public static ELiveMenuType mapIntToValue(final int value) {
        for (ELiveMenuType type : values()) {
            if (value == type.getIntValue()) {
                return type;
            }
        }
        return ELiveMenuType.E_NON;
    }

    ELiveMenuType(int value) {
        this.mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

    public String toString() {
        return String.valueOf(mIntValue);
    }
}
