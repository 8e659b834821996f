/*
 * Variant of the web toolbar activity that lays its content out behind a transparent status bar.
 * When the intent supplies a background drawable, it also makes the toolbar and web view
 * transparent so that drawable shows through.
 */
package com.beltato.xylive.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.brabenex.khb.R;

public class WebToolbarWithBgActivity extends WebToolbarActivity {

    //背景图
    private int bgRes;

    private View toolbarRootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the layout the superclass set a moment earlier.
        setContentView(R.layout.base_web_fragment_withbg_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // These flags let the layout extend under the status bar, which is made transparent on
            // Lollipop and later.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initDataBeforView() {
        super.initDataBeforView();
        // 0 means no background, and the toolbar styling is then left unchanged.
        bgRes = getIntent().getIntExtra("webBgResIntentKey", 0);
    }

    @Override
    public void initView() {
        super.initView();
        if (bgRes != 0) {
            getToolbar().setBackgroundResource(R.color.transparent);
            toolbarRootView = findViewById(R.id.normalToolbarLayout);
            toolbarRootView.setBackgroundResource(R.color.transparent);
            // fitsSystemWindows pads the content so it does not sit under the transparent status
            // bar.
            toolbarHelper.getContentView().setFitsSystemWindows(true);
            toolbarHelper.getContentView().setBackgroundResource(bgRes);
            // A transparent web view lets the bgRes drawable behind it show.
            webView.setBackgroundColor(0);
            getTvLeft().setText("");
        }
    }

}
