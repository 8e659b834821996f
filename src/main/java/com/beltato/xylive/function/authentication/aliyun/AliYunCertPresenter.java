/*
 * Checks the verification form and runs the cloud identity check. After local checks, it asks the
 * server for a CertifyId, starts AliYunCertiHelp with it, and then asks the server for the final
 * status. Pass and fail both lead to that query, and the result either finishes the activity or
 * shows a failure toast. getCode sends an SMS code. A Handler-driven countdown, guarded by
 * isGetCodeAble, blocks new requests until it resets.
 */
package com.beltato.xylive.function.authentication.aliyun;

import android.os.Handler;
import android.text.TextUtils;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.AuthInfoResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.tools.utils.IDCardUtils;
import com.beltato.xylive.ui.widget.WaitDialog;
import com.obnovan.aliyun.AliYunCertiHelp;

import rx.Subscriber;

public class AliYunCertPresenter {
    /**
     * False from a code request until the countdown resets or the request fails.
     */
    private boolean isGetCodeAble = true;
    private AliYunCertFragment mView;
    /**
     * Seconds left in the resend countdown; it goes back to 60 when it reaches zero.
     */
    private int cutTimeCount = 60;
    private Handler handler = new Handler();
    /**
     * Runs once a second after a code is sent. Starting from 60, the labels read 59s down to 0s.
     * The next run resets the count to 60, restores the label and allows requests again, about 61
     * seconds after the send.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (cutTimeCount > 0) {
                cutTimeCount--;
                handler.postDelayed(runnable, 1000);
                if(mView!=null){
                    mView.setCodeStr(cutTimeCount + "s");
                    isGetCodeAble = false;
                }
            } else {
                cutTimeCount = 60;
                if(mView!=null){
                    mView.setCodeStr("获取验证码");
                    isGetCodeAble = true;
                }
            }
        }
    };

    public AliYunCertPresenter(AliYunCertFragment mView) {
        this.mView = mView;
    }

    /**
     * Checks run in order and stop at the first failure with its own toast: name, ID length,
     * adulthood, phone and code.
     */
    public void commitAlipayAuthInfo(String name,String idcard,String phone,String code,boolean isAnchor){
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "姓名格式错误");
        } else if (TextUtils.isEmpty(idcard) || idcard.length() > 18 || idcard.length() < 18) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "证件号码错误");
        } else if (IDCardUtils.isAdult(idcard, MsgHandlerManager.getInstance().getCurrServerTime() * 1000L) == false) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "你还未成年无法完成实名认证");
        } else if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "手机号为空或者格式不正确");
        } else if (TextUtils.isEmpty(code) || code.length() != 6) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "验证码为空或者格式不正确");
        } else {
            try{
                WaitDialog.showDialog(mView.getCurActivity());
                // The last argument is 0 for an anchor verification and 1 otherwise. The call is
                // bound to the fragment's lifecycle.
                HttpUtil.commitAlipayAuth(name,idcard,phone,code,isAnchor?0:1).compose(mView.<ResultInfo<AuthInfoResultInfo>>bindToLifecycle()).subscribe(new Subscriber<ResultInfo<AuthInfoResultInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog is closed and nothing else is shown.
                        WaitDialog.dismissDialog();

                    }

                    @Override
                    public void onNext(ResultInfo<AuthInfoResultInfo> authInfoResultInfoResultInfo) {
                        WaitDialog.dismissDialog();
                        if(authInfoResultInfoResultInfo==null){
                            return;
                        }
                        // A missing response or missing Data ends the flow silently. Otherwise the
                        // CertifyId starts the SDK check, whose result arrives in
                        // MyCertificateCallback.
                        AuthInfoResultInfo info = authInfoResultInfoResultInfo.Data;
                        if(info==null){
                            return;
                        }
                        //调起阿里云实名认证
                        AliYunCertiHelp.certificate(mView.getContext(), info.CertifyId, new MyCertificateCallback(info));
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
                WaitDialog.dismissDialog();
            }
        }
    }
    /**
     * Keeps the server's auth info so either SDK outcome can ask the server about the same
     * CertifyId.
     */
    private class MyCertificateCallback implements AliYunCertiHelp.ICertificateCallback{
        private AuthInfoResultInfo authResultInfo;
        public MyCertificateCallback(AuthInfoResultInfo info){
            this.authResultInfo = info;
        }

        @Override
        public void pass(int code, String s) {
            // On pass, the final status comes from the server, not from the SDK.
            requestAlipayAuthCallback(authResultInfo.CertifyId);
        }

        @Override
        public void fail(int code, String s) {
            // The SDK message and code are shown together in one toast, and the server is still
            // asked for the final status.
            ToastUtil.showMidToast(BaseApplication.getInstance(),s+code);
            requestAlipayAuthCallback(authResultInfo.CertifyId);
        }
    }
    public void requestAlipayAuthCallback(String certifyId){
        try{
            HttpUtil.requestAlipayAuthNewCallback(certifyId).subscribe(new Subscriber<ResultInfo<AuthInfoResultInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ResultInfo<AuthInfoResultInfo> authInfoResultInfoResultInfo) {
                    AuthInfoResultInfo info = authInfoResultInfoResultInfo.Data;
                    if(info==null){
                        return;
                    }
                    // Any status except 3 finishes the screen; status 3 shows the review-failed
                    // toast and keeps it open.
                    if(info.DmAuthStatus!=3){
                        mView.getCurActivity().finish();
                    }else{
                        ToastUtil.showMidToast(BaseApplication.getInstance(),"审核失败");
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public void getCode(String phone){
        // While a request or countdown is active, repeat taps do nothing.
        if(!isGetCodeAble)return;
        isGetCodeAble = false;
        try{
            HttpUtil.getMobileVerifyCode(phone,6).subscribe(new Subscriber<ResultInfo<String>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"获取验证码失败");
                    // A failed request unlocks the button at once, with no countdown.
                    isGetCodeAble = true;
                }

                @Override
                public void onNext(ResultInfo<String> resultInfo) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"验证码已发送");
                    // The countdown starts only after the code is sent, with its first tick one
                    // second later.
                    handler.postDelayed(runnable,1000);
                }
            });
        }catch (Exception e){
            // If the request cannot be started, the button is unlocked again.
            isGetCodeAble = true;
            e.printStackTrace();
        }
    }
}
