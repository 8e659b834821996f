/*
 * Runs a privacy settings screen with two toggle images, one for receiving messages from users not
 * followed and one for personalized recommendations. Each toggle's selected state mirrors a flag
 * in ConfigManager. A click writes the inverted value to ConfigManager and then flips the view, so
 * the stored flag and the shown state move together. The screen also offers a back button and a
 * link to the blacklist screen.
 */
package com.beltato.xylive.mxt.function.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.config.ConfigManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

/**
 * Description:隐私设置
 */
public class PrivacyActivity extends LocalActivity implements View.OnClickListener {

    private ImageView tbAcceptMsg;
    private ImageView tbAcceptPersonalRecommend;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark text, and sets the keyboard to pan without
        // showing at start.
        ImmersionBar.with(this)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)//解决键盘弹起遮挡
                .statusBarAlpha(0)//状态栏透明
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init();
        setContentView(R.layout.activity_privacy);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        initView();
        initData();
        initListenr();
    }

    private void initView() {
        tbAcceptMsg = findViewById(R.id.tb_accept_msg);
        tbAcceptPersonalRecommend = findViewById(R.id.tb_accept_personal_recommend);
    }

    private void initData() {
        // The toggles are set from the stored flags when the screen opens, so they show the saved
        // choices before any click.
        boolean isAccpetMsg = ConfigManager.getInstance().getIsReceiveUnfollowMsg();
        tbAcceptMsg.setSelected(isAccpetMsg);

        boolean isAccpetPersonalRecommend = ConfigManager.getInstance().isOpenPersonalService();
        tbAcceptPersonalRecommend.setSelected(isAccpetPersonalRecommend);
    }

    private void initListenr() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        // The back and blacklist views are looked up only to attach the listener, so they get no
        // fields.
        findViewById(R.id.ll_go_black_list).setOnClickListener(this);

        tbAcceptMsg.setOnClickListener(this);
        tbAcceptPersonalRecommend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored, so a double tap cannot flip a toggle and then flip it
        // back.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_go_black_list:
                IntentUtil.toBlacklistActivity(this);
                break;
            case R.id.tb_accept_msg:
                // The negated current state is stored before the view is flipped; doing it in the
                // other order would save the old value.
                ConfigManager.getInstance().setReceiveUnfollowMsg(!tbAcceptMsg.isSelected());
                tbAcceptMsg.setSelected(!tbAcceptMsg.isSelected());
                break;
            case R.id.tb_accept_personal_recommend:
                ConfigManager.getInstance().putPersonalService(!tbAcceptPersonalRecommend.isSelected());
                tbAcceptPersonalRecommend.setSelected(!tbAcceptPersonalRecommend.isSelected());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state that onCreate set up.
        ImmersionBar.with(this).destroy();
    }
}
