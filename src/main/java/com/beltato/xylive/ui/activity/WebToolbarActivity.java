/*
 * Shows a web page in a toolbar activity whose URL, error URL, title and flags come from intent
 * extras read in initDataBeforView. initView then binds the views, creates a WebviewPresenter over
 * this activity, registers it for events and sets up the web view. The presenter reads back this
 * activity's state through the WebviewContract.View getters. The new-nob styling in initView and
 * the refresh flag depend on fields that initDataBeforView sets, so that method has to run first.
 * Back presses are routed by the presenter's left info or the web history. Results from other
 * activities can reload the page or swap in the user auth result page.
 */
package com.beltato.xylive.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.bean.LiveRoomRightInfo;
import com.beltato.xylive.bean.WebViewInfo;
import com.beltato.xylive.bean.respone.LiveRoomEnterResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.chat.ChatSendMsgView;
import com.beltato.xylive.function.live.reset.LiveVerticalActivity;
import com.beltato.xylive.function.web.WebviewContract;
import com.beltato.xylive.function.web.WebviewPresenter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.ui.views.help.ToolbarFactory;
import com.beltato.xylive.widget.base.activity.BaseToolbarActivity;
import com.beltato.xylive.widget.local.LocalWebView;
import com.beltato.xylive.widget.local.LocalWebViewSwipeRefreshLayout;
import com.brabenex.khb.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <br>类描述:webview
 */
public class WebToolbarActivity extends BaseToolbarActivity implements WebviewContract.View{

    /**
     * Set by ButterKnife.bind in initView from R.id.baseWebView. It is null before that call and
     * again after unbind.
     */
    protected LocalWebView webView;

    protected LocalWebViewSwipeRefreshLayout refreshLayout;

    /**
     * Created in initView. onBackPressed and onDestroy dereference it without a null check, so
     * both assume initView has already run.
     */
    WebviewContract.Presenter presenter;

    private TextView tvTitle, tvRightTitle, tvLeftTitle;
    private RelativeLayout toolbarBg;

    protected String titleStr;
    protected String webUrl;//加载的url
    protected String errorUrl;//加载错误的url
    /**
     * Recomputed in initDataBeforView from the title. The presenter reads it through
     * isRefreshable.
     */
    protected boolean refreshEnable = false;
    /**
     * Defaults to true when the intent lacks the extra.
     */
    protected boolean isPayCallBack;
    protected boolean isNewNob;//是否为新贵族

    protected LiveRoomRightInfo liveRoomRight;
    protected LiveRoomEnterResultInfo liveRoomEnterResultInfo;

    @Override
    public TextView getTvTitle() {
        return tvTitle;
    }

    @Override
    public TextView getTvRightTitle() {
        return tvRightTitle;
    }

    @Override
    public TextView getTvLeft() {
        return tvLeftTitle;
    }

    @Override
    public boolean isRefreshable() {
        return refreshEnable;
    }

    @Override
    public String getLoadUrl() {
        return webUrl;
    }

    @Override
    public String getErrUrl() {
        return errorUrl;
    }

    @Override
    public LiveRoomRightInfo getLiveRoomRight() {
        return liveRoomRight;
    }

    @Override
    public LiveRoomEnterResultInfo getLiveRoomEnterResultInfo() {
        return liveRoomEnterResultInfo;
    }

    @Override
    public String getTitleStr() {
        return titleStr;
    }

