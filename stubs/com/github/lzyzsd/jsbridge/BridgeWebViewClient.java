// Stands in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry:
// the WebViewClient half of the bridge. It puts the page's WebViewJavascriptBridge object in when a page
// has loaded, and takes the page's messages, which arrive as navigations to yy://message/<url-encoded JSON>.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BridgeWebViewClient extends WebViewClient {
    static final String MESSAGE_URL = "yy://message/";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // In this stub each message arrives alone in its URL; the library fetches a queued batch
        // instead.
        if (url != null && url.startsWith(MESSAGE_URL)) {
            try {
                webView.handleMessage(URLDecoder.decode(url.substring(MESSAGE_URL.length()), "UTF-8"));
            } catch (UnsupportedEncodingException ignored) {
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onBridgePageLoaded();
    }
}
