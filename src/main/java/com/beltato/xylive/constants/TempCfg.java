/*
 * Holds mutable static state for first live-room entry and temporary head and background image
 * paths.
 */
package com.beltato.xylive.constants;

public class TempCfg {
    //是否是第一次进入到直播间
    public static boolean mIsFirstEnterLiving = true;

    //用户头像缓存文件名
    public static String TEMP_USER_HEAD_PORTRAIT_PATH;
    public static boolean isUpdateHead = false;
    public static String TEMP_PHOTO_BG_PORTRAIT_PATH;

    /**
     * Resets the head flag and both paths, but leaves mIsFirstEnterLiving unchanged.
     */
    public static void clearData(){
        isUpdateHead = false;
        TEMP_USER_HEAD_PORTRAIT_PATH = "";
        TEMP_PHOTO_BG_PORTRAIT_PATH = "";
    }
}
