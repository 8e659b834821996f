package com.beltato.xylive.ui.activity;

import android.os.Bundle;

import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.ui.widget.WebViewActivity;

/**
 * The help centre: the help H5 page (the same page "帮助中心" in the mine tab opens) in the app's web screen.
 */
public class HelpActivity extends WebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", HttpUtil.getAppH5Url(EAppURLType.E_HELP_PAGE.getValue()));
        getIntent().putExtra("title", "帮助中心");
        super.onCreate(savedInstanceState);
    }
}
