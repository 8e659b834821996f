/*
 * Shows whether five runtime permissions are granted and lets the user request or manage each one.
 * The generated ViewBinder fills the fields when initView calls ButterKnife.bind, and onDestroy
 * clears them. onResume calls initData, which recolours and relabels each TextView from the
 * current grant state. A click goes through onClick to clickRequest, which either asks for the
 * permission through PermissionsHelp or opens the system settings.
 */
package com.beltato.xylive.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.beltato.xylive.ui.views.help.ToolbarFactory;
import com.beltato.xylive.widget.base.activity.BaseToolbarActivity;
import com.brabenex.khb.R;
import com.evvario.permission.PermissionCallback;
import com.evvario.permission.PermissionsHelp;
import com.evvario.permission.util.Util;

public class SetLimitActivity extends BaseToolbarActivity {

    /**
     * Package-private and without annotations; the generated binder in this package assigns them,
     * so they are null until initView runs.
     */
    TextView tvLimitStore;
    TextView tvLimitPhone;
    TextView tvLimitLocation;
    TextView tvLimitCamera;
    TextView tvLimitRecordAudio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_limit);
    }

    @Override
    protected void initToolbarFunction() {
        ToolbarFactory.initLeftBackFinishToolbar(this, "        ", getString(R.string.set));
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initDataBeforView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rechecked on every resume, so labels follow grants changed in the system settings this
        // screen opens.
        initData();
    }

    /**
     * A granted permission shows set_allow in grey; anything else shows set_limit in blue.
     */
    private void initStatus(TextView tvLimit, String permission) {
        if (Util.hasPermission(this, permission)) {
            //已授予权限
            tvLimit.setTextColor(Color.parseColor("#A6A6A7"));
            tvLimit.setText(getString(R.string.set_allow));
        } else {
            //未授予权限
            tvLimit.setTextColor(Color.parseColor("#007AFF"));
            tvLimit.setText(getString(R.string.set_limit));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ButterKnife.unbind(this);
    }

    @Override
    public void initData() {
        //存储权限
        initStatus(tvLimitStore, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //电话权限
        initStatus(tvLimitPhone, Manifest.permission.READ_PHONE_STATE);
        //定位权限
        initStatus(tvLimitLocation, Manifest.permission.ACCESS_FINE_LOCATION);
        //相机权限
        initStatus(tvLimitCamera, Manifest.permission.CAMERA);
        //麦克风
        initStatus(tvLimitRecordAudio, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    protected int getToolbarInflateLayout() {
        return R.layout.normal_toolbar_layout;
    }

    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_limit_store:
                //存储权限
                clickRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
                break;
            case R.id.tv_limit_phone:
                //电话权限
                clickRequest(Manifest.permission.READ_PHONE_STATE, false);
                break;
            case R.id.tv_limit_location:
                //定位权限
                clickRequest(Manifest.permission.ACCESS_FINE_LOCATION, false);
                break;
            case R.id.tv_limit_camera:
                //相机权限
                clickRequest(Manifest.permission.CAMERA, SharedPreUtil.getBoolean(this, "sp_is_first_request_camera", true));
                if (SharedPreUtil.getBoolean(this, "sp_is_first_request_camera", true)) {
                    SharedPreUtil.put(this, "sp_is_first_request_camera", false);
                }
                break;
            case R.id.tv_limit_record_audio:
                //麦克风权限
                clickRequest(Manifest.permission.RECORD_AUDIO, SharedPreUtil.getBoolean(this, "sp_is_first_request_record_audio", true));
                if (SharedPreUtil.getBoolean(this, "sp_is_first_request_record_audio", true)) {
                    SharedPreUtil.put(this, "sp_is_first_request_record_audio", false);
                }
                break;
        }
    }

    private void clickRequest(String permission, boolean isFirst) {
        // A granted permission always leads to the system settings. Otherwise isFirst true
        // requests at once. With isFirst false, the request is made only when the platform says a
        // rationale should be shown, which is true after a denial without "don't ask again", and
        // settings opens in every other case.
        if (Util.hasPermission(this, permission)) {
            //已经获得权限
            IntentUtil.toSystemSetting(this);
        } else {
            //没有获得权限，先判断是不是第一次请求，是的话直接请求，不是的话需要先判断是否拒绝了权限，拒绝的话提示用户打开，没拒绝就请求
            if (isFirst) {
                requestPermission(permission);
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(SetLimitActivity.this, permission)) {
                    //没有点拒绝继续请求
                    requestPermission(permission);
                } else {
                    //拒绝了权限，提示用户打开权限
                    IntentUtil.toSystemSetting(this);
                }
            }
        }
    }

    private void requestPermission(String permission) {
        // Requests the single permission with request code 101; both denial callbacks show the
        // same failure toast, and nothing here refreshes the labels.
        new PermissionsHelp().requestPermission(SetLimitActivity.this, 101, new PermissionCallback() {
            @Override
            public void requestPermissionsSuccess() {
                Toast.makeText(SetLimitActivity.this, "申请权限成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void denyPermission(String[] deniedPermissions) {
                Toast.makeText(SetLimitActivity.this, "申请权限失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void denyNotRemindPermission(String[] deniedPermissions) {
                Toast.makeText(SetLimitActivity.this, "申请权限失败", Toast.LENGTH_SHORT).show();
            }
        }, permission);
    }
}
