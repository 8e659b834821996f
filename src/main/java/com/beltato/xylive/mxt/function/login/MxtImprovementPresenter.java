/*
 * Requests an SMS verification code and runs a 60-second countdown that blocks repeat requests. It
 * also submits the edited profile and, once that succeeds, copies it into the logged-in user info
 * and saves it before telling the view to move on. The view is held weakly and checked before
 * every use, and the countdown is driven by a Handler created on the thread that builds the
 * presenter.
 */
package com.beltato.xylive.mxt.function.login;

import android.os.Handler;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.util.DateUtils;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.obnovan.xylive.baselib.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import rx.Subscriber;

public class MxtImprovementPresenter implements MxtImprovementContract.Presenter {

    /**
     * A weak reference so that pending requests and the countdown do not keep the activity in
     * memory; it may be cleared at any time.
     */
    private WeakReference<MxtImprovementContract.View> mView;

    public MxtImprovementPresenter(MxtImprovementContract.View mView) {
        this.mView = new WeakReference<>(mView);
    }

    /**
     * Closed from the moment a code is requested until the countdown ends or the request fails, so
     * repeated taps send only one request.
     */
    private boolean isGetCodeAble = true;

    private int cutTimeCount = 60;
    /**
     * Handler() binds to the looper of the constructing thread; the activity builds the presenter
     * in onCreate, so the runnable updates the view on the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Each run reschedules itself one second later: the first run shows "59s" and the sixtieth
     * shows "0s", then the 61st resets the counter to 60, restores the label and reopens the gate.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(cutTimeCount > 0){
                cutTimeCount--;
                handler.postDelayed(runnable,1000);
                if(mView != null && mView.get() != null){
                    mView.get().setCodeStr(cutTimeCount +"s");
                    isGetCodeAble = false;
                }
            }else{
                cutTimeCount = 60;
                if(mView != null && mView.get() != null){
                    mView.get().setCodeStr("获取验证码");
                    isGetCodeAble = true;
                }
            }
        }
    };

    @Override
    public void getCode(String phone) {
        // Requests made while the gate is closed are dropped silently.
        if(!isGetCodeAble){
            return;
        }
        isGetCodeAble = false;
        try {
            HttpUtil.getMobileVerifyCode(phone, 3).
                    subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showMidToast(BaseApplication.getInstance(), "获取验证码失败");
                            isGetCodeAble = true;
                        }

                        @Override
                        public void onNext(Object o) {
                            ToastUtil.showMidToast(BaseApplication.getInstance(), "验证码已发送");

                            // The countdown starts only once the server accepts the request, and
                            // its first tick comes one second later.
                            handler.postDelayed(runnable,1000);
                        }
                    });
        } catch (Exception e) {
            // A synchronous failure reopens the gate in the same way onError does, so the user can
            // try again.
            isGetCodeAble = true;
            e.printStackTrace();
        }
    }

    @Override
    public void updateUserInfo(String UserPhoto, String NickName, int UserGender, String Birthday, String Province, String City, String UserPhone, String code) {
        HashMap<String, String> infoMap = new HashMap<>();

        // A blank photo key is left out of the map entirely rather than sent as an empty value.
        if (StringUtils.isNotBlank(UserPhoto)) {
            infoMap.put("UserPhoto", UserPhoto);
        }
        infoMap.put("NickName",NickName);
        infoMap.put("UserGender",String.valueOf(UserGender));
        infoMap.put("Birthday", Birthday);
        // The constellation is derived from the birthday string by DateUtils, so it always matches
        // the birthday that is submitted.
        infoMap.put("Constellation", DateUtils.date2Constellation(Birthday));
        infoMap.put("Province", Province);
        infoMap.put("City", City);
        infoMap.put("UserPhone",UserPhone);

        try {
            // A blank code is normalised to an empty string before it is sent.
            HttpUtil.toUpdataUserInfo(infoMap, StringUtils.isNotBlank(code) ? code : "").subscribe(new Subscriber<ResultInfo>() {
                @Override
                public void onCompleted() {

                }

                // A failed update shows a toast, and the user stays on the screen.
                @Override
                public void onError(Throwable e) {
                    // A server refusal has already shown its own message.
                    if (!(e instanceof ApiThrowable)) {
                        ToastUtil.showMidToast(BaseApplication.getInstance(), "个人信息更新失败");
                    }
                }

                @Override
                public void onNext(ResultInfo resultInfo) {
                    // The local profile is updated from the submitted values, not from the
                    // response, and then saved so it survives a restart. An empty UserPhoto keeps
                    // the current photo, as in the request.
                    if (StringUtils.isNotBlank(UserPhoto)) {
                        MxtLoginManager.getInstance().getUserInfo().UserPhoto = UserPhoto;
                    }
                    MxtLoginManager.getInstance().getUserInfo().UserName = NickName;
                    MxtLoginManager.getInstance().getUserInfo().UserGender = UserGender;
                    MxtLoginManager.getInstance().getUserInfo().Birthday = Birthday;
                    MxtLoginManager.getInstance().getUserInfo().Province = Province;
                    MxtLoginManager.getInstance().getUserInfo().City = City;
                    MxtLoginManager.getInstance().getUserInfo().UserPhone = UserPhone;
                    SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key",
                            JsonUtil.objectToString(MxtLoginManager.getInstance().getUserInfo()));
                    if(mView != null && mView.get() != null){
                        mView.get().toMain();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateUserInfo(){

    }
}
