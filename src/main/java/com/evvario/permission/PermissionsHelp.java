/*
 * Starts PermissionsActivity for one or several permissions and tests whether any of them is still
 * missing.
 */
package com.evvario.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class PermissionsHelp {

	public PermissionsHelp() {
	}

	public void requestPermission(Activity activity,String permission,
								  int requestCode,
								  PermissionCallback callback) {
		PermissionsActivity.startActivityForResult(activity, requestCode, callback, permission);
	}

	/**
	 * 申请权限
	 */
	public void requestPermission(Activity activity,
								  int requestCode,
								  PermissionCallback callback,
								  String... permissions) {
		PermissionsActivity.startActivityForResult(activity, requestCode, callback, permissions);
	}

	/**
	 * 判断是否缺少其中任一权限
	 */
	public boolean checkPermissions(Activity activity, @NonNull String... permissions) {
		// Returns true at the first permission that is not granted, so true means "something is
		// missing", not "all granted". An empty array returns false.
		for (String permission : permissions) {
			if (lackPermission(activity, permission)) {
				return true;
			}
		}
		return false;
	}


	/**
	 * 判断是否缺少权限
	 */
	private boolean lackPermission(Activity activity, String permission) {
		return ContextCompat.checkSelfPermission(activity, permission) ==
				PackageManager.PERMISSION_DENIED;
	}
}
