/*
 * Drives a web page screen. It puts the LocalWebView inside its swipe-refresh layout and loads the
 * view's URL, then reacts to EventBus events. Most events become JavaScript calls into the page
 * through loadUrl("javascript:..."); the rest update the native title bar, the tab menu or the
 * activity. No handler receives anything until subscribe has registered the presenter, and
 * onDestroy tears the web view down. Apart from the View, the only state kept here is the
 * close-click suppression flag and the last left title info. Several handlers drop events unless
 * their activity is the one currently in front.
 */
package com.beltato.xylive.function.web;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.ScreenUtil;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.ShareWebInfo;
import com.beltato.xylive.bean.WebViewInfo;
import com.beltato.xylive.bean.WebViewTitleInfo;
import com.beltato.xylive.bean.WebViewTotalInfo;
import com.beltato.xylive.bean.request.AwardRequestInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.EAppMd5Type;
import com.beltato.xylive.menum.EInputType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.SignUtil;
import com.beltato.xylive.ui.activity.IndexFragmentActivity;
import com.beltato.xylive.widget.local.LocalWebView;
import com.beltato.xylive.widget.local.LocalWebViewConfig;
import com.brabenex.khb.R;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebviewPresenter implements WebviewContract.Presenter{

    /**
     * Source of every widget, URL and room record the presenter touches; methods read them through
     * getters each time rather than caching them.
     */
    protected WebviewContract.View view;
    /**
     * When true, setTitle gives type-100 buttons no close listener, so a click does not finish the
     * activity; false by default.
     */
    private boolean isNoChangeClick = false;
    /**
     * Left title info from the latest parsed UpdateWebViewEvent, stored even when it is null, and
     * exposed through getmLeftInfo.
     */
    protected WebViewTitleInfo mLeftInfo;

    /**
     * Only stores the view: nothing is registered until subscribe runs and nothing loads until
     * initWebView runs.
     */
    public WebviewPresenter(WebviewContract.View v) {
        this.view = v;
    }

    @Override
    public void setNoChangeClick(boolean isNoChangeClick) {
        this.isNoChangeClick = isNoChangeClick;
    }

    @Override
    public WebViewTitleInfo getmLeftInfo() {
        return mLeftInfo;
    }

    @Override
    public void subscribe() {
        // Until this runs, none of the @Subscribe handlers below are called; it should be balanced
        // by unsubscribe so the bus drops its reference to this presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initWebView(){
        // Order matters: the web view is handed to the refresh layout and the listeners are
        // installed first; the config call comes just before the first init so its setup applies
        // to the first load.
        view.getRefreshLayout().setWebChildView(view.getLocalWebView());
        // Starting state only; the scroll listener below can flip it at each scroll position.
        view.getRefreshLayout().setEnabled(view.isRefreshable());
        view.getLocalWebView().addIOnScrollChangeListener(new LocalWebView.IOnScrollChangeListener() {
            @Override
            public void onScroll
                    (int l, int t, int oldl, int oldt) {
                // Refresh is enabled only while the page sits at the very top, so a downward swipe
                // inside a scrolled page scrolls it instead; e.g. scrollY 0 enables it, scrollY
                // 120 disables it. Screens that are not refreshable are never touched here.
                if (view.isRefreshable()) {
                    if (view.getLocalWebView().getScrollY() == 0) {
                        view.getRefreshLayout().setEnabled(true);
                    } else {
                        view.getRefreshLayout().setEnabled(false);
                    }
                }
            }
        });
        view.getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-runs init with the load and error URLs rather than reloading, so refresh goes
                // back to the starting URL; the spinner is stopped at once instead of waiting for
                // the page.
                view.getLocalWebView().init(view.getLoadUrl(), view.getErrUrl(), null);
                view.getRefreshLayout().setRefreshing(false);
            }
        });
        LocalWebViewConfig.initConfig(view.getActivity(), view.getLocalWebView());
        view.getLocalWebView().init(view.getLoadUrl(), view.getErrUrl(), null);
    }
    @Override
    public void onDestroy() {
        // Does nothing when there is no web view. Otherwise the listener, child views, tag and
        // history are cleared and the view is detached from its parent before destroy; the cast
        // requires that parent to be a ViewGroup.
        if (view.getLocalWebView() != null) {
            view.getLocalWebView().removeIOnScrollChangeListener();
            view.getLocalWebView().removeAllViews();
            ((ViewGroup)(view.getLocalWebView().getParent())).removeView(view.getLocalWebView());
            view.getLocalWebView().setTag(null);
            view.getLocalWebView().clearHistory();
            view.getLocalWebView().destroy();
        }
    }

    @Override
    public void titleDoubleTap() {
        // Asks the page to scroll to its top through its invokeWebMethod entry point.
        view.getLocalWebView().loadUrl("javascript:invokeWebMethod('scroll2Top')");
    }

    //充值成功通知H5
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(final Event.PayResultEvent event) {
        // The event's url is loaded unchanged, so whatever page or script it names runs in this
        // web view.
        view.getLocalWebView().loadUrl(event.url);
    }

    //关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeWebViewEvent(final Event.CloseWebViewEvent event) {
        // IndexFragmentActivity is never finished here, so the close event only ends standalone
        // web screens.
        if (view.getActivity() != null && !(view.getActivity() instanceof IndexFragmentActivity)) {
            view.getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadFamilyPicSuccess(final Event.UploadFamilyPicSuccessEvent event) {
        // Both values pass through toJsString, so the page receives each as a quoted string
        // argument, e.g. requestCode 3 arrives as "3".
        view.getLocalWebView().loadUrl("javascript:uploadPicBack(" + toJsString(event.requestCode) + "," + toJsString(event.picUrl) + ")");
    }

    //原画保护封面回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void protectCoverCallBack
    (final Event.ProtectCoverCallBackEvent
             event) {
        // countDownTime reaches the page as a string argument, not as a number.
        view.getLocalWebView().loadUrl("javascript:invokeWebMethod('protectCoverCallBack'," + toJsString(event.countDownTime) + ")");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadUrl(final Event.WebReload event) {
        view.getLocalWebView().reload();
    }

    //设置内嵌的虚拟键盘高度
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void softInputHeight(final Event.InputEvent
                                        event) {
        if (event.type == EInputType.E_HIDE_INPUT) {
        } else if (event.type == EInputType.E_SHOW_INPUT) {
            // The height is divided by the screen density before it is sent; e.g. 840 at density
            // 3.0 gives 280, and 841 also gives 280 after the int cast.
            float screenDensity = ScreenUtil.getScreenDensity(BaseApplication.getInstance());
            int covertHeight = (int) (event.softInputHeight * 1.0 / screenDensity);
            // The converted height is wrapped in single quotes, so the page receives it as a
            // string.
            view.getLocalWebView().loadUrl("javascript:invokeWebMethod('setSoftKeyBordHeight','" + covertHeight + "')");
        }
    }

    //webview发表说说
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadUrl(final Event.ZoneUploadPicEvent
                                  event) {
        // A count of zero or less means no more photos may be picked, so the user gets a limit
        // toast instead of the album.
        if (event.num <= 0) {
            ToastUtil.showToast(view.getActivity(), view.getActivity().getString(R.string.photo_num_upper_limit));
            return;
        }
        IntentUtil.toLocalAlbumsSelectActivity(view.getActivity(), event.num, "");
    }

    //设置webview中的title
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTitleEvent(final Event.SetTitleEvent event) {
        // Only the activity in front applies the title, and an empty title never clears the one
        // already shown.
        if (ActivitysManager.getActivitysManager().currentActivity() != view.getActivity()) {
            return;
        }
        if (view.getTvTitle() == null) {
            return;
        }
        if (TextUtils.isEmpty(event.title)) {
            return;
        }
        view.getTvTitle().setText(event.title);
    }

    //打开实名认证
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startAuth(final Event.StartAuth
                                  event) {
        // Reads the room right and enter-result info from the view when the event arrives, and
        // forwards them with the event's type and nextToLive flag.
        IntentUtil.toAuthMainActivity(view.getActivity(), view.getLiveRoomRight(), view.getLiveRoomEnterResultInfo(), event.type, event.nextToLive);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZoneHttpResponseResultEvent(final Event.ZoneH5HttpResponseEvent event) {
        // The method name is quoted as a string while httpResult is serialised and inlined as raw
        // JSON, so the page receives an object rather than text.
        String strResult = JsonUtil.objectToString(event.httpResult);
        view.getLocalWebView().loadUrl("javascript:invokeWebMethod(" + toJsString(event.responseMethodName) + "," + strResult + ")");
    }

    /**
     * 更新右上角按钮
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWebViewRightEvent(final Event.UpdateWebViewRightEvent event) {
        // Same front-activity guard as setTitleEvent, plus guards for a missing right text view or
        // activity.
        if (ActivitysManager.getActivitysManager().currentActivity() != view.getActivity()) {
            return;
        }
        if (view.getTvRightTitle() == null) {
            return;
        }
        if (view.getActivity() == null) {
            return;
        }
        // Hiding only changes visibility; the button's earlier text and click listener stay
        // attached.
        if (!event.isVisibility) {
            view.getTvRightTitle().setVisibility(View.GONE);
        } else {
            view.getTvRightTitle().setVisibility(View.VISIBLE);
            // Types 1 and 100 both finish the activity on click, but only type 1 replaces the
            // text; type 2 opens the post page. A type with no branch only makes the button
            // visible and keeps its earlier text and listener.
            if (event.type == 1) {
                view.getTvRightTitle().setText(R.string.user_later);
                view.getTvRightTitle().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.getActivity().finish();
                    }
                });
            } else if (event.type == 100) {
                view.getTvRightTitle().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.getActivity().finish();
                    }
                });
            } else if (event.type == 2) {
                view.getTvRightTitle().setText("发布星圈");
                view.getTvRightTitle().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.toShuoshuoActivity(view.getActivity());
                    }
                });
            } else if (event.type == 3) {
            } else if (event.type == 4) {
                view.getTvRightTitle().setText("道具商城");
                view.getTvRightTitle().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }

    /**
     * 设置titleview的显示状态和事件
     * @param textView
     * @param obj
     */
    protected void setTitle(final TextView textView, WebViewTitleInfo obj) {
        // A null info or a false isVisible hides the text view; otherwise the title is shown and
        // type selects the click behaviour, with type 0 and unknown types leaving any existing
        // listener as it is.
        if (obj == null || !obj.isVisible) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(obj.title);
            if (obj.type == 0) {
                //暂不设置事件
            } else if (obj.type == 1) {//直接打开url
                // For type 1 the json field is parsed into WebViewInfo; if parsing gives null, the
                // title stays visible but no listener is set.
                WebViewInfo webViewInfo = JsonUtil.parsData(obj.json, WebViewInfo.class);
                if (webViewInfo == null) {
                    return;
                }
                // The url is captured once here, and a click loads it in this same web view rather
                // than opening a new screen.
                final String url = webViewInfo.url;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.getLocalWebView().loadUrl(url);
                    }
                });
            } else if (obj.type == 100) {//关闭页面
                // With setNoChangeClick(true), no close listener is installed and whatever
                // listener the screen set itself stays in place.
                if (!isNoChangeClick) {
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            view.getActivity().finish();
                        }
                    });
                }
            }
        }
    }

    /***
     * 更新webview头部的显示
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWebViewEvent(final Event.UpdateWebViewEvent event) {
        if (ActivitysManager.getActivitysManager().currentActivity() != view.getActivity()) {
            return;
        }
        // The whole header arrives as one JSON string; if it cannot be parsed, nothing changes,
        // including mLeftInfo.
        WebViewTotalInfo totalInfo = JsonUtil.parsData(event.json, WebViewTotalInfo.class);
        if (totalInfo == null) {
            return;
        }
        // Each slot is updated only when both its text view and its info exist, so a missing
        // section leaves that text view as it was instead of hiding it.
        if (view.getTvTitle() != null && totalInfo.centerInfo != null) {
            setTitle(view.getTvTitle(), totalInfo.centerInfo);
        }
        if (view.getTvRightTitle() != null && totalInfo.rightInfo != null) {
            setTitle(view.getTvRightTitle(), totalInfo.rightInfo);
        }
        if (view.getTvLeft() != null && totalInfo.leftInfo != null) {
            setTitle(view.getTvLeft(), totalInfo.leftInfo);
        }
        // Stored even when leftInfo is null or there is no left text view, so getmLeftInfo always
        // reflects the newest parsed header.
        mLeftInfo = totalInfo.leftInfo;
    }

    /**
     * 刷新webview
     * @param evemt
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tVStarCircleDoubleClick(final Event.RefreshWebViewEvent evemt) {
        // Restarts from the view's load URL through init, while the ReloadWebUrlEvent handler
        // below reloads whatever page is current.
        if (view.getLocalWebView() != null) {
            view.getLocalWebView().init(view.getLoadUrl(), view.getErrUrl(), null);
        }
    }

    /**
     * webview里面的reload
     * @param evemt
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tVStarCircleDoubleClick(final Event.ReloadWebUrlEvent evemt) {
        if (view.getLocalWebView() != null) {
            view.getLocalWebView().reload();
        }
    }

    //web分享
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareWebEvent(final Event.ShareWebEvent event) {
        ShareWebInfo shareWebInfo = JsonUtil.parsData(event.json, ShareWebInfo.class);

    }

    //星圈 发布评论成功后 调用H5的回调方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zoneComment(final Event.ZoneCommentEvent event) {
        // commentContent is inlined as raw JSON, so the page's callback receives an object, not a
        // quoted string.
        String strCommentResultInfo = JsonUtil.objectToString(event.commentContent);
        view.getLocalWebView().loadUrl("javascript:invokeWebMethod('onCommentsSucceed'," + strCommentResultInfo + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zoneCommentInput(final Event.JsCommentInput event){
    }

    //发表说说的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shuoshuoPublishSuccess(final Event.ShuoshuoPublishSuccessEvent event) {
        String strResult = JsonUtil.objectToString(event.resultInfo);
        // Sends the serialised publish result to the page's publishShuoshuoCallback as a raw JSON
        // argument.
        view.getLocalWebView().loadUrl("javascript:invokeWebMethod('publishShuoshuoCallback'," + strResult + ")");
    }

    //图片上传成功的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shuoshuoPublishSuccess
    (final Event.ZoneImgUpLoadSuccessEvent
             event) {
        String strResult = JsonUtil.objectToString(event.resultInfo);
        // Same pattern as the publish callback, but the result is sent to publishImgCallback.
        view.getLocalWebView().loadUrl("javascript:invokeWebMethod('publishImgCallback'," + strResult + ")");
    }

    //图片删除成功的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shuoshuoImgDeleteSuccess
    (final Event.ShuoshuoImgDeleteEvent
             event) {
        // ids is serialised as JSON, so a list of ids reaches deletePhotoCallback as an array
        // literal.
        String strIds = JsonUtil.objectToString(event.ids);
        String js = "javascript:invokeWebMethod('deletePhotoCallback'," + strIds + ")";
        view.getLocalWebView().loadUrl(js);
    }

    private String toJsString(Object value) {
        // String.valueOf runs first, so a null becomes the text "null" and every value is
        // serialised as a string; callers rely on this to quote script arguments.
        return JsonUtil.objectToString(String.valueOf(value));
    }

    private String getSign(String d, int r, int type) throws Exception {
        // Exceptions from SignUtil reach the caller; a result that StringUtil.isEmpty reports
        // empty is turned into "".
        String r2 = SignUtil.sign(d, r, type);
        if (!StringUtil.isEmpty(r2)) {
            return r2;
        }
        return "";
    }

    //刷新webview登录状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWebWileLogin
    (final Event.LoginResultEvent
             event) {
        AwardRequestInfo awardRequestInfo = new AwardRequestInfo();
        // Requires getUserInfo to return non-null when a login result arrives; only the access
        // token and user id go into the payload.
        awardRequestInfo.AccessToken = MxtLoginManager.getInstance().getUserInfo().AccessToken;
        awardRequestInfo.UserID = MxtLoginManager.getInstance().getUserInfo().UserID;
        // Encode
        String encode = SignUtil.des(JsonUtil.objectToString(awardRequestInfo));
        // Rand
        int r = new Random().nextInt(8);
        // Sign
        String sign = "";
        // If signing throws, the stack trace is printed and an empty Sign is sent, so the page
        // still gets its callback.
        try {
            sign = getSign(encode, r, EAppMd5Type.E_APP.getIntValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The query-style text is JSON-quoted as a whole, so AppLoginCallBack receives one string
        // argument; R is 0 to 7 from nextInt(8) and is the same value passed to the signer.
        String callBackJson = "Data=" + encode + "&R=" + r + "&Sign=" + sign;
        callBackJson = JsonUtil.objectToString(callBackJson);
        String j = "javascript:AppLoginCallBack(" + callBackJson + ")";
        view.getLocalWebView().loadUrl(j);
    }

    /**
     * 设置底部栏显示隐藏状态
     * @param state
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeMenuState
    (final Event.ChangeMenuStateEvent
             state) {
        // Status 0 shows the tab menu and any other value, including negatives, hides it;
        // getTabMenu must not be null.
        if (state.status == 0) {
            view.getTabMenu().setVisibility(View.VISIBLE);
        } else {
            view.getTabMenu().setVisibility(View.GONE);
        }
    }

    //星圈回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadPicCallback
    (final Event.uploadPicCallbackEvent
             event) {
        String strResult = JsonUtil.objectToString(event.PicList);
        // AsyncIndex is quoted and passed as the method name for invokeWebMethod, and PicList is
        // inlined as raw JSON.
        String js = "javascript:invokeWebMethod(" + toJsString(event.AsyncIndex) + "," + strResult + ")";
        view.getLocalWebView().loadUrl(js);
    }

}