    @Override
    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    /**
     * 重写返回
     */
    @Override
    public void onBackPressed() {
        // If some running task has LiveVerticalActivity as its base, the first such task is moved
        // to the front. Handling then carries on below, because moving the task does not end this
        // method.
        ActivityManager am = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(Integer.MAX_VALUE);
            if (taskList != null && !taskList.isEmpty()) {
                for (ActivityManager.RunningTaskInfo task : taskList) {
                    if (task.baseActivity != null && TextUtils.equals(LiveVerticalActivity.class.getName(), task.baseActivity.getClassName())) {
                        am.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);
                        break;
                    }
                }
            }
        }
        // With no left info, a few page URLs close the activity at once instead of stepping back
        // through the web history.
        if (presenter.getmLeftInfo() == null) {
            String webUrl = webView.getUrl();
            if (!TextUtils.isEmpty(webUrl)) {
                // On the payment cashier page, back finishes the activity instead of returning to
                // the page that opened it.
                if (webUrl.contains("https://mclient.alipay.com/cashier/mobilepay.htm?alipay")) {
                    super.onBackPressed();
                    return;
                }

                // The user center page also exits directly.
                if (webUrl.contains("UserCenter/UserM?Data=")) {
                    super.onBackPressed();
                    return;
                }
                if (webUrl.contains("/UserAuth/PhoneCodeAuth?Data=")) {//手机验证不能返回,直接返回
                    super.onBackPressed();
                    return;
                }
            }
            // Example: after loading page A and then B, the first back returns to A. A second back
            // finds no history and finishes the activity.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } else if (presenter.getmLeftInfo().type == 101) {
            // For type 101 the json holds a WebViewInfo whose url is loaded in place. If the json
            // is empty or fails to parse, nothing happens and the activity stays open.
            if (!StringUtil.isEmpty(presenter.getmLeftInfo().json)) {
                WebViewInfo webViewInfo = JsonUtil.parsData(presenter.getmLeftInfo().json, WebViewInfo.class);
                if (webViewInfo != null) {
                    webView.loadUrl(webViewInfo.url);
                }
            }
        } else if (presenter.getmLeftInfo().type == 1) {
            // Type 1 parses without an emptiness check. A null result only returns, so the back
            // press is swallowed.
            WebViewInfo webViewInfo = JsonUtil.parsData(presenter.getmLeftInfo().json, WebViewInfo.class);
            if (webViewInfo == null) return;

            String url = webViewInfo.url;
            getLocalWebView().loadUrl(url);

        } else if (presenter.getmLeftInfo().type == 100) {
            // Type 100 and every other type simply finish through the base class.
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_web_fragment_layout);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    protected int getToolbarInflateLayout() {
        return R.layout.normal_toolbar_layout;
    }

    @Override
    protected void initToolbarFunction() {
        // Sets up the default back toolbar first. When isNewNob is set, it is initialised again
        // with the brown back icon and the FAQ icon, on top of the default.
        ToolbarFactory.initLeftBackToolbar(this, "", titleStr, onBackClick);
        if (isNewNob) {//新贵族逻辑
            ToolbarFactory.initLeftBackAndRightOnlyResToolbar(this, R.drawable.ic_larp_back_brown, titleStr, R.drawable.ic_larp_faq, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Sends the toolbar back tap through onBackPressed, so it gets the same task switching and URL
     * handling as the hardware back key.
     */
    protected View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    };

    @Override
    public void initDataBeforView() {
        // Missing string extras come back as null.
        titleStr = getIntent().getStringExtra("webTitleIntentKey");
        webUrl = getIntent().getStringExtra("webLoadUrlIntentKey");
        errorUrl = getIntent().getStringExtra("webLoadErrorUrlIntentKey");
        isPayCallBack = getIntent().getBooleanExtra("web_load_pay_call_back", true);
        isNewNob = getIntent().getBooleanExtra("web_new_nob", false);

        // The parcelable extras are keyed by the class name and are null if the caller did not
        // attach them.
        liveRoomRight = getIntent().getParcelableExtra(LiveRoomRightInfo.class.getName());
        liveRoomEnterResultInfo = getIntent().getParcelableExtra(LiveRoomEnterResultInfo.class.getName());
        // titleStr comes straight from the intent, so it is null when the intent lacks the title
        // extra.
        if (TextUtils.equals(titleStr, getString(R.string.attention)) || TextUtils.equals(titleStr, getString(R.string.text_live_new_family)) || TextUtils.equals(titleStr, getString(R.string.text_official_new))) {
            // Refresh is enabled only when the title equals one of the three string resources.
            // TextUtils.equals treats a null title as unequal, so a missing title leaves
            // refreshEnable false.
            refreshEnable = true;
        } else {
            refreshEnable = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        // Binding runs first, so webView and refreshLayout are set before the presenter is created
        // and initWebView runs.
        ButterKnife.bind(this);
        presenter = new WebviewPresenter(this);
        tvTitle = findViewById(R.id.titleCenterText);
        tvRightTitle = findViewById(R.id.titleRightText);
        tvLeftTitle = findViewById(R.id.titleLeftText);
        toolbarBg = findViewById(R.id.normalToolbarLayout);
        presenter.subscribe();//注册eventbus
        presenter.initWebView();
        // New-nob mode overrides the toolbar title text and paints both the toolbar and its root
        // layout dark.
        if (isNewNob) {
            tvTitle.setText("我的贵族等级");
            tvTitle.setTextColor(Color.parseColor("#c9af83"));
            getToolbar().setBackgroundColor(Color.parseColor("#131313"));
            toolbarBg.setBackgroundColor(Color.parseColor("#131313"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the subscribe in initView.
        presenter.unsubscribe();//取消注册eventbus
        presenter.onDestroy();
    }

    /**
     * JS调用Android 方法一
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusTest(Event.WebViewTestEvent event) {
        // Delivered on the main thread, where the WebView must be used. The javascript: URL runs
        // set_ui_change inside the current page instead of navigating away.
        CLog.d(WebToolbarActivity.class.getSimpleName(), "JS调用android：内容--->" + event.str);
        webView.loadUrl("javascript:set_ui_change(android端发送数据成功)");
    }

    @Override
    public LocalWebViewSwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMManager sees every result, whatever the request or result code, before this activity's
        // own handling.
        UMManager.getInstance().onActivityResult(this, requestCode, resultCode, data);

        // Cancelled or failed results are ignored here.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                boolean canLive = data.getBooleanExtra("canLive", false);
                // finish() does not return, so the page below is still swapped even when canLive
                // is true.
                if (canLive) {
                    this.finish();
                }
                // Replaces the current WebViewClient with one that clears the history after each
                // page finishes. Back then finds no history and closes the activity instead of
                // returning to earlier pages.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        view.clearHistory();
                    }
                });

                // Hides the right-hand title text once the result comes back.
                TextView tv = (TextView) this.findViewById(R.id.titleRightText);
                tv.setVisibility(View.GONE);
                if (isSuccess) {
                    // The URL is built from the logged-in user's info held by MxtLoginManager.
                    String generateUserAuthResultUrl = HttpUtil.getUserAuthResultUrl(MxtLoginManager.getInstance().getUserInfo());
                    webView.loadUrl(generateUserAuthResultUrl);
                } else {
                    String generateUserAuthResultUrl = HttpUtil.getUserAuthResultUrl(MxtLoginManager.getInstance().getUserInfo());
                    webView.loadUrl(generateUserAuthResultUrl);
                }
            } else if (requestCode == 101) {
                // Request 101 only reloads the current page.
                webView.reload();
            }
        }
    }

    @Override
    public LocalWebView getLocalWebView() {
        return webView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getTabMenu() {
        // This screen has no tab menu or chat input, so the contract gets null for both.
        return null;
    }

    @Override
    public ChatSendMsgView getZoneInputView() {
        return null;
    }

}
