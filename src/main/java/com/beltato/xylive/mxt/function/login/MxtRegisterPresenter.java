/*
 * Holds the registration screen's logic: it keeps the agreement flag and the verification-code
 * countdown, calls HttpUtil to request a code and to register, and reports back through a weakly
 * held view. Every callback checks that the view still exists before using it. The countdown runs
 * on a Handler created with the presenter. isGetCodeAble blocks new code requests from the first
 * tap until the request fails or the countdown resets.
 */
package com.beltato.xylive.mxt.function.login;

import android.os.Handler;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.LoginUserRespInfo;
import com.beltato.xylive.tools.http.HttpUtil;

import java.lang.ref.WeakReference;

import rx.Subscriber;

public class MxtRegisterPresenter implements MxtRegisterContract.Presenter {
    /**
     * This reference alone does not keep the activity alive; each use checks it for null.
     */
    private WeakReference<MxtRegisterContract.View> mView;
    /**
     * Starts true; toAgreeContract flips it, and toRegisterLogin refuses to send while it is
     * false.
     */
    private boolean isAgreeContract = true;
    private boolean isGetCodeAble = true;
    private int cutTimeCount = 60;
    /**
     * Bound to the constructing thread's looper, which is the main thread when the presenter is
     * built from the activity's onCreate, so countdown ticks run there.
     */
    private Handler handler = new Handler();
    public MxtRegisterPresenter(MxtRegisterContract.View mView) {
        this.mView = new WeakReference<>(mView);
    }

    @Override
    public void clearPhone() {
        if (mView !=null&& mView.get()!=null){
            mView.get().clearPhone();
        }
    }

    @Override
    public void getCode(String mobile) {
        if (!isGetCodeAble){
            return;
        }
        // Cleared before the request so repeated taps send only one; it turns true again only on
        // failure or when the countdown ends.
        isGetCodeAble = false;
        try {
            HttpUtil.getMobileVerifyCode(mobile, 1)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ToastUtil.showMidToast(BaseApplication.getInstance(),"获取验证码失败");
                            isGetCodeAble = true;
                        }

                        @Override
                        public void onNext(Object o) {
                            ToastUtil.showMidToast(BaseApplication.getInstance(),"验证码已发送");
                            // Starts the countdown one second after a successful send, with
                            // requests still blocked.
                            handler.postDelayed(runnable,1000);
                        }
                    });
        }catch (Exception e){
            isGetCodeAble = true;
            e.printStackTrace();
        }
    }

    @Override
    public void toRegisterLogin(String phone, String psd1,String code) {
        if (!isAgreeContract){
            if (mView!=null&&mView.get()!=null){
                mView.get().toShakeTip();
            }
            return;
        }
        try {
            HttpUtil.registerComplete(phone,psd1,code)
                    .subscribe(new Subscriber<ResultInfo<LoginUserRespInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A server refusal has already shown its own message.
                            if (!(throwable instanceof ApiThrowable)) {
                                ToastUtil.showMidToast(BaseApplication.getInstance(),"注册失败");
                            }
                        }

                        @Override
                        public void onNext(ResultInfo<LoginUserRespInfo> loginUserRespInfoResultInfo) {
                            // An empty or incomplete reply ends silently, with no toast and no
                            // navigation.
                            if (loginUserRespInfoResultInfo==null||loginUserRespInfoResultInfo.Data==null
                                    ||loginUserRespInfoResultInfo.Data.UserInfo==null) {
                                return;
                            }
                            LocalUserInfo userInfo = loginUserRespInfoResultInfo.Data.UserInfo;
                            // The user is stored before toMain, which then asks the same manager
                            // whether profile info is still needed.
                            MxtLoginManager.getInstance().updateUserInfo(userInfo);
                            if (mView!=null&&mView.get()!=null){
                                mView.get().toMain();
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void toAgreeContract() {
        // Flips the flag and pushes the new value to the view, so the checkbox image follows it.
        isAgreeContract= !isAgreeContract;
        if (mView!=null&& mView.get()!=null){
            mView.get().toAgreeContract(isAgreeContract);
        }
    }

    // 验证码倒计时，每秒刷新一次按钮文字
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: starting from 60, the first tick shows 59s and the 60th shows 0s. The 61st
            // resets the count to 60 and restores the button text, about 61 seconds after the
            // send.
            if (cutTimeCount>0){
                cutTimeCount--;
                handler.postDelayed(runnable,1000);
                if (mView==null||mView.get()==null){
                    return;
                }
                mView.get().setCodeStr(cutTimeCount+"s");
                isGetCodeAble = false;
            }else {
                cutTimeCount = 60;
                if (mView==null||mView.get()==null){
                    return;
                }
                mView.get().setCodeStr("获取验证码");
                isGetCodeAble = true;
            }
        }
    };

}
