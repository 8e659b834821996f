package com.beltato.xylive.function.teen;

import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.bean.teen.TeenagersInfo;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

/**
 * Lock screen while teen mode is on: the app is closed to the user until the guardian turns the mode off
 * (intro screen, then the password screen).
 */
public class TeenagresActivity extends LocalActivity implements View.OnClickListener {

    private TeenagersInfo mTeenagersInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarAlpha(0.0f).statusBarDarkFont(true).init();
        setContentView(R.layout.teen_mode_lock);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        mTeenagersInfo = getIntent().getParcelableExtra(TeenagersInfo.class.getName());
        findViewById(R.id.teen_mode_lock_btn_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.teen_mode_lock_btn_close) {
            IntentUtil.toTeenAgresInfoActivity(this, mTeenagersInfo);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Locked: back does not lead past this screen.
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }
}
