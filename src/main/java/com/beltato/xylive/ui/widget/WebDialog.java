/*
 * Full-screen in-app web page shown as a bottom-anchored dialog, with a title bar, a back button
 * and an optional right button that loads a second URL. showDialog keeps one static instance and
 * reuses it unless its activity is finishing or destroyed. Callers then call bind to set the title
 * and load the page, which needs the views Butter Knife binds in initView. The back key first
 * walks the WebView's history and closes the dialog only when there is nothing to go back to.
 * isDialogShowing is set by showDialog and cleared by dismiss.
 */
package com.beltato.xylive.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrezo.util.ScreenUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.widget.local.LocalWebView;
import com.beltato.xylive.widget.local.LocalWebViewConfig;
import com.brabenex.khb.R;

public class WebDialog extends BaseDialog {

    private static WebDialog mDialog;

    @Bind(R.id.aboutWebView)
    LocalWebView webView;
    @Bind(R.id.live_common_title_tv)
    TextView liveCommonTitleTv;
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.live_common_head)
    RelativeLayout liveCommonHead;
    @Bind(R.id.btn_right)
    ImageView btnRight;
    private Activity mActivity;
    private String mRightUrl;
    /**
     * volatile, so reads on other threads see the latest value written by showDialog or dismiss.
     */
    public static volatile boolean isDialogShowing;

    public WebDialog(Context context, int theme) {
        super(context, theme);
        // The cast requires an Activity; mActivity is passed to LocalWebViewConfig and checked in
        // showDialog. The one-argument constructor leaves it null.
        mActivity = (Activity) context;
    }

    public WebDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulls the bound view fields, so bind must not be called after the window is detached.
        ButterKnife.unbind(this);
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is the current screen width and the height fills the screen.
        params.width = ScreenUtil.getCurrentScreenWidth1(getContext());
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.f; // 去背景遮盖
        window.setAttributes(params);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // On KitKat and later the status bar is translucent and the content draws under it;
            // initView pads the title bar by the status bar height to make room.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    public WebDialog bind(String title, String url, String data) {
        // Dereferences views bound in initView, so bind is called only after show, as showDialog
        // does.
        liveCommonTitleTv.setText(title);
        btnBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_back_black_new, 0, 0, 0);
        webView.init(url, data, null);
        LocalWebViewConfig.initConfig(mActivity, webView);
        return this;
    }

    public WebDialog bind(String title, String url, String data, String rightUrl, int rIcon) {
        this.mRightUrl = rightUrl;
        // Shows the right button and stores its target URL before the common bind, so a tap on
        // btn_right loads rightUrl.
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setImageResource(rIcon);
        bind(title, url, data);
        return this;
    }

    public static WebDialog showDialog(Context context) {
        // A held dialog whose activity is finishing, or destroyed, is dropped without dismiss and
        // replaced. isDestroyed is checked only on API 17 and later, where it exists. Otherwise
        // the same instance is returned as is, without calling show again.
        if (mDialog != null && (mDialog.mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mDialog.mActivity.isDestroyed()))) {
            mDialog = null;
        }
        if (mDialog == null) {
            mDialog = new WebDialog(context, R.style.MyDialog);
            mDialog.show();
        }
        // Set even when an existing dialog is reused.
        isDialogShowing = true;
        return mDialog;
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the static slot so the next showDialog creates a new dialog.
        mDialog = null;
        isDialogShowing = false;
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.v_webview);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusHeight = ScreenUtil.getStatusHeight(BaseApplication.getInstance());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) liveCommonHead.getLayoutParams();
            // Grows the title bar by the status bar height and pads its top by the same amount,
            // keeping its content below the translucent status bar. For example, a 48 px bar with
            // a 24 px status bar becomes 72 px with 24 px of top padding. The cast requires the
            // head's parent to be a LinearLayout.
            layoutParams.height += statusHeight;
            liveCommonHead.setLayoutParams(layoutParams);
            liveCommonHead.setPadding(0, statusHeight, 0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigates within the page history first; only when canGoBack is false does the
        // default handling close the dialog.
        if (webView.canGoBack())
            webView.goBack();
        else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_right})
    void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            // Goes through the static dismissDialog, which dismisses whichever dialog mDialog
            // holds.
            dismissDialog();
        } else if (view.getId() == R.id.btn_right) {
            webView.loadUrl(mRightUrl);
        }
    }
}
