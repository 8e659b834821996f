/*
 * Shows a screen listing five runtime permissions, each labelled as allowed or not allowed, and
 * lets the user change one by tapping its row. A tap either requests the permission through
 * PermissionsHelp, which starts PermissionsActivity, or opens this app's page in system settings.
 * initData refreshes every label in onCreate and again in onResume. The screen therefore reflects
 * changes made in the request activity or in system settings once the user returns.
 */
package com.evvario.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.evvario.permission.util.Util;

public class SetLimitActivity extends Activity {

	private TextView tvLimitStore, tvLimitPhone, tvLimitLocation, tvLimitCamera, tvLimitRecordAudio;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_limit);
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvLimitStore = findViewById(R.id.tv_limit_store);
		tvLimitPhone = findViewById(R.id.tv_limit_phone);
		tvLimitLocation = findViewById(R.id.tv_limit_location);
		tvLimitCamera = findViewById(R.id.tv_limit_camera);
		tvLimitRecordAudio = findViewById(R.id.tv_limit_record_audio);

		initData();

		tvLimitStore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Storage, phone and location always pass false. A permission of theirs that was
				// never asked, whose rationale check is false, therefore opens system settings
				// instead of a dialog.
				clickRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
			}
		});

		tvLimitPhone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickRequest(Manifest.permission.READ_PHONE_STATE, false);
			}
		});

		tvLimitLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickRequest(Manifest.permission.ACCESS_FINE_LOCATION, false);
			}
		});

		tvLimitCamera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The stored flag defaults to true, so the first tap passes true and forces a
				// system request. The flag is then saved as false, and later taps rely on the
				// rationale check in clickRequest.
				clickRequest(Manifest.permission.CAMERA, SharedPreUtil.getBoolean(SetLimitActivity.this, "sp_is_first_request_camera", true));
				if(SharedPreUtil.getBoolean(SetLimitActivity.this, "sp_is_first_request_camera", true)){
					SharedPreUtil.put(SetLimitActivity.this, "sp_is_first_request_camera", false);
				}
			}
		});
		tvLimitRecordAudio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same first-tap handling as the camera row, under its own preference key.
				clickRequest(Manifest.permission.RECORD_AUDIO, SharedPreUtil.getBoolean(SetLimitActivity.this, "sp_is_first_request_record_audio", true));
				if(SharedPreUtil.getBoolean(SetLimitActivity.this, "sp_is_first_request_record_audio", true)){
					SharedPreUtil.put(SetLimitActivity.this, "sp_is_first_request_record_audio", false);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		initData();
	}

	private void initStatus(TextView textView, String permission) {
		// Granted and missing permissions get different text colors and the set_allow_self or
		// set_limit_self string.
		if (Util.hasPermission(this, permission)) {
			textView.setTextColor(Color.parseColor("#A6A6A7"));
			textView.setText(getString(R.string.set_allow_self));
		} else {
			textView.setTextColor(Color.parseColor("#007AFF"));
			textView.setText(getString(R.string.set_limit_self));
		}
	}

	/**
	 * 根据是否有权限改变状态显示
	 */
	public void initData() {
		initStatus(tvLimitStore, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		initStatus(tvLimitPhone, Manifest.permission.READ_PHONE_STATE);
		initStatus(tvLimitLocation, Manifest.permission.ACCESS_FINE_LOCATION);
		initStatus(tvLimitCamera, Manifest.permission.CAMERA);
		initStatus(tvLimitRecordAudio, Manifest.permission.RECORD_AUDIO);
	}

	private void clickRequest(String permission, boolean isFirstRequest) {
		// A granted permission cannot be revoked from inside the app, so tapping it opens the
		// settings page instead.
		if (Util.hasPermission(this, permission)) {
			toSystemSetting(this);
		} else {
			// 第一次申请权限
			if (isFirstRequest) {
				requestPermission(permission);
			} else {
				// Without a rationale the system would not show its dialog, either because the
				// permission was never asked or because it was denied permanently. In that case
				// the settings page is the remaining route.
				if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
					requestPermission(permission);
				} else {
					toSystemSetting(this);
				}
			}
		}
	}

	/**
	 * 跳转系统设置中修改应用权限的页面
	 */
	private void toSystemSetting(Context context) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Opens the per-app details screen. API 9 and later use the APPLICATION_DETAILS_SETTINGS
		// action with a package URI built from this app's package name. API 8 and older open the
		// InstalledAppDetails class directly, with the package name as an extra.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
			intent.setData(Uri.fromParts("package", context.getPackageName(), null));
		} else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
			intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
		}
		context.startActivity(intent);
	}

	/**
	 * 权限请求
	 */
	private void requestPermission(String permission) {
		PermissionsHelp help = new PermissionsHelp();
		// Request code 101 goes to startActivityForResult. The outcome is shown only as a toast,
		// and both kinds of denial give the same failure message. The row labels are updated by
		// onResume once the request activity finishes.
		help.requestPermission(this, 101, new PermissionCallback() {
			@Override
			public void requestPermissionsSuccess() {
				Toast.makeText(SetLimitActivity.this, "申请权限成功", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void denyPermission(String[] permissions) {
				Toast.makeText(SetLimitActivity.this, "申请权限失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void denyNotRemindPermission(String[] permissions) {
				Toast.makeText(SetLimitActivity.this, "申请权限失败", Toast.LENGTH_SHORT).show();
			}
		}, permission);
	}

}
