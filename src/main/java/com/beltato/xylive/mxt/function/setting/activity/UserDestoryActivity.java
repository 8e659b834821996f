/*
 * Shows an account-deletion notice with a highlighted hint and a back button, and puts two dialogs
 * in front of the deletion request. In the first dialog doSure only dismisses it, while doNo opens
 * a second confirmation. Only that second dialog's doSure calls MxtLoginManager.UserDestory.
 */
package com.beltato.xylive.mxt.function.setting.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.dialog.ShowSmallCommonDialog;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.ui.inf.IDoTwoCallBack;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

public class UserDestoryActivity extends LocalActivity implements View.OnClickListener{

    private TextView tvBottomTip;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 透明状态栏 + 黑色字体
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                .statusBarAlpha(0.0f).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_user_destory);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        initView();
        initData();
        initListenr();
    }

    private void initView() {
        tvBottomTip = findViewById(R.id.tv_bottom_tip);
        // Html.fromHtml renders the font tag, so the settings path inside the hint appears in the
        // highlight color.
        tvBottomTip.setText(Html.fromHtml("注销账号不是退出登录，而是系统删除您的账号，退出登录在<font color='#fcb00f'>“我的-设置-退出登录“</font>按钮"));
    }

    private void initData() {

    }

    private void initListenr() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_user_destory).setOnClickListener(this);
    }

    public void onClick(View v) {
        // Ignores the click when FastClickUtil.isFastClick() returns true, which also keeps a
        // quick double tap from stacking dialogs.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_user_destory:
                ShowSmallCommonDialog.showDialog(this, "警告", "<strong><font color='##252329'>您正在执行账号注销操作</font></strong>" +
                        "<font color='#908e95'>，注销本正好后，将删除您账户中的个人信息以及历史信息，且注销后不可恢复，请确认是否执行注销</font>", "确认注销", "我在想想", new IDoTwoCallBack() {
                    // This branch ends the flow by closing the dialog; deletion cannot be reached
                    // from here.
                    public void doSure() {
                        ShowSmallCommonDialog.dismissDialog();
                    }

                    // Opening the second confirmation from doNo means deletion needs this callback
                    // followed by the second dialog's doSure.
                    public void doNo() {
                        ShowSmallCommonDialog.showDialog(UserDestoryActivity.this, "警告", "<strong><font color='##252329'>注销账号后，用户信息将会删除，您确认要注销账号吗？</font></strong>", "取消", "确定", new IDoTwoCallBack() {
                            @Override
                            public void doSure() {
                                // The only call in this screen that requests deletion, passing
                                // this activity to MxtLoginManager.
                                MxtLoginManager.getInstance().UserDestory(UserDestoryActivity.this);
                            }

                            @Override
                            public void doNo() {

                            }
                        });
                    }
                });

                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }
}
