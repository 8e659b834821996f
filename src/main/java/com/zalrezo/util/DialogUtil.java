/*
 * Builds and shows an AlertDialog in one call, adding the icon and each button only when they are
 * given.
 */
package com.zalrezo.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 系统对话框
 */
public class DialogUtil {

    /**
     * 确认对话框；iconId 为 0 时不显示图标，按钮文字为空时不显示该按钮
     */
    public static void showConfirmDialog(Context context, int iconId, String title, String message,
                                         DialogInterface.OnClickListener positiveListener, String positiveText,
                                         DialogInterface.OnClickListener negativeListener, String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (iconId != 0) {
            builder.setIcon(iconId);
        }
        builder.setTitle(title).setMessage(message);
        // Uses isEmpty rather than isBlank, so text made only of spaces still shows a button with
        // a blank label.
        if (!StringUtil.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (!StringUtil.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        // show() creates and displays the dialog; it is not returned, so callers can dismiss it
        // only through the DialogInterface their listeners receive.
        builder.show();
    }
}
