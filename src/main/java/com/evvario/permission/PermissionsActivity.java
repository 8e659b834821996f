/*
 * Runs a runtime permission request inside a short-lived activity and reports the outcome through
 * a PermissionCallback. The static launcher stores the callback in a static field and passes the
 * permission names as an intent extra. onResume either asks the system or reports success and
 * finishes at once. The result handler calls one callback method and finishes, and onDestroy
 * clears the shared callback.
 */
package com.evvario.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请Activity
 */
public class PermissionsActivity extends Activity {

	/**
	 * Set before the activity starts and cleared in onDestroy, so a second launch before the first
	 * finishes replaces the pending callback.
	 */
	private static PermissionCallback callback;
	private boolean isRequireCheck; // 是否需要系统权限检测
	private final static int PERMISSION_REQUEST_CODE = 0;
	private static final String EXTRA_PERMISSIONS = "com.beltato.xylive.permission.extra_permission";

	public static void startActivityForResult(Activity activity, int requestCode, PermissionCallback callback,
											  String... permissions) {
		Intent intent = new Intent(activity, PermissionsActivity.class);
		intent.putExtra(EXTRA_PERMISSIONS, permissions);
		PermissionsActivity.callback = callback;
		ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only the static launcher supplies the permission extra, so any other way of starting
		// this activity fails here.
		if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSIONS)) {
			throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
		}
		setContentView(R.layout.activity_permissions);
		isRequireCheck = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The system permission dialog pauses and resumes this activity, so the flag is cleared
		// before requesting. The resume that follows the dialog then skips a second check and only
		// resets the flag to true.
		if (isRequireCheck) {
            String[] permissions = getPermissions();
			PermissionsHelp help = new PermissionsHelp();
			// checkPermissions returns true when any permission is missing, and then every
			// requested name is asked again, granted ones included.
			if (help.checkPermissions(this, permissions)) {
				isRequireCheck = false;
				requestPermissions(permissions);
			} else {
				if (callback != null) {
					callback.requestPermissionsSuccess();
				}
				finish();
			}
		} else {
			isRequireCheck = true;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		callback = null;
	}

	private String[] getPermissions() {
		return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
	}

	/**
	 * 申请权限
	 */
	private void requestPermissions(String... permissions) {
		ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
	}

	/**
	 * 处理权限申请结果并回调
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		//拒绝权限的集合
		List<String> deniedList = new ArrayList<>();
		//拒绝并不再提示的权限集合
		List<String> notRemindList = new ArrayList<>();
		boolean hasPermission = true;
		for (int i = 0; i < permissions.length; i++) {
			if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
				deniedList.add(permissions[i]);
				// After a denial, false here means the system will no longer show its dialog for
				// this permission.
				if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
					notRemindList.add(permissions[i]);
				}
				hasPermission = false;
			}
		}
		if (callback != null && grantResults.length > 0) {
			if (hasPermission) {
				callback.requestPermissionsSuccess();
			} else {
				// Permanently denied permissions take precedence. If camera was denied with a
				// rationale still available and audio was denied permanently, only audio is
				// reported, through denyNotRemindPermission.
				if (notRemindList.size() > 0) {
					String[] deniedPermissions = new String[notRemindList.size()];
					callback.denyNotRemindPermission(notRemindList.toArray(deniedPermissions));
				} else {
					String[] deniedPermissions = new String[deniedList.size()];
					callback.denyPermission(deniedList.toArray(deniedPermissions));
				}
			}
		}
		// Finishes on every result; an empty one, from an interrupted request, fires no callback.
		finish();
	}
}
