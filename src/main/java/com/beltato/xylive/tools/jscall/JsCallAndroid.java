/*
 * A bridge whose @JavascriptInterface methods let JavaScript in the hosting WebView call into the
 * app. WebView runs these methods on its own background thread, so the ones that touch views move
 * to the UI thread through activity.runOnUiThread or the static main-looper handler. Results go
 * back to the page in one of three ways: a returned string, a later webView.loadUrl of a
 * javascript: URL that calls a page function, or an EventBus event for subscribing screens. The
 * activity and webView fields are set only by the two-argument constructor, and every call shares
 * them along with the reusable tip dialog.
 */
package com.beltato.xylive.tools.jscall;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.PackageUtil;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.JSUploadPicInfo;
import com.beltato.xylive.bean.request.BaseRequestValueInfo;
import com.beltato.xylive.bean.request.GetLiveDataReqInfo;
import com.beltato.xylive.bean.request.GetUserInfoRequestInfo;
import com.beltato.xylive.bean.request.JsBaseRequestInfo;
import com.beltato.xylive.bean.respone.LiveVideoInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.ShuoShuo;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.js.ui.JSPhotoAlbumActivity;
import com.beltato.xylive.function.live.operation.report.LiveReportDialog;
import com.beltato.xylive.menum.EAppMd5Type;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.tools.http.HttpDomainHelp;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.pay.WxPay;
import com.beltato.xylive.tools.pay.ZfbPay;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.SignUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.tools.wx.PayInfo;
import com.beltato.xylive.tools.umeng.wx.WxModel;
import com.beltato.xylive.ui.dialog.InputEditTextDialog;
import com.beltato.xylive.ui.widget.WebDialog;
import com.brabenex.khb.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class JsCallAndroid {
    private Activity activity;
    private WebView webView;
    private int uploadPicRequestCode = 0;

    public final static String JS_CALL = "JsCall";

    /**
     * This constructor leaves activity and webView null, so on such an instance only methods that
     * use neither of them work, such as toast, getUserInfo or the plain EventBus posters.
     */
    public JsCallAndroid() {
    }

    public JsCallAndroid(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * The message code that handleMessage in the static handler below matches.
     */
    private final static int SHOW_TOAST = 1;

    /**
     * This runs on the WebView bridge thread, so the text goes as a message to the main-looper
     * handler, which shows it with the application context.
     */
    @JavascriptInterface
    public void toast(String toast) {
        Message message = new Message();
        message.what = SHOW_TOAST;
        message.obj = toast;
        handler.sendMessage(message);
    }

    /**
     * The handler is static and bound to the main looper, so all instances share it and
     * handleMessage runs on the UI thread; it ignores any code other than SHOW_TOAST.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_TOAST:
                    ToastUtil.showToast(BaseApplication.getInstance(), (String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取用户信息  是一个json，包含用户的id,accessToken,版本信息
     */
    @JavascriptInterface
    public String getUserInfo() {
        // If reading the login state or serialising fails, the page gets an empty string instead
        // of JSON.
        try {
            GetUserInfoRequestInfo getUserInfoRequestInfo = new GetUserInfoRequestInfo();
            MxtLoginManager mxtLoginManager = MxtLoginManager.getInstance();

            getUserInfoRequestInfo.AccessToken =   mxtLoginManager.getAccessToken();
            getUserInfoRequestInfo.UserID = mxtLoginManager.getUserID();
            getUserInfoRequestInfo.Version = Util.getVersionCode(BaseApplication.getInstance());
            // This uses toJsonStringForNoEncode, whereas enCode goes through
            // SignUtil.toJsonString.
            return SignUtil.toJsonStringForNoEncode(getUserInfoRequestInfo.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * The synchronous form of deCodeAsync: it returns SignUtil.decode of the text, or an empty
     * string if decoding throws or content is null.
     */
    @JavascriptInterface
    public String deCode(String content) {
        try {
            return SignUtil.decode(content.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * This method only posts ReloadWebUrlEvent; any reload is done by whatever subscribes to that
     * event.
     */
    @JavascriptInterface
    public void reloadWebUrl() {
        EventBus.getDefault().post(new Event.ReloadWebUrlEvent());
    }
    /**
     * Decoding runs on a new thread so the bridge call returns at once. The page's invokeWebMethod
     * is then called with the method name quoted and the decoded text inserted as is, so the
     * result must itself be a valid JavaScript expression such as JSON. If decoding fails, the
     * error is only printed and the page gets no callback.
     */
    @JavascriptInterface
    public void deCodeAsync(final String data, final String reponseMethod) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = SignUtil.decode(data.toString());
                    CLog.e(JsCallAndroid.class.getSimpleName(), result);
                    // WebView methods must be called on the UI thread, so the code switches to it
                    // before loadUrl.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:invokeWebMethod('" + reponseMethod + "'," + result + ")");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        t.start();
    }

    /**
     * Returns SignUtil.toJsonString of the content and logs it; any exception gives an empty
     * string.
     */
    @JavascriptInterface
    public String enCode(String content) {
        try {
            String result = SignUtil.toJsonString(content);
            CLog.e(JsCallAndroid.class.getSimpleName(), result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses the same thread and callback pattern as deCodeAsync, with SignUtil.toJsonString in
     * place of decode.
     */
    @JavascriptInterface
    public void enCodeAsync(final String data, final String reponseMethod) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = SignUtil.toJsonString(data);
                    CLog.e(JsCallAndroid.class.getSimpleName(), result);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:invokeWebMethod('" + reponseMethod + "'," + result + ")");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        t.start();
    }

    /**
     * Expects a JSON object whose Data field holds an encoded payment payload, which is decoded
     * and handed to WxPay for this activity.
     */
    @JavascriptInterface
    public void playWX(String data) {
        String wxMsgStr = "";
        try {
            // optString yields an empty string when Data is absent; a non-JSON argument also
            // leaves wxMsgStr empty, and that value still goes to decode and WxPay, with any error
            // only printed.
            wxMsgStr = new JSONObject(data).optString("Data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        WxPay wx = new WxPay(activity);
        try {
            wx.pay(SignUtil.decode(wxMsgStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 公众号微信支付
     */
    @JavascriptInterface
    public void playOfficialWX(String data) {
        PayInfo payInfo;
        // Only JSONException is caught here, so a runtime exception from decoding, parsing or
        // WxModel.payWX leaves the method. Unlike playWX, this method returns early when Data is
        // empty or the decoded payload does not parse into a PayInfo.
        try {
            String wxMsgStr = new JSONObject(data).optString("Data");
            if (TextUtils.isEmpty(wxMsgStr))
                return;
            payInfo = JsonUtil.parsData(SignUtil.decode(wxMsgStr), PayInfo.class);
            if (payInfo == null)
                return;
            WxModel.payWX(payInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Decodes the Data field in the same way as playWX and passes it to ZfbPay; the raw argument
     * is logged afterwards whether or not pay threw.
     */
    @JavascriptInterface
    public void playZFB(String data) {
        String zfbMsgStr = "";
        try {
            zfbMsgStr = new JSONObject(data).optString("Data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZfbPay zfb = new ZfbPay(activity);
        try {
            zfb.pay(SignUtil.decode(zfbMsgStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        CLog.e(getClass().getName(), "支付宝支付--" + data);
    }

    /**
     * Returns the version name of this app's own package, looked up through the application
     * context.
     */
    @JavascriptInterface
    public String getVersionName() {
        return PackageUtil.getVersionName(BaseApplication.getInstance(), BaseApplication.getInstance().getPackageName());
    }

    @JavascriptInterface
    public void setTitle(String title) {
        EventBus.getDefault().post(new Event.SetTitleEvent(title));
    }

    /**
     * The only difference between this method and clickCommitAuth is the last StartAuth argument:
     * false here, true there.
     */
    @JavascriptInterface
    public void clickAuthForUser(String photoUrl, int userId) {
        EventBus.getDefault().post(new Event.StartAuth(userId, photoUrl, false));
    }

    @JavascriptInterface
    public void clickCommitAuth(String photoUrl, int userId) {
        EventBus.getDefault().post(new Event.StartAuth(userId, photoUrl, true));
    }

    @JavascriptInterface
    public void setDailyTaskRedPointVisibility(boolean visibility) {
        EventBus.getDefault().post(new Event.DailyTaskRedPointVisibilityEvent(visibility));
    }

    @JavascriptInterface
    public void cashWithdrawalBind(int cashWithDrawType) {
        IntentUtil.toCashWithDrawalActivity(activity, cashWithDrawType);
    }

    /**
     * Behaves like cashWithdrawalBind(int) with the type fixed at 5.
     */
    @JavascriptInterface
    public void cashWithdrawalBind() {
        IntentUtil.toCashWithDrawalActivity(activity, 5);
    }

    @JavascriptInterface
    public void awardBoxKeyGet() {
        EventBus.getDefault().post(new Event.AwardBoxKeyGetedEvent());

    }

    @JavascriptInterface
    public void updateWebViewRightEvent(boolean isRebate, int rebateSwitch) {
        EventBus.getDefault().post(new Event.UpdateWebViewRightEvent(isRebate, rebateSwitch));

    }
    /**
     * Acts only while SharePreCfg.getTeenAgersInfo().isOpen is true, and then opens the index
     * screen through IntentUtil; otherwise it does nothing.
     */
    @JavascriptInterface
    public void closeAllActivity() {
        if(SharePreCfg.getTeenAgersInfo().isOpen) {
            IntentUtil.toIndexFragmentActivity(activity);
        }
    }

    /**
     * Finishes whatever ActivitysManager reports as the current activity, which need not be the
     * activity bound to this bridge; finishActivity uses the bound one.
     */
    @JavascriptInterface
    public void closeActivity() {
        ActivitysManager.getActivitysManager().currentActivity().finish();
    }

    /**
     * The dialog is built on the UI thread; title is passed to setHint and hintTxt to
     * setButtonText.
     */
    @JavascriptInterface
    public void showInputDialog(String title,String hintTxt,final String callBack){
        activity.runOnUiThread(() -> {
        InputEditTextDialog.showDialog(activity).setHint(title).setButtonText(hintTxt).addSendButtonListener(content -> {
            activity.runOnUiThread(() -> {
                if (webView != null) {
                    // JSONObject.quote wraps the typed text in quotes and escapes it, so it
                    // arrives as one string literal argument to the page function named by
                    // callBack.
                    webView.loadUrl("javascript:" + callBack + "(" + JSONObject.quote(String.valueOf(content)) + ")");
                }
            });
        }).show();
        });
    }

    @JavascriptInterface
    public void UpdateWebViewEvent(String webViewType) {
        EventBus.getDefault().post(new Event.UpdateWebViewEvent(webViewType));
    }

    /**
     * Finishes the activity given to the constructor; a bridge built with the no-argument
     * constructor does nothing here.
     */
    @JavascriptInterface
    public void finishActivity() {
        if (null != activity) {
            activity.finish();
        }
    }

    /**
     * className must be a fully qualified name that Class.forName can load; for an unknown name
     * the error is printed and no activity is finished.
     */
    @JavascriptInterface
    public void finishPointActivity(String className) {
        try {
            ActivitysManager.getActivitysManager().finishActivity(Class.forName(className));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void initDnsConfig(String msg) {
        EventBus.getDefault().post(new Event.InitDnsSuccessEvent());
    }

    /**
     * Serialises the static HttpDomainHelp.domainInfo as it stands at the moment of the call.
     */
    @JavascriptInterface
    public String getDomainInfo() {
        return JsonUtil.objectToString(HttpDomainHelp.domainInfo);
    }

    /**
     * Posts the parsed user to subscribers and then finishes this bridge's activity, so making the
     * choice also closes the page.
     */
    @JavascriptInterface
    public void robFocusUser(String userInfo) {
        BaseUserInfo info = JsonUtil.parsData(userInfo, BaseUserInfo.class);
        EventBus.getDefault().post(new Event.SSQYChooseUserInfoEvent(info));
        activity.finish();
    }

    /**
     * Maps the flag to the state code refreshMyFocusState takes: 1 when following, 2 when not.
     * This event class comes from the mxt event package, not from the Event class imported above.
     */
    @JavascriptInterface
    public void isRelation(boolean isFollow, long userId) {
        EventBus.getDefault().post(new com.beltato.xylive.mxt.function.event.Event.refreshMyFocusState(userId, isFollow ? 1 : 2));
    }

    @JavascriptInterface
    public void setUserInfo(String userInfo) {
        EventBus.getDefault().post(new Event.ZoneSetUserInfoEvent(userInfo));
    }

    /**
     * Starts the web screen from the application context rather than the activity, with the title
     * and last argument left empty.
     */
    @JavascriptInterface
    public void toWebActivity(String url) {
        IntentUtil.toWebActivityNew(BaseApplication.getInstance(), "", url, "");
    }

    /**
     * Finishes the current activity only when the argument is empty; a non-empty type does
     * nothing.
     */
    @JavascriptInterface
    public void closeActivity(String closeActivityType) {
        if (StringUtil.isEmpty(closeActivityType)) {
            ActivitysManager.getActivitysManager().currentActivity().finish();
        }
    }


    @JavascriptInterface
    public void share(String data) {
        EventBus.getDefault().post(new Event.ShareWebEvent(data));
    }

    /**
     * Only VideoType 1 opens a player; other types and a null parse result are ignored.
     */
    @JavascriptInterface
    public void toVideoActivity(String data) {
        LiveVideoInfo liveVideoInfo = JsonUtil.parsData(data, LiveVideoInfo.class);
        if(liveVideoInfo != null) {
            if(liveVideoInfo.VideoType == 1) {
                IntentUtil.toLiveKSongPlayViewPagerActivity(BaseApplication.getInstance(), liveVideoInfo);
            }
        }
    }

    /**
     * Parsing happens on the bridge thread; on the UI thread the request's JSON is appended to the
     * ranking URL as query nodes and shown in a WebDialog.
     */
    @JavascriptInterface
    public void toZoneContributeRank(String data) {
        final GetLiveDataReqInfo info = JsonUtil.parsData(data,GetLiveDataReqInfo.class);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url = "";

                try {
                    url = HttpDomainHelp.API_LIVE_LIVERANKING_INDEX + SignUtil.toUrlGetJsonNodes(info.toJson());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If building the URL threw, for example because info is null, url is still empty
                // and no dialog opens.
                if (!TextUtils.isEmpty(url))
                    WebDialog.showDialog(activity).bind(BaseApplication.getInstance().getString(R.string.live_liveranking_index), url, "");

            }
        });
    }

    /**
     * Posts the data to subscribers and returns the fixed string "123" to the page.
     */
    @JavascriptInterface
    public String getJsUpdate(String data) {
       EventBus.getDefault().post(new Event.WebViewTestEvent(data));
        return "123";
    }
    /**
     * The tip dialog shared across showTipDialog calls; it is only touched on the UI thread.
     */
    Dialog dialog;

    /**
     * Calls ContactLiveData.get().updateFoucsAndFriend() directly on the bridge thread, without
     * switching to the UI thread.
     */
    @JavascriptInterface
    public void focusOnAction() {
        ContactLiveData.get().updateFoucsAndFriend();
    }

    /**
     * Builds the page's start-up parameters from the login singleton, PresetManager and the
     * hosting activity's Intent extras.
     */
    @JavascriptInterface
    public String getInitParas() {
        JsBaseRequestInfo requestInfo = new JsBaseRequestInfo();
        requestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
        requestInfo.IsDebug = Util.isApkDebugable();
        requestInfo.isStarCircleOpen = PresetManager.getInstance().isStarCircleOpen();
        requestInfo.UserID = MxtLoginManager.getInstance().getUserID();
        // getExtras() must be non-null here, unlike in getCatchDollInfo, which checks for it; a
        // missing zoneUserId reads as 0 and a missing wawaList as null.
        requestInfo.AuserID = activity.getIntent().getExtras().getLong("zoneUserId");
        requestInfo.UserName = MxtLoginManager.getInstance().getUserInfo().UserName;
        requestInfo.baseRequestValueInfo = new BaseRequestValueInfo();
        requestInfo.WaWaList = activity.getIntent().getExtras().getParcelableArrayList("wawaList");
        return JsonUtil.objectToString(requestInfo);
    }

    /**
     * Writes plain text through ClipboardManager.setText and returns true whenever no exception is
     * thrown.
     */
    @JavascriptInterface
    public boolean copyText2Clipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
        return true;
    }

    @JavascriptInterface
    public void commentInput(String commentId) {
        EventBus.getDefault().post(new Event.JsCommentInput(commentId));
    }

    /**
     * Passes num unchanged in ZoneUploadPicEvent; the picking itself is left to subscribers.
     */
    @JavascriptInterface
    public void choosePic(int num) {
        EventBus.getDefault().post(new Event.ZoneUploadPicEvent(num));
    }

    /**
     * Reads the parcelable stored under wawaResultInfo; when the Intent has no extras at all, the
     * page gets an empty string.
     */
    @JavascriptInterface
    public String getCatchDollInfo() {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            ResultInfo info = bundle.getParcelable("wawaResultInfo");
            return JsonUtil.objectToString(info);
        }
        return "";
    }

    @JavascriptInterface
    public void endOfTheDoll(int flag) {
        EventBus.getDefault().post(new Event.EndOfDollEvent(flag));
    }


    /**
     * On the UI thread, any earlier tip dialog is dismissed and a fresh one is built, so at most
     * one is held in the dialog field. Confirm calls the page's invokeWebMethod with callbackName
     * and the string 'true', cancel calls it with 'false', and both then dismiss the dialog.
     */
    @JavascriptInterface
    public void showTipDialog(final String message, final String callbackName) {
        activity.runOnUiThread(() -> {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        if (dialog == null) {
            dialog = new Dialog(activity, R.style.notitle_dialog);
        }
        if (!dialog.isShowing())
            dialog.show();
        final Window dialogWindow = dialog.getWindow();
        dialog.show();
        // The three views below are looked up in this layout, so tv_title, confir_tv and cancle_tv
        // must exist in dlg_delete_tip or findViewById returns null.
        dialogWindow.setContentView(R.layout.dlg_delete_tip);

        TextView tv_title = (TextView) dialogWindow.getDecorView().findViewById(R.id.tv_title);
        TextView confir_tv = (TextView) dialogWindow.getDecorView().findViewById(R.id.confir_tv);
        TextView cancle_tv = (TextView) dialogWindow.getDecorView().findViewById(R.id.cancle_tv);
        tv_title.setText(message);
        confir_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.loadUrl("javascript:invokeWebMethod('" + callbackName + "','true')");
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.loadUrl("javascript:invokeWebMethod('" + callbackName + "','false')");
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
        });
    }

    @JavascriptInterface
    public void publishStarCircle() {
        IntentUtil.toShuoshuoActivity(activity);
    }

    /**
     * Parses the ShuoShuo JSON and binds it to a LiveReportDialog over the activity; any exception
     * on the way is printed and dropped.
     */
    @JavascriptInterface
    public void shuoshuoReport(String shuoshuoInfo) {

        try {
            ShuoShuo info = JsonUtil.parsData(shuoshuoInfo, ShuoShuo.class);
            LiveReportDialog.showDialog(activity).bind(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the value 1 counts as focused; any other number posts false.
     */
    @JavascriptInterface
    public void isFocus(int isFocus) {
        EventBus.getDefault().post(new Event.IsFocusUserEvent(isFocus == 1));
    }

    @JavascriptInterface
    public void alreadyPay() {
    }
    @JavascriptInterface
    public void goSetPwSkill() {
    }
    /**
     * Lets the page make signed HTTP calls through the app. The data is transformed with
     * SignUtil.des, signed with a random R and the app MD5 type, and sent as the Data, Sign and R
     * parameters. The reply or error comes back as a ZoneH5HttpResponseEvent tagged with callBack.
     */
    @JavascriptInterface
    public void httpRequest(String callBack, String url, String data, int requestType, String responseMethod) {
        if(url.equals("RelationUpdate")){
            try {
                new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else{
            // The signature is computed over this transformed string, which is the same value sent
            // as Data.
            data = SignUtil.des(data);

            // r is both fed to the signature and sent as R, so the two must stay the same value.
            int r = getRandomInt();
            String sign = "";

            try {
                // If signing throws, the request still goes out with an empty Sign.
                sign = getSign(data.toString(), r, EAppMd5Type.E_APP.getIntValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, String> requestMap = new HashMap<>();
            requestMap.put("Data", data);
            requestMap.put("Sign", sign);
            requestMap.put("R", String.valueOf(r));

            // requestType 1 sends a POST; any other value sends a GET with the same parameters.
            if (requestType == 1) {
                try {
                    // Replies are tagged with callBack, which LoadZoneInfoSubScribe keeps as its
                    // responseMethod.
                    HttpUtil.generalHttpRequestPost(url, requestMap).subscribe(new LoadZoneInfoSubScribe(callBack));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    HttpUtil.generalHttpRequestGet(url, requestMap).subscribe(new LoadZoneInfoSubScribe(callBack));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns 0 to 7 inclusive, using a new Random on each call.
     */
    private int getRandomInt() {
        Random random = new Random();
        return random.nextInt(8);
    }

    /**
     * Turns an empty signature from SignUtil.sign into an empty string; an exception from sign
     * reaches the caller, which then sends Sign as empty.
     */
    private String getSign(String info, int r, int appMd5Type) throws Exception {
        String signStr = SignUtil.sign(info, r, appMd5Type);
        return StringUtil.isEmpty(signStr) ? "" : signStr;
    }

    @JavascriptInterface
    public void OpenSuperCard() {
        EventBus.getDefault().post(new Event.ToCashRedEnvelopShareEvent());
    }

    /**
     * On the UI thread, parses the upload description and opens JSPhotoAlbumActivity with it under
     * the commonUploadPicInfo extra; any failure, including a parse error, is dropped without a
     * message.
     */
    @JavascriptInterface
    public void uploadPicList(final String commonUploadPicInfoStr) {
        activity.runOnUiThread(() -> {
            try {
                JSUploadPicInfo info = JsonUtil.parsData(commonUploadPicInfoStr, JSUploadPicInfo.class);
                Intent intent = new Intent(activity, JSPhotoAlbumActivity.class);
                intent.putExtra("commonUploadPicInfo", info);
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        });
    }

    /**
     * finish() only asks for the activity to close, so the event posted right after it still
     * reaches subscribers.
     */
    @JavascriptInterface
    public void closePageAndOpenSendGift() {
        activity.finish();
        EventBus.getDefault().post(new Event.CloseActDialogAndSengGiftEvent());
    }

    @JavascriptInterface
    public void complaintFeedbackCallBack() {
        EventBus.getDefault().post(new Event.PwOrderListUpdateEvent());
    }

    @JavascriptInterface
    public void nobleOpen(String productStr) {
    }
    @JavascriptInterface
    public void postWithBindPhotos() {
    }

    @JavascriptInterface
    public void showLoginDialog() {
    }

    /**
     * An Rx subscriber that turns a reply into a ZoneH5HttpResponseEvent carrying the page's
     * callback name: the decoded body on success, the ApiThrowable's errorMsg on an API error, or
     * a fixed network message otherwise.
     */
    class LoadZoneInfoSubScribe extends Subscriber<String> {
        private String responseMethod;

        public LoadZoneInfoSubScribe(String responseMethod) {
            this.responseMethod = responseMethod;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable throwable) {
            if (throwable != null && throwable instanceof ApiThrowable) {
                EventBus.getDefault().post(new Event.ZoneH5HttpResponseEvent(((ApiThrowable) throwable).errorMsg, responseMethod));
            } else {
                // Any other throwable, including null, gets the fixed message.
                EventBus.getDefault().post(new Event.ZoneH5HttpResponseEvent("网络异常", responseMethod));
            }
        }

        @Override
        public void onNext(String responseStr) {
            // The reply body goes through SignUtil.decode before it is posted, in the same way
            // deCode treats page data.
            String json = SignUtil.decode(responseStr);
            EventBus.getDefault().post(new Event.ZoneH5HttpResponseEvent(json, responseMethod));
        }
    }

}
