package com.evvario.permission;

/**
 * Outcome of one request; exactly one method fires per completed permission dialog, and none if
 * the request is abandoned.
 */
public interface PermissionCallback {

	void requestPermissionsSuccess();

	/**
	 * 用户点拒绝按钮的回调
	 *
	 * @param permissions 拒绝权限列表
	 */
	void denyPermission(String[] permissions);

	/**
	 * 用户点拒绝并不再提醒的回调
	 *
	 * @param permissions 拒绝权限列表
	 */
	void denyNotRemindPermission(String[] permissions);
}
