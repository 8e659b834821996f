/*
 * Shows a web page in a LocalWebView with only a back button, driven by WebviewPresenter through
 * the WebviewContract.View getters. onCreate reads the title, page URL, error URL, pay flag and
 * live-room data from the intent. It then binds the views and has the presenter subscribe and set
 * up the web view. A back press first brings a live-room task forward, then walks the page
 * history, exits, or follows the presenter's left-button info. Activity results and an EventBus
 * event trigger further loads in the same web view.
 */
package com.beltato.xylive.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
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
import com.beltato.xylive.widget.local.LocalActivity;
import com.beltato.xylive.widget.local.LocalWebView;
import com.beltato.xylive.widget.local.LocalWebViewSwipeRefreshLayout;
import com.brabenex.khb.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebOnlyBackActivity extends LocalActivity implements WebviewContract.View{

    protected LocalWebView webView;


    protected LocalWebViewSwipeRefreshLayout refreshLayout;


    protected LiveRoomRightInfo liveRoomRight;
    protected LiveRoomEnterResultInfo liveRoomEnterResultInfo;
    protected String errorUrl;
    protected String titleStr;
    protected String webUrl;
    protected boolean isPayCallBack;
    /**
     * Set only in initDataBeforView, for a few titles, and reported through isRefreshable.
     */
    protected  boolean refreshEnable=false;
    WebviewContract.Presenter presenter;

    protected ImageView ivBack;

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

    /**
     * This screen has no chat input, tab menu or separate title views, so these getters return
     * null.
     */
    @Override
    public ChatSendMsgView getZoneInputView() {
        return null;
    }

    @Override
    public TextView getTvTitle() {
        return null;
    }

    @Override
    public RecyclerView getTabMenu() {
        return null;
    }

    @Override
    public TextView getTvLeft() {
        return null;
    }

    @Override
    public TextView getTvRightTitle() {
        return null;
    }

    @Override
    public String getTitleStr() {
        return  titleStr;
    }

    @Override
    public void setTitleStr(String title) {
        titleStr=title;

    }

    @Override
    public void onBackPressed() {
        //将直播页面所在的任务移到前台
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // getRunningTasks lists tasks most recent first; on Android 5.0 and later it reports
            // only the caller's own tasks. The first task whose base activity is
            // LiveVerticalActivity is moved to the front, and the loop stops there. This runs on
            // every back press, before the page itself is handled.
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(Integer.MAX_VALUE);
            if (list != null && !list.isEmpty()) {
                for (ActivityManager.RunningTaskInfo appTask : list) {
                    ComponentName componentName=appTask.baseActivity;
                    if (componentName != null && TextUtils.equals(LiveVerticalActivity.class.getName(), componentName.getClassName())) {
                        activityManager.moveTaskToFront(appTask.id, ActivityManager.MOVE_TASK_NO_USER_ACTION);
                        break;
                    }
                }
            }
        }
        // Without left-button info, back follows the browser history, except on the pages below,
        // which exit at once. For example, a URL containing "UserCenter/UserM?Data=" finishes the
        // screen even when there is history.
        if (presenter.getmLeftInfo() == null) {
            String url = webView.getUrl();
            if (!TextUtils.isEmpty(url) && url.contains("https://mclient.alipay.com/cashier/mobilepay.htm?alipay")) {//支付宝收银台页面直接退出
                super.onBackPressed();
                return;
            }
            if (!TextUtils.isEmpty(url) && url.contains("UserCenter/UserM?Data=")) {//个人首页直接退出
                super.onBackPressed();
                return;
            }
            if (!TextUtils.isEmpty(url) && url.contains("/UserAuth/PhoneCodeAuth?Data=")) {//手机验证页面直接退出
                super.onBackPressed();
                return;
            }

            // If the page has history it steps back one entry; otherwise the screen finishes.
            if (webView.canGoBack()) {
                webView.goBack();
            } else  {
                super.onBackPressed();
            }
        } else {
            // With left-button info, its type decides the action. Types 101 and 1 load the URL
            // parsed from its json and keep the screen open. Type 100 and every other type finish
            // it.
            if (presenter.getmLeftInfo().type == 101) {
                if (!StringUtil.isEmpty(presenter.getmLeftInfo().json)) {
                    WebViewInfo result = JsonUtil.parsData(presenter.getmLeftInfo().json, WebViewInfo.class);
                    if (result != null) {
                        webView.loadUrl(result.url);
                    }
                }
            } else if (presenter.getmLeftInfo().type == 1) {
                // Unlike type 101, the json is not checked for emptiness here. When parsing yields
                // null, the back press does nothing.
                WebViewInfo result = JsonUtil.parsData(presenter.getmLeftInfo().json, WebViewInfo.class);
                if (result == null) {
                    return;
                }
                String uri = result.url;
                getLocalWebView().loadUrl(uri);
            } else if (presenter.getmLeftInfo().type == 100) {
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initView, because binding needs the layout. ivBack only
        // exists after initView has bound it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_web_only_back_fragment_layout);
        initDataBeforView();
        initView();
        ivBack.setOnClickListener(onBackClick);
    }
    /**
     * Held as a field so it exists before onCreate attaches it to ivBack. Tapping the icon runs
     * the same logic as the system back key.
     */
    protected View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    public void initDataBeforView() {
        titleStr = getIntent().getStringExtra("webTitleIntentKey");
        webUrl = getIntent().getStringExtra("webLoadUrlIntentKey");
        errorUrl = getIntent().getStringExtra("webLoadErrorUrlIntentKey");
        // Defaults to true when the caller omits the flag.
        isPayCallBack = getIntent().getBooleanExtra("web_load_pay_call_back", true);

        liveRoomRight = getIntent().getParcelableExtra(LiveRoomRightInfo.class.getName());
        liveRoomEnterResultInfo = getIntent().getParcelableExtra(LiveRoomEnterResultInfo.class.getName());
        // Pull-to-refresh is on only when the title equals the attention, new-family or
        // official-new string resource. A null title or any other title leaves it off.
        if (titleStr != null && (titleStr.equals(getString(R.string.attention))||titleStr.equals(getString(R.string.text_live_new_family))||titleStr.equals(getString(R.string.text_official_new)))) {
            refreshEnable=true;
        }
        else refreshEnable=false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void initView() {
        ButterKnife.bind(this);
        // The presenter is created after binding, so the bound views are in place before subscribe
        // and initWebView run.
        presenter = new WebviewPresenter(this);
        presenter.subscribe();
        presenter.initWebView();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors initView: unsubscribe pairs with subscribe, and the presenter's own cleanup
        // follows.
        presenter.unsubscribe();
        presenter.onDestroy();
    }


    /**
     * Runs on the main thread, which calls into WebView require. It logs the event text and
     * answers by calling the page's set_ui_change function.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusTest(Event.WebViewTestEvent event) {
        CLog.d(WebOnlyBackActivity.class.getSimpleName(), "JS调用android：内容--->" + event.str);
        webView.loadUrl("javascript:set_ui_change(android端发送数据成功)");
    }

    @Override
    public LocalWebViewSwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UMManager first, whatever its code. Only RESULT_OK results are
        // handled further.
        UMManager.getInstance().onActivityResult(this,requestCode,resultCode,data);
        if(resultCode==RESULT_OK){
            if(requestCode==1) {
                // Both flags default to false when the result omits them. If canLive is true, the
                // screen is finished.
                boolean success = data.getBooleanExtra("isSuccess", false);
                boolean canLive = data.getBooleanExtra("canLive", false);
                if(canLive)this.finish();
                // Replaces the web view's client with one that clears the history each time a page
                // finishes. As a result, back cannot return to pages shown before the result URL.
                webView.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // 清除历史
                        view.clearHistory();
                    }
                });
                TextView textView=(TextView) findViewById(R.id.titleRightText);
                textView.setVisibility(View.GONE);
                if(success){
                    // Loads the auth result URL built from the logged-in user's info.
                    String url = HttpUtil.getUserAuthResultUrl(MxtLoginManager.getInstance().getUserInfo());
                    webView.loadUrl(url);
                }else{
                    String url = HttpUtil.getUserAuthResultUrl(MxtLoginManager.getInstance().getUserInfo());
                    webView.loadUrl(url);
                }

            }
            else if(requestCode==101){
                // An OK result with request code 101 reloads the current page.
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
}
