/*
 * Checks runtime permissions through ContextCompat. Also flattens PermissionBean lists into arrays
 * of permission names, which the denied-permission check and the dialog share.
 */
package com.evvario.permission.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.evvario.permission.bean.PermissionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限检查
 */
public class Util {

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 尚未授予的权限，全部已授予时为 null
     */
    public static String[] getDeniedPermissions(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                denied.add(permission);
            }
        }
        // Returns null rather than an empty array, so callers test for null to mean all granted.
        // For example, [CAMERA, RECORD_AUDIO] with only CAMERA granted returns [RECORD_AUDIO].
        return denied.isEmpty() ? null : denied.toArray(new String[0]);
    }

    public static String[] getDeniedPermissions(Context context, List<PermissionBean> beans) {
        return getDeniedPermissions(context, getPermissions(beans));
    }

    public static String[] getPermissions(List<PermissionBean> beans) {
        // A null list gives an empty array. Slot i always holds bean i's permission field, so
        // indexes stay aligned with the beans.
        String[] permissions = new String[beans == null ? 0 : beans.size()];
        for (int i = 0; i < permissions.length; i++) {
            permissions[i] = beans.get(i).permission;
        }
        return permissions;
    }
}
