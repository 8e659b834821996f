/*
 * Sets the status bar's look for an activity: setStatusBarTextColor can make the bar transparent
 * with content laid out beneath it, and picks dark or light icons.
 * setTranslucentForImageViewInFragment calls it with light icons, then pushes one view down by the
 * bar's height so the view clears the bar.
 */
package com.beltato.xylive.tools.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * @param translucent 状态栏透明、内容延伸到状态栏下
     * @param darkText    深色文字
     */
    public static void setStatusBarTextColor(Activity activity, boolean translucent, boolean darkText) {
        Window window = activity.getWindow();
        // Starts from the decor view's current flags so bits set elsewhere survive; only the bits
        // below are added or cleared.
        int flags = window.getDecorView().getSystemUiVisibility();
        if (translucent) {
            // FLAG_TRANSLUCENT_STATUS would override the colour set below, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar with
            // setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkText) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Fragment 中图片延伸到状态栏：状态栏透明，needOffsetView 下移状态栏高度
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, View needOffsetView) {
        setStatusBarTextColor(activity, true, false);
        if (needOffsetView != null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // If there is no such system dimension, the height is 0 and the padding stays as it
            // was; each call adds the height again.
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(), needOffsetView.getPaddingTop() + height,
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }
}
