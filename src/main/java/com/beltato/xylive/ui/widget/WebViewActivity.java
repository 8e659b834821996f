/*
 * Hosts an in-app web page under a title bar, loading the URL from the launching intent through an
 * AgentWeb instance built on a BridgeWebView. Pages talk to the app through one JS bridge handler,
 * "XYNewJSCall". Its JSON message picks an action by its "name" field and reads arguments from its
 * "param" string. Actions can sign data, copy text, restyle or rewrite the title bar, open other
 * screens, download an image or close this screen. Title-bar state sent by the page is kept in
 * leftInfo and decides what the back button does, and the activity forwards resume, pause and
 * destroy to AgentWeb's web lifecycle.
 */
package com.beltato.xylive.ui.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.MD5Util;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.beltato.download.kernel.BaseDownloadInfo;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.WebViewInfo;
import com.beltato.xylive.bean.WebViewTitleInfo;
import com.beltato.xylive.bean.WebViewTotalInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.menum.EAppMd5Type;
import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.AppointmentInfoRespInfo;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.tools.download.DownloadModel;
import com.beltato.xylive.tools.download.ImgDownloadCallBackImpl;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.SignUtil;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Expects the page URL in the "url" extra and an optional "title" extra; both getInstance
 * overloads start it from the given Context.
 */
public class WebViewActivity extends LocalActivity implements View.OnClickListener {

    private TextView mRightTitle;
    private TextView mLeftTitle;
    /**
     * Title bar container whose background setNavBackgroundColor changes.
     */
    private FrameLayout mVgTitle;
    private TextView mTvTitle;
    private AgentWeb mAgentWeb;
    private CallBackFunction mCallBackFunction;
    /**
     * Left-button description last sent by UpdateWebViewEvent; it stays null until then, and while
     * it is null the back button walks the WebView history.
     */
    private WebViewTitleInfo leftInfo;
    /**
     * Start URL from the intent, cached by getUrl; onBackPressed compares it with preset H5
     * prefixes even after the page has navigated elsewhere.
     */
    private String url;

    /**
     * Starts this screen with only a URL, so initData sets the title from an absent "title" extra.
     */
    public static void getInstance(Context mContext, String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    public static void getInstance(Context mContext, String url, String title) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    /**
     * Created in initView and handed to AgentWeb as its WebView, so bridge handlers, lifecycle
     * calls and back navigation all act on this one instance.
     */
    private BridgeWebView mBridgeWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // initView must run first because it creates mBridgeWebView and the title views that
        // initData and its bridge handler use.
        initView();

        initData();
    }

    @Override
    public void onClick(View v) {
        // Tapping the left title goes through onBackPressed, so it obeys the same leftInfo rules
        // as the system back action.
        if (v.getId() == R.id.tv_left_title) {
            onBackPressed();
        }
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        mTvTitle.setText(title);
        initregisterHandler();
        mLeftTitle.setOnClickListener(this);

    }

