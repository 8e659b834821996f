/*
 * Broadcast start types keyed by integer codes in several ranges: single digits, the 20s, the
 * 100s, the 200s and 1000. mapIntToValue returns the matching constant or E_NON, and getIntValue
 * and toString return the code.
 */
package com.beltato.xylive.menum;

/**
 * 开播类型
 */

public enum ELiveType {
    E_NON(0),

    //2D
    /**
     * 2d普通开播
     */
    E_2D_PLAY(1),

    /**
     * vr普通开播
     */
    E_VR_PLAY(2),

    /**
     * 游戏开播
     */
    E_GAME_PLAY(3),

    /**
     * 私密开播
     */
    E_PRIVATE_PLAY(4),

    /**
     * 普通语音开播
     */
    E_VOI_PLAY(5),

    /**
     * 私密语音开播
     */
    E_VOI_PLAY_PRIVATE(6),

    /**
     * 狼人杀
     */
    E_PLAY_Kill(9),

    /**
     * pc游戏
     */
    E_PC_GAME(21),

    /**
     * pc视频
     */
    E_PC_VIDEO(22),

    /**
     * 电视直播
     */
    E_TV_LIVE(23),

    /**
     * 2d普通开播
     */
    E_2D_ANCHOR(100),

    /**
     * 2d私密开播
     */
    E_2D_ANCHOR_PRIVATE(102),

    /**
     * 2d游戏
     */
    E_2D_ANCHOR_GAME(101),

    /**
     * 小视频开播
     */
    E_SMALL_VIDEO_PLAY(1000),

    /**
     * vr虚拟背景
     */
    E_VR_VIRTUAL_BACKGROUP(20),

    /**
     * 语音普通开播
     */
    E_VOI_ANCHOR(201),

    /**
     * 语音私密开播
     */
    E_VOI_ANCHOR_PRIVATE(202);

    /**
     * Declaration order is not numeric order. E_2D_ANCHOR_PRIVATE (102) comes before
     * E_2D_ANCHOR_GAME (101), and E_VR_VIRTUAL_BACKGROUP (20) comes after 1000, so the order of
     * values() cannot stand in for code order.
     */
    private int mIntValue = 0;

    public static ELiveType mapIntToValue(final int value) {
        for (ELiveType type : values()) {
            if (value == type.getIntValue()) {
                return type;
            }
        }
        return ELiveType.E_NON;
    }

    ELiveType(int value) {
        this.mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

    public String toString() {
        return String.valueOf(mIntValue);
    }
}
