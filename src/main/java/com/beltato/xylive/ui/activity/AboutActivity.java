/*
 * Shows the About page in a local web view inside a toolbar screen. The URL is built from the
 * about address and the logged-in user's info. The hardware back button and the toolbar back
 * control both step back through web history before closing the screen. While the activity exists
 * it is registered on the default EventBus, so a SetTitleEvent can change the toolbar title.
 */
package com.beltato.xylive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpDomainHelp;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.ui.views.help.ToolbarFactory;
import com.beltato.xylive.widget.base.activity.BaseToolbarActivity;
import com.beltato.xylive.widget.local.LocalWebView;
import com.beltato.xylive.widget.local.LocalWebViewConfig;
import com.brabenex.khb.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutActivity extends BaseToolbarActivity {
    LocalWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity_layout);
        // Paired with the unregister in onDestroy, so the bus does not keep delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initToolbarFunction() {
        ToolbarFactory.initLeftBackToolbar(this, getString(R.string.back), getString(R.string.about), onBackClick);
    }

    @Override
    public void initDataBeforView() {

    }


    @Override
    protected int getToolbarInflateLayout() {
        return R.layout.normal_toolbar_layout;
    }

    // 标题栏-点击返回按钮监听
    private View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    @Override
    public void onBackPressed() {

        // webView is only non-null once ButterKnife.bind in initView has run.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Binding must come first, because webView stays null until ButterKnife.bind sets it. init
        // then receives the full user URL, the bare about URL and null; the config is applied
        // after loading starts.
        webView.init(HttpUtil.getWebUrl(HttpDomainHelp.ABOUT_URL, MxtLoginManager.getInstance().getUserInfo()), HttpDomainHelp.ABOUT_URL, null);
        LocalWebViewConfig.initConfig(this, webView);
    }

    /**
     * Delivered on the main thread because it changes the title TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTitleEvent(Event.SetTitleEvent event) {
        TextView titleTxt = findViewById(R.id.titleCenterText);
        titleTxt.setText(event.title);
    }

}
