package com.beltato.xylive.widget.local;

import android.os.Bundle;

/**
 * Base of screens opened with a shared-element transition from a list: creation runs initView
 * (which sets the layout), initTranName (names the shared views), initListener and initData;
 * closeActivity plays the transition back.
 */
public abstract class LopActivity extends LocalActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView sets the layout, so it must run before initTranName names the shared views
        // within it.
        initView();
        initTranName();
        initListener();
        initData();
    }

    public abstract void initView();

    public abstract void initTranName();

    public abstract void initListener();

    public abstract void initData();

    public void closeActivity() {
        supportFinishAfterTransition();
    }
}
