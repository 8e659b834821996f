/*
 * Process-wide click throttle: one static timestamp shared by every caller and guarded by the
 * class lock.
 */
package com.beltato.xylive.tools;

/**
 * 防止连点：距上次有效点击不到 MIN_DELAY_TIME 毫秒为快速点击
 */
public class FastClickUtil {

    private static final long MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A fast click does not move lastClickTime; e.g. clicks at 1000, 1300 and 1600 ms: 1300 is
        // rejected, 1600 is accepted.
        if (now - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
