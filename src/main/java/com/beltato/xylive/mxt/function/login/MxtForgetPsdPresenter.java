/*
 * Handles the reset screen's actions: it toggles two password-visibility flags, asks for an SMS
 * code, counts down one step per second on a Handler, and submits the reset, reporting results by
 * toast. The screen is held only through a weak reference that is checked before every call back,
 * because a response or countdown tick may arrive after the screen is gone. isGetCodeAble is
 * shared by getCode, its failure paths and the countdown, and it blocks a new code request until
 * the countdown ends.
 */
package com.beltato.xylive.mxt.function.login;

import android.os.Handler;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.tools.http.HttpUtil;

import java.lang.ref.WeakReference;

import rx.Subscriber;

public class MxtForgetPsdPresenter implements MxtForgetPsdContract.Presenter {

    private WeakReference<MxtForgetPsdContract.View> mView;
    private boolean isShowPsd1 = false;
    private boolean isShowPsd2 = false;
    private boolean isGetCodeAble = true;//是否能获取验证码

    public MxtForgetPsdPresenter(MxtForgetPsdContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void clearPhone() {
        if (mView != null && mView.get() != null) {
            mView.get().clearPhone();
        }
    }

    @Override
    public void getCode(String phone) {
        if (!isGetCodeAble) {//倒计时不允许下次获取
            return;
        }
        // Cleared before the request, so a tap during the call is ignored; only the failure paths
        // or the end of the countdown set it back to true.
        isGetCodeAble = false;
        try {
            HttpUtil.getMobileVerifyCode(phone, 4).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"获取验证码失败");
                    isGetCodeAble = true;
                }

                @Override
                public void onNext(Object o) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "验证码已发送");
                    // The first countdown tick runs one second after the code is reported sent.
                    handler.postDelayed(runnable, 1000);
                }
            });
        } catch (Exception e) {
            isGetCodeAble = true;
            e.printStackTrace();
        }
    }

    @Override
    public void showHidePsd1() {
        // The flag starts false, so the first call passes true and reveals the text.
        isShowPsd1 = !isShowPsd1;
        if (mView != null && mView.get() != null) {
            mView.get().showHidePsd1(isShowPsd1);
        }
    }

    @Override
    public void showHidePsd2() {
        isShowPsd2 = !isShowPsd2;
        if (mView != null && mView.get() != null) {
            mView.get().showHidePsd2(isShowPsd2);
        }
    }

    @Override
    public void clickCommit(String phone, String code, String psd) {
        try {
            HttpUtil.toFindPassword(phone, code, psd).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                // A failed reset shows a toast, and the screen stays open.
                @Override
                public void onError(Throwable e) {
                    // A server refusal has already shown its own message.
                    if (!(e instanceof ApiThrowable)) {
                        ToastUtil.showMidToast(BaseApplication.getInstance(), "找回密码失败");
                    }
                }

                @Override
                public void onNext(Object o) {
                    // Success is reported on onNext; the screen is closed only if it still exists.
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "找回密码成功");
                    if (mView != null && mView.get() != null) {
                        mView.get().toFinish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From 60, each tick decrements and shows the new value, from 59s down to 0s; the tick after
     * 0s resets the count and re-enables requests, so about 61 seconds pass.
     */
    private int cutTimeCount = 60;
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (cutTimeCount > 0) {//倒计时中
                cutTimeCount--;
                handler.postDelayed(runnable, 1000);
                if (mView != null && mView.get() != null) {
                    mView.get().setCodeStr(cutTimeCount + "s");
                    isGetCodeAble = false;
                }
            } else {
                // Reset to 60 so the next successful request starts a full countdown.
                cutTimeCount = 60;
                if (mView != null && mView.get() != null) {
                    mView.get().setCodeStr("获取验证码");
                    isGetCodeAble = true;
                }
            }
        }
    };
}
