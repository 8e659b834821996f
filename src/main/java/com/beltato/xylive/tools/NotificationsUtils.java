/*
 * Reports whether the user allows this app to post notifications, using the AndroidX compat
 * helper.
 */
package com.beltato.xylive.tools;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationsUtils {

    /**
     * 应用通知是否打开
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
