/*
 * Loads the H5 page chosen by EAppURLType.E_BANK_BIND into an AgentWeb container that fills the
 * layout and wraps a BridgeWebView, then answers the page's calls made through the "XYNewJSCall"
 * bridge handler. initViews must run before initData, because it creates the BridgeWebView on
 * which initData registers the handler. A wrapper WebViewClient gives URL loads and finished pages
 * to a BridgeWebViewClient so the bridge keeps working under AgentWeb. The fragment's pause,
 * resume and destroy go on to AgentWeb, and each start calls the page's "onPageShowCallback"
 * handler.
 */
package com.beltato.xylive.function.cashwithdraw.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.beltato.xylive.menum.EAppMd5Type;
import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.SignUtil;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.beltato.xylive.widget.base.fragment.BaseFragment;
import com.brabenex.khb.R;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardCashWithdrawalFragment  extends BaseFragment {
    /**
     * AgentWeb instance from initViews, used by the lifecycle methods and by handleKeyEvent.
     */
    private AgentWeb mAgentWeb;

    /**
     * The one WebView that AgentWeb displays, that the handler is registered on, and whose current
     * URL isTrustedPage checks.
     */
    private BridgeWebView mBridgeWebView;
    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
        // Needs an attached fragment, since getActivity() is the context.
        mBridgeWebView = new BridgeWebView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Places the page in R.id.vg_content at full size, turns off the progress indicator with
        // closeIndicator, and starts loading the E_BANK_BIND URL from HttpUtil.getAppH5Url in the
        // same chain.
        mAgentWeb = AgentWeb.with(this)//
                .setAgentWebParent((ViewGroup) findViewById(R.id.vg_content), params)
                .closeIndicator()
                .setAgentWebWebSettings(getSettings())//
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(mWebChromeClient)
                .setWebView(mBridgeWebView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()//
                .ready()//
                .go(HttpUtil.getAppH5Url(EAppURLType.E_BANK_BIND.getValue()));
    }

    /**
     * The returned settings object keeps the AgentWeb passed to bindAgentWebSupport in its own
     * field, apart from the fragment's mAgentWeb.
     */
    public IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {
            private AgentWeb mAgentWeb;
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }
        };
    }

    /**
     * AgentWeb takes its own WebViewClient type, so a BridgeWebViewClient is held inside one and
     * given the events the bridge relies on.
     */
    private com.just.agentweb.WebViewClient getWebViewClient(){
        return new com.just.agentweb.WebViewClient(){
            // mBridgeWebView is already set when the builder calls this method, so the bridge
            // client gets a real view.
            BridgeWebViewClient   mBridgeWebViewClient = new BridgeWebViewClient(mBridgeWebView);
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The string overload returns the bridge client's verdict directly.
                return mBridgeWebViewClient.shouldOverrideUrlLoading(view,url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Bridge URLs stop here; URLs the bridge does not claim go to AgentWeb's default
                // handling.
                if (mBridgeWebViewClient.shouldOverrideUrlLoading(view,request.getUrl().toString())){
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
                // The bridge client sees every finished page after AgentWeb's own handling.
                mBridgeWebViewClient.onPageFinished(view,url);
            }


        };
    }

    /**
     * Progress updates are ignored.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }};

    /**
     * "XYNewJSCall" is the only entry point. Each message is JSON with a name that selects a
     * branch and a param that several branches parse again as JSON. A missing key throws
     * JSONException, which is printed, and no callback is sent; names with no branch are ignored
     * the same way.
     */
    private void initregisterHandler() {
        mBridgeWebView.registerHandler("XYNewJSCall", new BridgeHandler() {
            public void handler(String content, CallBackFunction function) {
                String conte = "";
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String name = jsonObject.getString("name");
                    // The raw message is logged before dispatch.
                    CLog.ee("registerHandler", "conte：：" + content);
                    if (name.equals("enCode")) {
                        conte = jsonObject.getString("param");
                        // The signed payload from initParam is returned only when isTrustedPage
                        // holds; otherwise the reply is an empty string.
                        function.onCallBack(isTrustedPage() ? initParam(conte) : "");
                    } else if (name.equals("copyText")) {
                        JSONObject object = new JSONObject(jsonObject.getString("param"));
                        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(
                                Context.CLIPBOARD_SERVICE);
                        // Puts the nested text field on the clipboard without replying.
                        cmb.setText(object.getString("text"));
                    } else if (name.equals("deCode")) {
                        // Replies with SignUtil.decode applied to the raw param string.
                        function.onCallBack(SignUtil.decode(jsonObject.getString("param")));
                    } else if (name.equals("getUserInfo")) {
                        // Serialized user info goes back only to a page passing isTrustedPage
                        // while a user is logged in; other cases get an empty string.
                        if (isTrustedPage() && MxtLoginManager.getInstance().isLogin()) {
                            function.onCallBack(JsonUtil.objectToString(MxtLoginManager.getInstance().getUserInfo()));
                        } else {
                            function.onCallBack("");
                        }
                    } else if (name.equals("openURLInApp")) {
                        JSONObject object = new JSONObject(jsonObject.getString("param"));
                        String webUrl = object.getString("url");
                        String title = object.getString("title");
                        // Opens an in-app web activity; param must hold both url and title.
                        WebViewActivity.getInstance(getActivity(), webUrl, title);
                    } else if (name.equals("openURLOutApp")) {
                        JSONObject object = new JSONObject(jsonObject.getString("param"));
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        String url = object.getString("url");
                        intent.setData(Uri.parse(url));
                        // Any app that handles ACTION_VIEW for the URL is started.
                        startActivity(intent);
                    } else if (name.equals("openDmAuth")) {
                        //原生打开实名认证
                        IntentUtil.toAuthNewMainActivity(getActivity());
                    } else if (name.equals("cashWithdrawalBind")) {
                        //绑定提现账号的呼起
                        int type = 5;
                        // The param key itself must exist: an empty param keeps type 5, while
                        // {"type":3} as param gives type 3.
                        String param = jsonObject.getString("param");
                        if (!TextUtils.isEmpty(param)) {
                            JSONObject object = new JSONObject(param);
                            type = object.getInt("type");
                        }
                        IntentUtil.toCashWithDrawalActivity(getActivity(), type);
                    } else if (name.equals("openQQ")) {//点击qq，跳转打开腾讯qq
                        JSONObject object = new JSONObject(jsonObject.getString("param"));
                        String number = object.getString("qq");
                        // Nothing is launched when the qq value is empty.
                        if (!TextUtils.isEmpty(number)) {
                            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + number;//uin是发送过去的qq号码
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    } else if (name.equals("enterGameRoom")) {//进入房间
                        JSONObject object = new JSONObject(jsonObject.getString("param"));
                        String roomID = object.getString("roomID");

                        if (!TextUtils.isEmpty(roomID)) {
                            // If roomID is not a number, for example "12a", parseLong fails, the
                            // inner catch drops the error and no room opens.
                            try {
                                long roomId = Long.parseLong(object.getString("roomID"));//获取房间id

                                IntentUtil.toScriptActivity(getActivity(), roomId);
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

    /**
     * 加密
     */
    private String initParam(String conte) {
        // Passes param through SignUtil.des, draws a random int R, then signs the encrypted data
        // with R and the E_APP int value; the reply is {"Data":...,"R":...,"Sign":...}.
        String encryptData = SignUtil.des(conte);
        int r = SignUtil.getRandomInt();
        String sign = SignUtil.sign(encryptData, r, EAppMd5Type.E_APP.getIntValue());
        JSONObject object = new JSONObject();
        try {
            object.put("Data", encryptData);
            object.put("R", r);
            object.put("Sign", sign);
        } catch (JSONException e) {
            // If a put fails, the error is printed and the partly filled object is returned.
            e.printStackTrace();
        }

        return object.toString();
    }

    private boolean isTrustedPage() {
        // Uses the WebView's current URL, so after navigation the check is made against the page
        // now shown, via HttpUtil.isOnAppH5Host and E_BANK_BIND.
        return HttpUtil.isOnAppH5Host(mBridgeWebView.getUrl(), EAppURLType.E_BANK_BIND.getValue());
    }


        @Override
    protected void initData() {
        // Depends on initViews having already created mBridgeWebView.
        initregisterHandler();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.base_new_web_fragment_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // AgentWeb is destroyed after the base class has torn down the view.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        // AgentWeb pauses before the fragment's own onPause.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // AgentWeb resumes before super.onResume, in the same order as onPause.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        // On every start the page's "onPageShowCallback" handler is called with no data; the empty
        // callback drops any reply.
        mBridgeWebView.callHandler("onPageShowCallback", null, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {}
        });
        super.onStart();
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event){
        // False until AgentWeb exists; otherwise true only when AgentWeb consumed the key event.
        return mAgentWeb!=null && mAgentWeb.handleKeyEvent(keyCode,event);
    }

}
