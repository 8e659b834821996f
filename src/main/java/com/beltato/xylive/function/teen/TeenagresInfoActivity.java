/*
 * Shows the teen-mode introduction for the TeenagersInfo received in the launching Intent and lets
 * the user go on to the password screen. onCreate builds the views and attaches listeners before
 * reading the extra, so initData runs after the buttons exist. Which of the set and close buttons
 * is visible follows isOpen, both at start and whenever a result code of 2000 returns a new
 * TeenagersInfo. Leaving by the back icon or the back key while isOpen is false also calls
 * IntentUtil.toTeenAgresActivity with the current info.
 */
package com.beltato.xylive.function.teen;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.bean.teen.TeenagersInfo;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

public class TeenagresInfoActivity extends LocalActivity implements View.OnClickListener{

    private ImageView ivBack;
    private TextView teenModeIntroBtnSet;
    private TextView teenModeIntroBtnClose;
    private TeenagersInfo mTeenagersInfo;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarAlpha(0.0f).statusBarDarkFont(true).init();
        setContentView(R.layout.teen_mode_intro);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        initView();
        initListener();
        initData();
    }


    public void initView(){
        ivBack = findViewById(R.id.iv_back);
        teenModeIntroBtnSet = findViewById(R.id.teen_mode_intro_btn_set);
        teenModeIntroBtnClose = findViewById(R.id.teen_mode_intro_btn_close);
    }

    public void initData(){
        // The extra is keyed by the TeenagersInfo class name, and the same key is read back in
        // onActivityResult.
        mTeenagersInfo = getIntent().getParcelableExtra(TeenagersInfo.class.getName());
        
        // Only the false case changes visibility here, so with isOpen true the layout's own
        // initial visibility stands.
        if (!mTeenagersInfo.isOpen){
            teenModeIntroBtnSet.setVisibility(View.GONE);
            teenModeIntroBtnClose.setVisibility(View.VISIBLE);
        }
    }

    public void initListener(){
        ivBack.setOnClickListener(this);
        teenModeIntroBtnSet.setOnClickListener(this);
        teenModeIntroBtnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that FastClickUtil reports as too quick are ignored.
        if (FastClickUtil.isFastClick()){
            return;
        }
        int i = view.getId();
        if (i == R.id.iv_back) {
            if (mTeenagersInfo != null && !mTeenagersInfo.isOpen){
                IntentUtil.toTeenAgresActivity(this, mTeenagersInfo);
            }
            finish();

        } else if (i == R.id.teen_mode_intro_btn_set) {
            // Both buttons lead to the same IntentUtil call with the current info; the password
            // screen decides its mode from isOpen.
            IntentUtil.toTeenAgresSetActivity(this, mTeenagersInfo);

        } else if (i == R.id.teen_mode_intro_btn_close) {
            IntentUtil.toTeenAgresSetActivity(this, mTeenagersInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2000){
            mTeenagersInfo = data.getParcelableExtra(TeenagersInfo.class.getName());
            if (!mTeenagersInfo.isOpen){
                teenModeIntroBtnSet.setVisibility(View.GONE);
                teenModeIntroBtnClose.setVisibility(View.VISIBLE);
            }else {
                teenModeIntroBtnSet.setVisibility(View.VISIBLE);
                teenModeIntroBtnClose.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (!mTeenagersInfo.isOpen){
                IntentUtil.toTeenAgresActivity(this, mTeenagersInfo);
            }
        }
        // The key is always passed on to the superclass, so the default back handling still runs
        // after the extra navigation.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ImmersionBar.with(this).destroy();
    }
}