    /**
     * 初始化view
     */
    private void initView() {
        mVgTitle = (FrameLayout) findViewById(R.id.vg_title);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mLeftTitle = (TextView) findViewById(R.id.tv_left_title);
        mRightTitle = (TextView) findViewById(R.id.tv_right_title);

        // The bridge view is built here rather than by AgentWeb so that the same instance can
        // carry the JS bridge; setWebView below hands it over.
        mBridgeWebView = new BridgeWebView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Builds the web container inside vg_content with no progress indicator, the settings from
        // getSettings, the bridge-aware client and strict security checking, then starts loading
        // the intent's URL right away.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.vg_content), layoutParams)
                .closeIndicator()
                .setAgentWebWebSettings(getSettings())
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(mWebChromeClient)
                .setWebView(mBridgeWebView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    private String getUrl() {
        // Side effect: it also stores the URL in the url field, which onBackPressed reads later.
        url = getIntent().getStringExtra("url");
        return url;
    }

    public IAgentWebSettings getSettings() {
        // Returns settings with AgentWeb's defaults; the override only keeps the AgentWeb passed
        // in at binding time, in a field that shadows the outer mAgentWeb.
        return new AbsAgentWebSettings() {
            private AgentWeb mAgentWeb;

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }
        };
    }

    private WebViewClient getWebViewClient() {
        // Wraps AgentWeb's client around a BridgeWebViewClient so that the bridge sees URL loads
        // and page finishes that AgentWeb would otherwise receive alone.
        return new com.just.agentweb.WebViewClient() {
            BridgeWebViewClient mBridgeWebViewClient = new BridgeWebViewClient(mBridgeWebView);

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Older callback: the bridge alone decides whether the URL is handled.
                return mBridgeWebViewClient.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // URLs the bridge claims are consumed here; every other URL falls through to
                // AgentWeb's default handling.
                if (mBridgeWebViewClient.shouldOverrideUrlLoading(view, request.getUrl().toString())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bridge client sees the finish after AgentWeb's own processing and before the
                // activity hook runs.
                mBridgeWebViewClient.onPageFinished(view, url);
                WebViewActivity.this.onPageFinished();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

        };
    }

    /**
     * Called after each page finish; it does nothing in this class, and subclasses may override
     * it.
     */
    protected void onPageFinished() {

    }

    @Override
    protected void onStart() {
        // Notifies the page through the bridge each time the screen becomes visible; the page's
        // reply is ignored.
        mBridgeWebView.callHandler("onPageShowCallback", null, new CallBackFunction() {
            @Override
            public void onCallBack(String s) {
            }
        });
        super.onStart();
    }

    @Override
    public void onResume() {
        // Resumes the web view through AgentWeb before the activity's own resume; onPause mirrors
        // this order.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    private void initregisterHandler() {

        // This is the single entry point for page calls. The data is a JSON object such as
        // {"name":"setTitle","param":"{\"text\":\"Hi\"}"}, where param is itself a JSON string for
        // most actions. Unknown names are ignored. A missing key or bad JSON throws JSONException,
        // which is only printed, so the page gets no callback.
        mBridgeWebView.registerHandler("XYNewJSCall", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject mJSONObject = new JSONObject(data);
                    String name = mJSONObject.getString("name");
                    CLog.ee("registerHandler", "conte：：" + data);
                    if (name.equals("enCode")) {
                        String param = mJSONObject.getString("param");
                        // A page passing isTrustedPage gets the signed payload from
                        // initData(String); any other page receives an empty string.
                        function.onCallBack(isTrustedPage() ? initData(param) : "");
                    } else if (name.equals("copyText")) {
                        String param = mJSONObject.getString("param");
                        JSONObject jsonObject = new JSONObject(param);
                        // The clipboard receives the "text" field of param; no reply goes back to
                        // the page.
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cmb.setText(jsonObject.getString("text"));

                    } else if (name.equals("deCode")) {
                        String param = mJSONObject.getString("param");
                        // Decodes param through SignUtil and returns the result to the page in the
                        // callback.
                        function.onCallBack(SignUtil.decode(param));
                    } else if (name.equals("setNavBarColor")) {
                        // Here param is a JSON string with bgColor and tintColor, parsed by
                        // setNavBackgroundColor.
                        setNavBackgroundColor(mJSONObject.getString("param"));
                    } else if (name.equals("getUserInfo")) {
                        // User info is serialized to JSON only when the page passes isTrustedPage
                        // and a user is logged in; otherwise the page gets an empty string.
                        if (isTrustedPage() && MxtLoginManager.getInstance().isLogin()) {
                            function.onCallBack(JsonUtil.objectToString(MxtLoginManager.getInstance().getUserInfo()));
                        } else {
                            function.onCallBack("");
                        }
                    } else if (name.equals("openURLInApp")) {
                        String param = mJSONObject.getString("param");
                        JSONObject jsonObject = new JSONObject(param);
                        // Opens another instance of this screen on top of the current one, with
                        // the given url and title.
                        WebViewActivity.getInstance(WebViewActivity.this, jsonObject.getString("url"), jsonObject.getString("title"));
                    } else if (name.equals("openURLOutApp")) {
                        String param = mJSONObject.getString("param");
                        JSONObject jsonObject = new JSONObject(param);

                        // Hands the URL to whatever app handles ACTION_VIEW for it, such as an
                        // external browser.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(jsonObject.getString("url"));
                        intent.setData(content_url);
                        startActivity(intent);
                    } else if (name.equals("setTitle")) {
                        String param = mJSONObject.getString("param");
                        JSONObject jsonObject = new JSONObject(param);
                        mTvTitle.setText(jsonObject.getString("text"));
                    } else if (name.equals("UpdateWebViewEvent")) {
                        String param = mJSONObject.getString("param");
                        // Expects WebViewTotalInfo JSON with centerInfo, rightInfo and leftInfo; a
                        // null parse result leaves the bar untouched.
                        WebViewTotalInfo mWebViewTotalInfo = JsonUtil.parsData(param, WebViewTotalInfo.class);
                        if (mWebViewTotalInfo != null) {
                            if (mTvTitle != null) {
                                setTitle(mTvTitle, mWebViewTotalInfo.centerInfo);
                            }
                            if (mRightTitle != null) {
                                setTitle(mRightTitle, mWebViewTotalInfo.rightInfo);
                            }
                            // The left button only gets its text here, not setTitle's visibility
                            // or click rules, so its click stays routed to onBackPressed.
                            if (mLeftTitle != null) {
                                if (mWebViewTotalInfo.leftInfo != null) {
                                    mLeftTitle.setText(mWebViewTotalInfo.leftInfo.title);
                                } else {
                                    mLeftTitle.setText("");
                                }
                            }
                            // Stored even when null, which returns onBackPressed to its
                            // history-based path.
                            leftInfo = mWebViewTotalInfo.leftInfo;
                        }
                    } else if (name.equals("openDmAuth")) {
                        IntentUtil.toAuthNewMainActivity(WebViewActivity.this);
                    } else if (name.equals("cashWithdrawalBind")) {
                        // Default type used when param is empty; a non-empty param must carry an
                        // integer "type", or a JSONException ends the handler without opening
                        // anything.
                        int type = 5;
                        String param = mJSONObject.getString("param");
                        if (!TextUtils.isEmpty(param)) {
                            JSONObject jsonObject = new JSONObject(param);
                            type = jsonObject.getInt("type");
                        }

                        IntentUtil.toCashWithDrawalActivity(WebViewActivity.this, type);
                    } else if (name.equals("openQQ")) {
                        String param = mJSONObject.getString("param");
                        JSONObject jsonObject = new JSONObject(param);
                        String QQNo = jsonObject.getString("qq");
                        if (!TextUtils.isEmpty(QQNo)) {
                            // Builds a chat intent URI from the "qq" field; nothing is launched
                            // for an empty value.
                            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + QQNo;
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        }
                    } else if (name.equals("enterBookRoom")) {
                        String param = mJSONObject.getString("param");
                        JSONObject jsonObject = new JSONObject(param);
                        String BookRoomID = jsonObject.getString("bookRoomID");
                        if (!TextUtils.isEmpty(BookRoomID)) {
                            try {
                                // A non-numeric ID throws NumberFormatException here, which is
                                // swallowed, so the page gets no feedback.
                                long id = Long.parseLong(jsonObject.getString("bookRoomID"));
                                getAppointmentRoomInfo(id);
                            } catch (Exception e) {

                            }
                        }
                    } else if (name.equals("finishActivity")) {
                        // Closes this screen directly, bypassing onBackPressed and its leftInfo
                        // rules.
                        finish();
                    } else if (name.equals("savePicture")) {
                        String param = mJSONObject.getString("param");
                        JSONObject jsonObject = new JSONObject(param);
                        String url = jsonObject.getString("url");
                        if (!TextUtils.isEmpty(url)) {
                            try {
                                BaseDownloadInfo downloadInfo = new BaseDownloadInfo();
                                // The extension is the text after the last dot: for
                                // "host.net/img/photo.jpeg" the last piece is "jpeg", so the file
                                // is saved as MD5(url)+".jpeg" under ZONE_PHOTO_DIR. For
                                // "host.net/images/avatar" the last piece is "net/images/avatar"
                                // (17 characters), so the handler returns before any download.
                                String[] Suffix = url.split("[.]");
                                String FileName = Suffix[Suffix.length - 1];
                                if (FileName.length() > 6) {
                                    return;
                                }
                                downloadInfo.setUrl(url);
                                downloadInfo.setIdentification(url);
                                downloadInfo.setSaveDir(FilePathCfg.ZONE_PHOTO_DIR);
                                // Hashing the URL gives a stable name, so saving the same URL
                                // twice targets the same file and identification.
                                downloadInfo.setSaveName(MD5Util.MD5(url) + "." + FileName);
                                downloadInfo.setCallBack(new ImgDownloadCallBackImpl());
                                DownloadModel.downloadImgFile(WebViewActivity.this, downloadInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else if (name.equals("enterRoom")) {
                        String param = mJSONObject.getString("param");
                        JSONObject jsonObject = new JSONObject(param);
                        String RoomID = jsonObject.getString("RoomID");
                        if (!TextUtils.isEmpty(RoomID)) {
                            try {
                                // A numeric RoomID opens the script screen directly, without the
                                // room-state lookup that enterBookRoom performs.
                                long id = Long.parseLong(jsonObject.getString("RoomID"));
                                IntentUtil.toScriptActivity(WebViewActivity.this, id);

                            } catch (Exception e) {

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取约战状态
    public void getAppointmentRoomInfo(long id) {
        try {
            // Fetches the booked room and routes by BookRoomInfo.State. State 1 opens the
            // appointment details by BookRoomID, state 2 opens the script screen by RoomID, and
            // both show "you already have a team" instead when ScriptTeamModel reports a joined
            // team. State 3 shows "game has started". State 0, missing data or missing game info
            // shows "room closed", and any other state does nothing. Errors and completion are
            // ignored.
            HttpUtil.getAppointmentRoomInfo(id).subscribe(new Subscriber<ResultInfo<AppointmentInfoRespInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ResultInfo<AppointmentInfoRespInfo> info) {
                    if (info != null && info.Data != null) {
                        ScreenTeamBookRoomInfo gameInfo = info.Data.BookGameInfo;
                        if (gameInfo != null && gameInfo.BookRoomInfo.State != 0) {
                            switch (gameInfo.BookRoomInfo.State) {
                                case 1:
                                    if (ScriptTeamModel.get().isJoined()) {
                                        ToastUtil.showMidToast(BaseApplication.getInstance(), "您已有组队");
                                    } else {
                                        IntentUtil.toAppointmentInfoActivity(WebViewActivity.this, gameInfo.BookRoomInfo.BookRoomID);
                                    }

                                    break;
                                case 2:
                                    if (ScriptTeamModel.get().isJoined()) {
                                        ToastUtil.showMidToast(BaseApplication.getInstance(), "您已有组队");
                                    } else {
                                        IntentUtil.toScriptActivity(WebViewActivity.this, gameInfo.BookRoomInfo.RoomID);
                                    }
                                    break;
                                case 3:
                                    ToastUtil.showMidToast(WebViewActivity.this, "游戏已开始");
                                    break;
                            }
                        } else {
                            ToastUtil.showMidToast(WebViewActivity.this, "房间已关闭");
                        }

                    } else {
                        ToastUtil.showMidToast(WebViewActivity.this, "房间已关闭");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the view only when the info exists and isVisible is set; otherwise it hides the view.
     * Type 0 shows text only, type 1 makes a tap load the url parsed from the info's json, and
     * type 100 makes a tap close the screen. Any other type just shows the text. A listener set by
     * an earlier call stays in place when a later call has type 0.
     */
    protected void setTitle(TextView mTextView, WebViewTitleInfo mTitleInfo) {
        if (mTitleInfo != null && mTitleInfo.isVisible) {
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setText(mTitleInfo.title);
            if (mTitleInfo.type == 0) {
                return;
            } else if (mTitleInfo.type == 1) {
                WebViewInfo mWebViewInfo = JsonUtil.parsData(mTitleInfo.json, WebViewInfo.class);
                if (mWebViewInfo == null) {
                    return;
                }
                String url = mWebViewInfo.url;
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The url is captured when the title is set, not when it is tapped.
                        mBridgeWebView.loadUrl(url);
                    }
                });
            } else if (mTitleInfo.type == 100) {
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        } else {
            mTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Checks the WebView's current URL, not the start URL, so the answer follows in-page
     * navigation.
     */
    private boolean isTrustedPage() {
        return HttpUtil.isOnAppH5Host(mBridgeWebView.getUrl());
    }

    /**
     * This overload is separate from the no-argument initData(). It encrypts the page's data with
     * SignUtil.des and signs the result with a fresh random integer and the E_APP MD5 type. It
     * returns {"Data":..., "R":..., "Sign":...} as a string, so the page receives ciphertext,
     * random value and signature together.
     */
    private String initData(String Data) {


        Data = SignUtil.des(Data);
        int r = SignUtil.getRandomInt();
        // The same r goes into both the signature and the reply object.
        String sign = SignUtil.sign(Data, r, EAppMd5Type.E_APP.getIntValue());

        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("Data", Data);
            mJSONObject.put("R", r);
            mJSONObject.put("Sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mJSONObject.toString();
    }

    /*
    { "tintColor": "#d9632d", "bgColor": "#40000000" }
     */
    protected void setNavBackgroundColor(String color) {
        try {
            // Color.parseColor takes #RRGGBB or #AARRGGBB, so the example "#40000000" gives black
            // at alpha 0x40. A missing bgColor or tintColor key throws JSONException, which is
            // printed and leaves any color already applied in place.
            JSONObject mJSONObject = new JSONObject(color);
            mVgTitle.setBackgroundColor(Color.parseColor(mJSONObject.getString("bgColor")));
            mTvTitle.setTextColor(Color.parseColor(mJSONObject.getString("tintColor")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // After the activity's own teardown, AgentWeb's lifecycle is told to destroy the web view.
        super.onDestroy();
        //释放AgentWeb
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first; if it reports the key handled, the activity's own handling,
        // including onBackPressed, is skipped.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // With no page-supplied left button, three fixed page addresses (a cashier page, a
        // user-center page and a phone-code auth page) close the screen at once instead of going
        // back in history. Otherwise history is walked, and once it is empty the screen closes.
        if (leftInfo == null) {
            String loadedUrl = mBridgeWebView.getUrl();
            if (!TextUtils.isEmpty(loadedUrl)) {
                if (loadedUrl.contains("https://mclient.alipay.com/cashier/mobilepay.htm?alipay")) {
                    super.onBackPressed();
                    return;
                }
                if (loadedUrl.contains("UserCenter/UserM?Data=")) {
                    super.onBackPressed();
                    return;
                }
                if (loadedUrl.contains("/UserAuth/PhoneCodeAuth?Data=")) {
                    super.onBackPressed();
                    return;
                }
            }
            if (mBridgeWebView.canGoBack()) {
                mBridgeWebView.goBack();
            } else {
                // Before closing, a start URL that begins with the preset E_BE_DM H5 address posts
                // a GetUserInfoEvent, and one that begins with the E_MSG_HD address asks
                // ContactLiveData to reload.
                String url = PresetManager.getInstance().getAppH5Url(EAppURLType.E_BE_DM.getValue());
                if (!TextUtils.isEmpty(url) && this.url.startsWith(url))
                    EventBus.getDefault().post(new Event.GetUserInfoEvent());
                String url1 = PresetManager.getInstance().getAppH5Url(EAppURLType.E_MSG_HD.getValue());
                if (!TextUtils.isEmpty(url1) && this.url.startsWith(url1))
                    ContactLiveData.get().requestAll();
                super.onBackPressed();
            }
        } else if (leftInfo.type == 101) {
            if (!StringUtil.isEmpty(leftInfo.json)) {
                WebViewInfo mWebViewInfo = JsonUtil.parsData(leftInfo.json, WebViewInfo.class);
                if (mWebViewInfo != null) {
                    mBridgeWebView.loadUrl(mWebViewInfo.url);
                    return;
                }
            }
        } else if (leftInfo.type == 1) {
            WebViewInfo mWebViewInfo = JsonUtil.parsData(leftInfo.json, WebViewInfo.class);
            if (mWebViewInfo == null) {
                return;
            }
            String loadedUrl = mWebViewInfo.url;
            mBridgeWebView.loadUrl(loadedUrl);
        } else if (leftInfo.type == 100) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Chrome client passed to AgentWeb; it receives progress updates and ignores them, matching
     * the indicator closed in initView.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    };
}
