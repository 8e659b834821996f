/*
 * Shows one non-cancelable explanation dialog before permissions are requested. The message is
 * built from the beans' descriptions and falls back to a generic string. OK hands the permissions
 * to PermissionsActivity with request code 0; Cancel reports them to the callback as denied. The
 * static dialog field is the shared state that blocks a second dialog. It is cleared when either
 * button is pressed, or when the owning activity is destroyed through a lifecycle hook registered
 * for each dialog.
 */
package com.evvario.permission.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.evvario.permission.PermissionCallback;
import com.evvario.permission.PermissionsActivity;
import com.evvario.permission.R;
import com.evvario.permission.bean.PermissionBean;
import com.evvario.permission.util.Util;

import java.util.List;

/**
 * 申请权限前的说明框：同意后转 PermissionsActivity 向系统申请，取消时回调 denyPermission。同一时间只显示一个
 */
public class RootPermissionDialog {

    private static final int REQUEST_CODE = 0;

    /**
     * The dialog now on screen, or null. It is static, so it spans all callers and activities.
     */
    private static AlertDialog dialog;

    public static boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public static void showDialog(Context context, String... permissions) {
        showDialog(context, null, null, permissions);
    }

    public static void showDialog(Context context, PermissionCallback callback, String... permissions) {
        showDialog(context, callback, null, permissions);
    }

    public static void showDialog(Context context, List<PermissionBean> beans) {
        showDialog(context, null, beans);
    }

    public static void showDialog(Context context, PermissionCallback callback, List<PermissionBean> beans) {
        showDialog(context, callback, beans, Util.getPermissions(beans));
    }

    /**
     * @param beans 说明文案，为 null 时用通用说明
     */
    public static void showDialog(final Context context, final PermissionCallback callback,
                                  List<PermissionBean> beans, final String... permissions) {
        // A request that arrives while a dialog is showing is dropped, not queued. A non-Activity
        // context is ignored too, since both the dialog and the result start need an Activity.
        if (isShow() || !(context instanceof Activity)) {
            return;
        }
        StringBuilder message = new StringBuilder();
        if (beans != null) {
            // One line per bean that has a description, and beans without one are skipped. For
            // example, descriptions "camera" and "mic" give "camera\nmic\n"; the trim below drops
            // the last newline.
            for (PermissionBean bean : beans) {
                if (bean.desc != null) {
                    message.append(bean.desc).append('\n');
                }
            }
        }
        // Empty when beans is null or empty, or when every description is null.
        if (message.length() == 0) {
            message.append(context.getString(R.string.permission_base_dialog_message));
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.permission_base_dialog_title)
                .setMessage(message.toString().trim())
                .setCancelable(false)
                .setPositiveButton(R.string.permission_base_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Cleared before going on, so isShow turns false and a later request can
                        // show a dialog again.
                        dialog = null;
                        PermissionsActivity.startActivityForResult((Activity) context, REQUEST_CODE, callback, permissions);
                    }
                })
                .setNegativeButton(R.string.permission_base_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        dialog = null;
                        if (callback != null) {
                            callback.denyPermission(permissions);
                        }
                    }
                })
                .show();
        // Captured so the destroy hook clears the field only while it still holds this dialog, not
        // a newer one shown from another activity.
        final AlertDialog shown = dialog;
        final Activity owner = (Activity) context;
        // Registered once per dialog shown. It stays registered until the owning activity is
        // destroyed, even when a button closed the dialog earlier.
        owner.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Other activities' destruction is ignored; only the owner's destruction removes
                // the hook.
                if (a == owner) {
                    owner.getApplication().unregisterActivityLifecycleCallbacks(this);
                    if (dialog == shown) {
                        dialog = null;
                    }
                }
            }
        });
    }
}
