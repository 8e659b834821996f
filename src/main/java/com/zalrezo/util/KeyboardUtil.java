/*
 * Hides the soft keyboard using the window token of a given view.
 */
package com.zalrezo.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class KeyboardUtil {

    public static void keyboardHide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Any view in the window carries that window's token, so it doesn't have to be the
            // exact field being typed in.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 收起当前焦点所在的键盘
     */
    public static void keyboardHide(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, since it has the same token.
        keyboardHide(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }
}
