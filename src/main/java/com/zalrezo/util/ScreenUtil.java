/*
 * Reads display metrics and resources to convert dp to pixels and to report screen size, density
 * and status bar height.
 */
package com.zalrezo.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 当前屏幕宽度（像素，随横竖屏变化）
     */
    public static int getCurrentScreenWidth1(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * 当前屏幕高度（像素，随横竖屏变化）
     */
    public static int getCurrentScreenHeight1(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 状态栏高度
     */
    public static int getStatusHeight(Context context) {
        // Looks up the framework dimen by name at runtime; a missing resource gives id 0, so the
        // height falls back to 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
