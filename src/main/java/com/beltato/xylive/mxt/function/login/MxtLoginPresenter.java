/*
 * Keeps the login screen's state and runs its network steps, reaching the view only through a weak
 * reference. getCode requests a verification code and, once it is sent, starts a one-second
 * countdown that blocks repeat requests until it ends. toLogin sends the phone, the password or
 * code, and the current type. It then logs into IM with each returned account of provider 2 and,
 * on success, stores the user and asks the view to navigate.
 */
package com.beltato.xylive.mxt.function.login;

import android.os.Handler;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.UserIMAccountInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.LoginUserRespInfo;
import com.beltato.xylive.presenter.inf.ResultCallBack;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.beltato.xylive.tools.utils.Util;

import java.lang.ref.WeakReference;

import rx.Subscriber;

public class MxtLoginPresenter implements MxtLoginContract.Presenter {


    /**
     * Held weakly so this presenter does not keep the activity alive. Every use checks both the
     * reference and get() for null first.
     */
    private WeakReference<MxtLoginContract.View> mView;
    //登陆类型，只有2种，验证码和密码，且默认是验证码登录
    private int loginType = 3;
    //是否显示密码
    private boolean isShowPsd = false;
    //是否同意协议
    private boolean isAgreeContract = true;
    //获取验证码按钮是否可以点击
    private boolean isGetCodeAble = true;
    //获取验证码倒计时时间
    private int cutTimeCount = 60;

    /**
     * Created on the thread that builds the presenter. The activity builds it in onCreate, so
     * countdown ticks run on the main thread, where setCodeStr can touch views.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace from 60: the first tick shows "59s" and each later tick counts down to "0s",
            // reposting itself every second. The next tick finds 0, restores 60 and the label, and
            // enables requests again, about 61 seconds after the code was sent.
            if (cutTimeCount > 0){
                cutTimeCount --;
                handler.postDelayed(runnable , 1000);
                // The enable flag is updated only while the view can still be reached.
                if (null != mView && null != mView.get()){
                    mView.get().setCodeStr(cutTimeCount + "s");
                    isGetCodeAble = false;
                }
            }else {
                cutTimeCount = 60;
                if (null != mView && null != mView.get()){
                    mView.get().setCodeStr("获取验证码");
                    isGetCodeAble = true;
                }
            }
        }
    };

    /**
     * The view is wrapped right away; no strong reference to it is kept.
     */
    public MxtLoginPresenter(MxtLoginContract.View view) {
        this.mView = new WeakReference<MxtLoginContract.View>(view);
    }

    /**
     * 获取登录类型
     */
    @Override
    public int getLoginType() {
        return loginType;
    }

    /**
     * 改变登录方式
     */
    @Override
    public synchronized void changeLoginType() {
        //密码切换验证码
        if (loginType == 2){
            // Toggle: 2 becomes 3 and every other value becomes 2, so the type always ends up as 2
            // or 3.
            loginType = 3;
        }else {//验证码切换密码
            loginType = 2;
        }
        if (null != mView && null != mView.get()){
            // The view receives the new type, not the old one.
            switch (loginType){
                case 2:
                    mView.get().changeLoginType(2);
                    break;
                case 3:
                    mView.get().changeLoginType(3);
                    break;
            }
        }
    }

    /**
     * 清除手机号
     */
    @Override
    public void clearPhone() {
        if (null != mView && null != mView.get()){
            mView.get().clearPhone();
        }
    }

    /**
     * 展示隐藏密码
     */
    @Override
    public void showHidePsd() {
        // The flag is flipped before the view is told, so the view gets the new state.
        isShowPsd = !isShowPsd;
        if (null != mView && null != mView.get()){
            mView.get().showHidePsd(isShowPsd);
        }
    }

