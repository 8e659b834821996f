/*
 * A WebView base that mirrors page loading into a LoadViewHelper. Its WebViewClient calls
 * onLoadStart when a page starts and onLoadSuccess when it finishes without a main-frame error. On
 * a main-frame error it either loads the error page or calls onLoadFailed. Subclasses supply early
 * setup in initDataBeforView, called from every constructor, and the state views through
 * getLocalLoadHelper. init stores the two addresses and starts the load.
 */
package com.zalrezo.widget.webView;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalrezo.util.StringUtil;
import com.zalrezo.widget.help.LoadViewHelper;
import com.zalrezo.widget.inf.IloadViewResult;

import java.util.Map;

/**
 * 网页 View：开启 js，加载中、失败、空时在自己的位置上显示 getLocalLoadHelper 给的 View；
 * 主页面加载失败且有错误页地址时改加载错误页
 */
public abstract class DefualtWebView extends WebView implements IloadViewResult {

    private String mLoadUrl;

    private String mErrorUrl;

    private LoadViewHelper mLoadViewHelper;

    private boolean mLoadFailed;

    public DefualtWebView(Context context) {
        super(context);
        initWebView();
    }

    public DefualtWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public DefualtWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView();
    }

    /**
     * initDataBeforView runs inside this class's constructor. Field initialisers declared in a
     * subclass have therefore not run yet when it is called.
     */
    private void initWebView() {
        initDataBeforView();
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Reset at each page start, so a failure from an earlier load does not suppress
                // onLoadSuccess for this one.
                mLoadFailed = false;
                onLoadStart();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can also follow a failed load; the flag keeps the content view
                // from covering the failed state.
                if (!mLoadFailed) {
                    onLoadSuccess();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors in subresources such as images or scripts leave the shown state alone;
                // only the main document decides failure.
                if (!request.isForMainFrame()) {
                    return;
                }
                mLoadFailed = true;
                String failingUrl = request.getUrl().toString();
                // Comparing against the failing URL stops a broken error page from reloading
                // itself endlessly: if the error page itself fails, the failed view is shown
                // instead.
                if (!StringUtil.isEmpty(mErrorUrl) && !mErrorUrl.equals(failingUrl)) {
                    loadUrl(mErrorUrl);
                } else {
                    onLoadFailed();
                }
            }
        });
    }

    /**
     * 设置布局前的准备，构造时调用
     */
    public abstract void initDataBeforView();

    /**
     * 加载中、失败、空三种状态的 View
     */
    public abstract LoadViewHelper.ILoadHelper getLocalLoadHelper();

    /**
     * @param loadUrl 加载的地址
     * @param errorUrl 加载失败时改加载的地址，可为空
     * @param headers 附加请求头，可为 null
     */
    public void init(String loadUrl, String errorUrl, Map<String, String> headers) {
        this.mLoadUrl = loadUrl;
        this.mErrorUrl = errorUrl;
        // An empty address still records both addresses but loads nothing, so no state view is
        // shown.
        if (StringUtil.isEmpty(mLoadUrl)) {
            return;
        }
        if (headers == null) {
            loadUrl(mLoadUrl);
        } else {
            loadUrl(mLoadUrl, headers);
        }
    }

    /**
     * Created on first use rather than in the constructor, so getLocalLoadHelper is first called
     * at the first state change, after construction has finished.
     */
    private LoadViewHelper getLoadViewHelper() {
        if (mLoadViewHelper == null) {
            mLoadViewHelper = new LoadViewHelper(getLocalLoadHelper());
        }
        return mLoadViewHelper;
    }

    @Override
    public void onLoadStart() {
        getLoadViewHelper().showLoading();
    }

    @Override
    public void onLoadSuccess() {
        getLoadViewHelper().showContent();
    }

    @Override
    public void onLoadFailed() {
        getLoadViewHelper().showFailed();
    }

    @Override
    public void onLoadEmpty() {
        getLoadViewHelper().showEmpty();
    }

    @Override
    public void onLoadComplete() {
        getLoadViewHelper().showContent();
    }
}
