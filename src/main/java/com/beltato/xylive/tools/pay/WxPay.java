/*
 * Starts a WeChat payment through the IpaynowPlugin SDK and reports the outcome. pay posts the
 * order number to a main-thread handler, which sets the SDK's loading view and result receiver and
 * then submits the order. The SDK later calls onIpaynowTransResult, which turns the response code
 * into a toast. On success it also signs a callback URL with the user's token, ID and app version
 * and posts it as a PayResultEvent. recycle clears pending messages and runs after every result.
 */
package com.beltato.xylive.tools.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalrezo.util.ToastUtil;
import com.ipaynow.plugin.api.IpaynowPlugin;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.request.WxPaySuccessCallbackRequestInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpDomainHelp;
import com.beltato.xylive.tools.utils.SignUtil;
import com.beltato.xylive.tools.utils.Util;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 微信支付
 */

public class WxPay implements ReceivePayResult {

    private IpaynowPlugin ipaynowPlugin;

    public WxPay(Context context) {
        this.ipaynowPlugin = IpaynowPlugin.getInstance().init(context);
    }

    /**
     * Bound to the main looper, so the SDK is always invoked on the UI thread whichever thread
     * calls pay.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            String tn = (String) msg.obj;
            ipaynowPlugin.setCustomLoading(IpaynowPlugin.getInstance().getDefaultLoading()) // 配置默认loading
                    .setCallResultReceiver(WxPay.this) // 设置交易结果即时回调
                    .pay(tn);// 调用支付接口，提交交易订单信息
        }
    };


    public void pay(String mhtOrderNo) {
        Message message = new Message();
        // The handler does not check this what value; any message it receives is treated as an
        // order to submit.
        message.what = 1001;
        message.obj = mhtOrderNo;
        handler.sendMessage(message);
    }

    public void recycle() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onIpaynowTransResult(ResponseParams response) {

        String respCode = response.respCode; // 交易响应码，此值是正常的应用状态响应码，而不代表交易的结果
        String errorCode = response.errorCode; // 错误回调码，errorCode有值时，代表交易过程产生异常，需要接入方捕获
        String respMsg = response.respMsg; // 相应消息描述，正常消息描述和异常消息描述都通过些字段返回
        StringBuilder builder = new StringBuilder();
        // Codes 00, 02, 01 and 03 map to success, cancel, failure and unknown; any other code is
        // shown raw along with its message.
        if (respCode.equals("00")) { //代表交易成功。其他的都代表失败
            builder.append("交易状态:成功");


        } else if (respCode.equals("02")) {
            builder.append("交易状态:取消");
        } else if (respCode.equals("01")) {
            // Code 01 with error PE007 gets its own message; every other 01 lists the error code
            // and reason.
            if (errorCode.equals("PE007")) {
                builder.append("交易失败：微信未安装");
            } else {
                builder.append("交易状态:失败");
                builder.append("\n");
                builder.append("错误码:");
                builder.append(errorCode);

                builder.append("原因:" + respMsg);
            }
        } else if (respCode.equals("03")) {
            builder.append("交易状态:未知");
            builder.append("\n");
            builder.append("原因:" + respMsg);
        } else {
            builder.append("respCode=");
            builder.append(respCode);
            builder.append("\n");
            builder.append("respMsg=");
            builder.append(respMsg);
        }
        // Only a successful payment notifies the server; cancelled, failed and unknown results
        // just show the toast.
        if (respCode.equals("00")){
            WxPaySuccessCallbackRequestInfo wxPaySuccessCallbackRequestInfo = new WxPaySuccessCallbackRequestInfo();
            wxPaySuccessCallbackRequestInfo.AccessToken = MxtLoginManager.getInstance().getAccessToken();
            wxPaySuccessCallbackRequestInfo.UserID = MxtLoginManager.getInstance().getUserID();
            wxPaySuccessCallbackRequestInfo.Version= Util.getVersionCode(BaseApplication.getInstance());
            wxPaySuccessCallbackRequestInfo.respCode = respCode;
            wxPaySuccessCallbackRequestInfo.respMsg = respMsg;
            // Stays empty if signing throws, so the event still fires but carries an empty URL.
            String url="";
            try {
                url= HttpDomainHelp.PAY_NOW_CALL_BACKURL+ SignUtil.paySign(wxPaySuccessCallbackRequestInfo.toJsonNoEncode());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new Event.PayResultEvent(url));
        }
        ToastUtil.showToast(BaseApplication.getInstance(), builder.toString());
        // Clears any order message still queued once a result has arrived.
        recycle();
    }

}
