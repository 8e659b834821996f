/*
 * Queries installed packages through PackageManager and, on rooted devices, installs an APK by
 * writing commands to a su shell.
 */
package com.zalrezo.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.DataOutputStream;
import java.io.File;

/**
 * 应用包信息
 */
public class PackageUtil {

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // The returned info is unused; only a successful lookup means the package is
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 版本名，取不到时返回 ""
     */
    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 设备上有 su 时视为已 root
     */
    public static boolean isRoot() {
        // Checks only these two su locations and does not try to run su.
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
    }

    /**
     * 通过 su 静默安装
     */
    public static void installPackage(String filePath) {
        try {
            Process process = Runtime.getRuntime().exec("su");
            DataOutputStream out = new DataOutputStream(process.getOutputStream());
            // The path is wrapped in single quotes, with each ' written as '\'', so spaces and
            // shell characters stay literal; -r replaces an existing install.
            out.writeBytes("pm install -r '" + filePath.replace("'", "'\\''") + "'\n");
            // exit ends the su shell so that waitFor can return.
            out.writeBytes("exit\n");
            out.flush();
            process.waitFor();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
