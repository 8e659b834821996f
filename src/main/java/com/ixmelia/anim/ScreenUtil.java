/*
 * Reads the current display width and height in pixels from the DisplayMetrics of a Context's
 * resources.
 */
package com.ixmelia.anim;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

class ScreenUtil {

    static DisplayMetrics getDisplayMetrics(Context context) {
        Resources resources = context.getResources();
        return resources.getDisplayMetrics();
    }

    static int getCurrentScreenWidth1(Context context) {
        // Raw pixels, not density-independent units.
        return getDisplayMetrics(context).widthPixels;
    }

    static int getCurrentScreenHeight1(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

}
