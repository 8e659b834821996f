/*
 * Lists screen layout modes: not built, default, fixed aspect ratios, full screen and two streams
 * during PK.
 */
package com.beltato.xylive.menum;

public enum  E_ScreenType {
    /**
     * 构建
     */
    SCREEN_NONE,

    /**
     * 初始
     */
    SCREEN_DEFAULT,

    /**
     * 宽高比例 16：9；
     */
    SCREEN_WH_16_9,

    /**
     * 宽高比例 4：3；
     */
    SCREEN_WH_4_3,

    /**
     * 满屏
     */
    SCREEN_WH_MATCH_PARENT,

    /**
     * PK时，双流播放
     */
    SCREEN_WH_PK_DOUBLE_STREAM,
}
