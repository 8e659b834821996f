/*
 * Static entry points ask Util.getDeniedPermissions whether anything is still denied and, when it
 * returns a non-null array, hand the request to RootPermissionDialog. When it returns null, the
 * overloads that take a callback call requestPermissionsSuccess at once, and the others do
 * nothing. Bean-based overloads first mark their beans as requested through handlerList.
 */
package com.evvario.permission;

import android.content.Context;

import com.evvario.permission.bean.PermissionBean;
import com.evvario.permission.dialog.RootPermissionDialog;
import com.evvario.permission.util.Util;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtil {
    public PermissionsUtil() {
    }

    /**
     * 系统默认弹窗
     * @param permissions 申请的权限
     */
    public static void requestPermissions(Context context, String... permissions) {
        // The denied array is only tested for null; the dialog receives the full permissions list.
        String[] deniedPermissions = Util.getDeniedPermissions(context, permissions);
        if (null != deniedPermissions) {
            RootPermissionDialog.showDialog(context, permissions);
        }
    }

    /**
     * 系统默认弹窗
     */
    public static void requestPermissions(Context context, PermissionCallback callback,
                                          String... permissions) {
        String[] deniedPermissions = Util.getDeniedPermissions(context, permissions);
        if (null != deniedPermissions) {
            RootPermissionDialog.showDialog(context, callback, permissions);
        } else {
            // No dialog is involved on this path, so success is reported synchronously, before
            // this method returns.
            if (callback != null) {
                callback.requestPermissionsSuccess();
            }
        }
    }

    /**
     * 自定义弹窗
     * @param beans  申请失败的权限文案
     * @param permissions 申请的权限
     */
    public static void requestPermissions(Context context, final PermissionCallback callback,
                                          List<PermissionBean> beans,
                                          String... permissions) {
        String[] deniedPermissions = Util.getDeniedPermissions(context, permissions);
        if (null != deniedPermissions) {
            RootPermissionDialog.showDialog(context, callback, beans, permissions);
        } else {
            if (callback != null) {
                callback.requestPermissionsSuccess();
            }
        }
    }

    public static void requestPermissions(Context context, List<PermissionBean> beans) {
        // Here denial is judged from the beans themselves rather than from separate permission
        // strings.
        String[] deniedPermissions = Util.getDeniedPermissions(context, beans);
        if (null != deniedPermissions) {
            // Marking happens before the dialog is shown, so the dialog sees isRequest set on
            // every bean in the list.
            handlerList(beans);
            RootPermissionDialog.showDialog(context, beans);
        }
    }

    public static void requestPermissions(Context context, final PermissionCallback callback,
                                          List<PermissionBean> beans) {
        String[] deniedPermissions = Util.getDeniedPermissions(context, beans);
        if (null != deniedPermissions) {
            handlerList(beans);
            RootPermissionDialog.showDialog(context, callback, beans);
        } else {
            if (callback != null) {
                callback.requestPermissionsSuccess();
            }
        }
    }

    /**
     * 权限具体描述都放在requestBeans中
     */
    public static void requestPermissions(Context context, final PermissionCallback callback,
                                          List<PermissionBean> beans, List<PermissionBean> requestBeans) {
        // Only requestBeans decide whether anything is denied, and only they are marked and passed
        // to the dialog.
        String[] deniedPermissions = Util.getDeniedPermissions(context, requestBeans);
        if(null != deniedPermissions){
            handlerList(requestBeans);
            List<PermissionBean> allList = new ArrayList<>();
            allList.addAll(requestBeans);
            allList.addAll(beans);
            RootPermissionDialog.showDialog(context, callback, requestBeans);
        } else {
            if (callback != null) {
                callback.requestPermissionsSuccess();
            }
        }
    }

    private static void handlerList(List<PermissionBean> beans) {
        // A null or empty list is left unchanged. Otherwise the flag is set on the caller's own
        // bean objects, so the change is visible outside this method.
        if(beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                PermissionBean bean = beans.get(i);
                bean.isRequest = true;
            }
        }
    }

    /**
     * Delegates to RootPermissionDialog.isShow, so the shown state is kept by the dialog class,
     * not here.
     */
    public static boolean getDialogIsShow() {
        return RootPermissionDialog.isShow();
    }
}
