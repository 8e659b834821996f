/*
 * Shows a bottom-anchored, full-screen dialog hosting a web view that loads a given URL, keeping
 * the instance in a static field. showDialog dismisses any earlier instance, then creates and
 * shows a new one. initDataBeforView sizes the window, and initView binds views through the static
 * instance and starts loading. dismiss destroys the web view, unbinds views and clears the static
 * field. Back presses walk the web history before closing.
 */
package com.beltato.xylive.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.tools.utils.DisplayUtil;
import com.beltato.xylive.widget.local.LocalWebView;
import com.beltato.xylive.widget.local.LocalWebViewConfig;
import com.brabenex.khb.R;

/**
 * 说明：webview对话框
 */
public class WebDialog extends BaseDialog {
    private Activity mActivity;

    protected ViewGroup llRoot, llWebView;
    protected LocalWebView webView;

    protected String mLoadUrl;
    private String mErrorUrl;

    /**
     * Holds the dialog last shown by showDialog; cleared in dismiss.
     */
    protected static WebDialog mDialog;

    /**
     * 显示Dialog
     */
    public static WebDialog showDialog(Activity activity, String loadUrl, String errorUrl) {
        if (mDialog != null) {
            // dismiss destroys the old web view and clears mDialog, so a repeat call replaces the
            // dialog rather than stacking a second one.
            dismissDialog();
            mDialog = null;
        }
        if (mDialog == null) {
            mDialog = new WebDialog(activity, R.style.fullscreen_dialog, loadUrl, errorUrl);
            mDialog.show();
        }
        return mDialog;
    }

    public WebDialog setWebViewHeight(boolean enlarge) {
        // Converts 400 or 348 dp to pixels; the cast requires llWebView's parent to be a
        // RelativeLayout, and the static instance is returned for chaining.
        int height = DisplayUtil.dip2px(mActivity, enlarge ? 400 : 348);
        if (llWebView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llWebView.getLayoutParams();
            layoutParams.height = height;
        }
        return mDialog;
    }

    /**
     * 隐藏dialog
     */
    public static void dismissDialog() {
        try {
            if (mDialog != null && null != mDialog) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected WebDialog(Activity context, int theme, String loadUrl, String errorUrl) {
        super(context, theme);
        this.mActivity = context;
        this.mErrorUrl = errorUrl;
        this.mLoadUrl = loadUrl;
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        // Removing decor padding and using MATCH_PARENT lets the layout fill the screen edge to
        // edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        setContentView(getLayoutId());
        // Binds the static instance, so mDialog must already be assigned; showDialog assigns it
        // before calling show.
        ButterKnife.bind(mDialog);
        initWebView();
        // Tapping the root container closes the dialog.
        llRoot.setOnClickListener(view -> dismissDialog());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        if (mDialog != null) {
            // The web view is destroyed and views unbound before super.dismiss; afterwards mDialog
            // is null, so later dismissDialog calls do nothing.
            mDialog.destroyWebView();
            ButterKnife.unbind(mDialog);
            mDialog = null;
        }
        super.dismiss();
    }

    /**
     * 初始化webView
     */
    protected void initWebView() {
        // JavaScript is enabled before the shared config is applied and the URL is loaded, with
        // mErrorUrl passed to init.
        webView.getSettings().setJavaScriptEnabled(true);
        LocalWebViewConfig.initConfig(mActivity, webView);
        webView.init(mLoadUrl, mErrorUrl, null);
    }

    private void destroyWebView() {
        webView.clearHistory();
        webView.destroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web history first and closes the dialog only when there is no
        // page to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    protected int getLayoutId() {
        return R.layout.dialog_web;
    }
}
