/*
 * Sets a view's four margins in pixels; null views, and views whose layout params carry no
 * margins, are left alone.
 */
package com.beltato.xylive.tools.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            // Changing the params in place does not relayout the view by itself.
            view.requestLayout();
        }
    }
}