    /**
     * 获取验证码
     */
    @Override
    public void getCode(String phone) {
        // Ignores taps while a request is pending or the countdown runs.
        if (!isGetCodeAble)
            return;
        // Set before the request so a quick second tap cannot send a second request.
        isGetCodeAble = false;

        try {
            HttpUtil.getMobileVerifyCode(phone , 2)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showMidToast(BaseApplication.getInstance() , "获取验证码失败");
                            // A failed request allows another try at once, without a countdown.
                            isGetCodeAble = true;
                        }

                        @Override
                        public void onNext(Object o) {
                            ToastUtil.showMidToast(BaseApplication.getInstance() , "验证码已发送");
                            // The first tick comes one second later; the flag stays false until
                            // the runnable resets it.
                            handler.postDelayed(runnable , 1000);
                        }
                    });
        } catch (Exception e) {
            // Covers an exception thrown while building or subscribing to the request.
            isGetCodeAble = true;
            e.printStackTrace();
        }

    }


    /**
     * 请求服务器登录
     */
    @Override
    public void toLogin(String phone, String psdOrCode) {
        // Without agreement the view shakes the agreement row and no request is sent.
        if (!isAgreeContract && null != mView && null != mView.get()){
            mView.get().toShakeTip();
            return;
        }
        try {
            // loginType tells the request whether psdOrCode is a password (2) or a code (3).
            HttpUtil.toTelLogin(phone , psdOrCode , loginType)
                    .subscribe(new Subscriber<ResultInfo<LoginUserRespInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A server refusal has already shown its own message.
                            if (!(e instanceof ApiThrowable)) {
                                ToastUtil.showMidToast(BaseApplication.getInstance() , "登陆失败");
                            }
                        }

                        @Override
                        public void onNext(final ResultInfo<LoginUserRespInfo> result) {
                            // An empty response or missing user info ends here with no message.
                            if (null == result || null == result.Data
                                    || null == result.Data.UserInfo){
                                return;
                            }
                            // Any previous IM session is logged out before a new one starts.
                            IMManager.getInstance().logout();
                            boolean isLogin = false;
                            //如果有腾讯IM，登录腾讯IM
                            if (!Util.isCollectionEmpty(result.Data.UserInfo.UserIMAccounts)){
                                for (UserIMAccountInfo info : result.Data.UserInfo.UserIMAccounts){
                                    //腾讯IM
                                    if (info.IMProvider == 2){
                                        isLogin = true;
                                        IMManager.getInstance().loginTx(String.valueOf(info.Account), info.Token, new ResultCallBack() {
                                            @Override
                                            public void success(Object... obj) {
                                                // The user info is stored only after the IM login
                                                // succeeds, and navigation follows.
                                                LocalUserInfo info = result.Data.UserInfo;
                                                MxtLoginManager.getInstance().updateUserInfo(info);
                                                //跳转主页
                                                if (mView != null && mView.get() != null){
                                                    mView.get().toMain();
                                                }
                                            }
                                            @Override
                                            public void failed(Object... obj) {
                                                // Clears both stored user keys so a half-finished
                                                // login leaves no saved session.
                                                SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_token_key","");
                                                SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key","");
                                                ToastUtil.showMidToast(BaseApplication.getInstance() , "登陆失败");
                                            }
                                        });
                                    }
                                }
                            }
                            // isLogin becomes true as soon as an IM login starts, not when it
                            // succeeds. This branch therefore handles only responses with no
                            // provider-2 account; IM failures report through failed above.
                            if (!isLogin){
                                SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_token_key", "");
                                SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key", "");
                                ToastUtil.showMidToast(BaseApplication.getInstance() , "登陆失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void toAgreeContract() {
        // The flag is flipped first and the view then shows the new state.
        isAgreeContract = !isAgreeContract;
        if (null != mView && null != mView.get()){
            mView.get().toAgreeContract(isAgreeContract);
        }
    }


    /**
     * 请求微信授权登陆
     */
    @Override
    public void toThirdWxLogin() {

    }

    /**
     * 请求QQ授权登录
     */
    @Override
    public void toThirdQqLogin() {

    }
}
