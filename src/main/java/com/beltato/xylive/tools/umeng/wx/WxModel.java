/*
 * Drives WeChat login, webpage sharing and payment through one static IWXAPI, which init must
 * create before any other call. Requests leave through sendReq, and answers arrive later in the
 * static onResp. onResp turns them into LoginResultEvent or ShareResultEvent posts, or passes the
 * login code to MxtLoginManager. The static shareType links a share call to its later result, so
 * only the most recent share's target is reported.
 */
package com.beltato.xylive.tools.umeng.wx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.ELoginStaute;
import com.beltato.xylive.menum.ELoginType;
import com.beltato.xylive.menum.EShare;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.umeng.wb.WbModel;
import com.beltato.xylive.tools.wx.PayInfo;
import com.beltato.xylive.ui.widget.WaitDialog;
import com.brabenex.khb.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Wraps the WeChat open SDK for login, sharing and payment; like QQModel, results reach the app
 * only as EventBus events. Responses come back through WXEntryActivity into onResp.
 */
public class WxModel {

    /**
     * The same id both creates the API and registers the app with WeChat.
     */
    private static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * Set by init; WXEntryActivity hands its intents to it.
     */
    public static IWXAPI mWxApi;

    /**
     * Where the last share went (chat or Moments), for the share result event.
     */
    private static EShare shareType = EShare.E_WEIXI;

    public void init(Context context) {
        // Using the application context keeps this static field from holding on to an activity.
        mWxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        // Registration must happen before WeChat will accept the later sendReq calls.
        mWxApi.registerApp(APP_ID);
    }

    public void loginWX() {
        // When WeChat is missing, no onResp will follow, so a failed login event is posted here to
        // give the waiting screen an answer.
        if (!mWxApi.isWXAppInstalled()) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.share_wx_uninstall));
            EventBus.getDefault().post(new Event.LoginResultEvent(ELoginStaute.E_FAILD, ELoginType.E_NONE));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for access to the user's profile, not only the openid.
        req.scope = "snsapi_userinfo";
        // The state is the current time, and onResp never reads it back.
        req.state = String.valueOf(System.currentTimeMillis());
        mWxApi.sendReq(req);
    }

    /**
     * type 0 shares to a chat, 1 to Moments. imgUrl (a URL or a local file) becomes the thumbnail.
     */
    public void share(final String title, final String url, String imgUrl, final String content, final int type) {
        // The target is stored before the asynchronous thumbnail load, so both the failure path
        // below and onResp report it.
        shareType = type == 1 ? EShare.E_PYQ : EShare.E_WEIXI;
        if (TextUtils.isEmpty(imgUrl)) {
            sendWebpage(title, url, content, type, null);
            return;
        }
        // The thumbnail is loaded as a 100x100 centre-cropped bitmap. Both outcomes still send the
        // share: with a picture when the load works, without one when it fails.
        Glide.with(BaseApplication.getInstance())
                .asBitmap()
                .load(imgUrl)
                .centerCrop()
                .override(100, 100)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        sendWebpage(title, url, content, type, resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        sendWebpage(title, url, content, type, null);
                    }
                });
    }

    private void sendWebpage(String title, String url, String content, int type, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // Thumbnail bytes are set only when a bitmap was loaded; otherwise the message goes out
        // without a picture.
        if (thumb != null) {
            msg.thumbData = WbModel.bmpToByteArray(thumb, false);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the transaction tag differ between calls.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Type 1 goes to Moments (the timeline), and any other value goes to a chat.
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A false return means WeChat never got the request, so no onResp will come. The wait
        // dialog is therefore closed here and result 2 (error) is posted.
        if (!mWxApi.sendReq(req)) {
            WaitDialog.dismissDialog();
            EventBus.getDefault().post(new Event.ShareResultEvent(2, shareType));
        }
    }

    public static void payWX(PayInfo payInfo) {
        // Unlike loginWX, this also stops early when init has not run.
        if (mWxApi == null || !mWxApi.isWXAppInstalled()) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "交易失败：微信未安装");
            return;
        }
        // Every field is copied unchanged from the server-built PayInfo, including sign; nothing
        // is signed on the client.
        PayReq req = new PayReq();
        req.appId = payInfo.appid;
        req.partnerId = payInfo.partnerid;
        req.prepayId = payInfo.prepayid;
        req.packageValue = payInfo.packageX;
        req.nonceStr = payInfo.noncestr;
        req.timeStamp = payInfo.timestamp;
        req.sign = payInfo.sign;
        mWxApi.sendReq(req);
    }

    /**
     * Login: the auth code goes to the app's server (sys/LoginOnThird, ThirdType 1), which trades
     * it with WeChat. Share: 1 success, 2 error, 3 cancel, as QQModel posts them.
     */
    public static void onResp(BaseResp resp) {
        // Responses are told apart by their command type. This method acts on login and share
        // responses and ignores all other types.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                String code = ((SendAuth.Resp) resp).code;
                // The code is passed as both of the first two arguments, with ThirdType 1.
                MxtLoginManager.getInstance().loginOnThird(code, code, "", "", 1);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                EventBus.getDefault().post(new Event.LoginResultEvent(ELoginStaute.E_CANCEL, ELoginType.E_NONE));
            } else {
                EventBus.getDefault().post(new Event.LoginResultEvent(ELoginStaute.E_FAILD, ELoginType.E_NONE));
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            WaitDialog.dismissDialog();
            // ERR_OK gives 1, ERR_USER_CANCEL gives 3, and any other code, such as a denied
            // request, gives 2.
            int result = resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? 3 : 2;
            EventBus.getDefault().post(new Event.ShareResultEvent(result, shareType));
        }
    }
}
