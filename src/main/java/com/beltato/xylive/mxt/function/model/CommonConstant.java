/*
 * Global mutable flags for ad display and quick join.
 */
package com.beltato.xylive.mxt.function.model;

public class CommonConstant {

    /**
     * 是否显示广告
     */
    public static boolean isShowAd = false;

    /** 是否有快速加入 */
    public static boolean isHasQuickJoin = true;
}
