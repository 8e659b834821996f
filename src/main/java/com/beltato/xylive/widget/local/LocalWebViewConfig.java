/*
 * Exposes a JsCallAndroid bridge to page scripts under the global name JsCall, either with or
 * without the hosting activity.
 */
package com.beltato.xylive.widget.local;

import android.app.Activity;
import android.webkit.WebView;

import com.beltato.xylive.tools.jscall.JsCallAndroid;

public class LocalWebViewConfig {

    /**
     * The bridge gets the activity and the web view; an injected object becomes visible to scripts
     * only after the page next loads.
     */
    public static void initConfig(Activity mActivity, WebView mWebView) {
        //设置支持js和jsAPI
        mWebView.addJavascriptInterface(new JsCallAndroid(mActivity, mWebView), "JsCall");
    }

    /**
     * The bridge is built without an activity or web view.
     */
    public static void initConfig(WebView mWebView) {
        //设置支持js和jsAPI
        mWebView.addJavascriptInterface(new JsCallAndroid(), "JsCall");
    }
}
