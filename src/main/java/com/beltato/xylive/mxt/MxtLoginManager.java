/*
 * Keeps the logged-in user in memory as one shared instance and mirrors it in shared preferences,
 * as JSON under "sharep_user_key" plus the token under "sharep_user_token_key"; isLogin restores
 * it from there lazily. Token-based and third-party logins send an HTTP request, log out of IM,
 * then call loginTx for each account with IMProvider 2, and store the user only once that IM login
 * succeeds. Any failure clears both preference entries. Logout and account deletion clear the same
 * state, the contacts and the IM session, then return to the login screen, while profile refreshes
 * go through updateUserInfo, which also posts EventBus events and reloads contacts.
 */
package com.beltato.xylive.mxt;

import android.app.Activity;
import android.content.Context;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.UserIMAccountInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.mxt.function.bean.response.LoginUserRespInfo;
import com.beltato.xylive.mxt.function.bean.response.SysUserRoleInfo;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.mxt.function.dialog.ShowSmallCommonDialog;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.mxt.function.login.MxtLoginActivity;
import com.beltato.xylive.mxt.function.model.MyFocusModel;
import com.beltato.xylive.presenter.inf.ResultCallBack;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.tpush.TPushHelp;
import com.obnovan.xylive.baselib.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MxtLoginManager {
    /**
     * Cached current user; null means either not logged in or not yet restored from preferences.
     * Written by updateUserInfo and the login success callbacks, read by every getter, and cleared
     * by loginOut.
     */
    private LocalUserInfo mUserInfo;
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile MxtLoginManager manager;
    /**
     * Created and init()ed on demand by isLogin, autoLogin or toFocus, whichever runs first;
     * loginOut does not reset it.
     */
    private MyFocusModel myFocusModel;
    /**
     * Holds the callback of the latest autoLogin call, and every async handler reads this field
     * rather than a local, so a second autoLogin before the first finishes routes the first
     * request's outcome to the second caller.
     */
    public AutoCallback mAutoCallback;

    public static MxtLoginManager getInstance() {
        if (manager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from building two instances.
            synchronized (MxtLoginManager.class) {
                if (manager == null) {
                    manager = new MxtLoginManager();
                }
            }
        }
        return manager;
    }

    /**
     * 是否已登录
     */
    public boolean isLogin() {
        // Preferences are read only while nothing is cached; once mUserInfo is set, later calls
        // return true from memory. Example: after loginOut the stored JSON is "", so this returns
        // false until a login stores a user again.
        if (mUserInfo == null) {
            String userInfoJson = SharedPreUtil.getString(BaseApplication.getInstance(), "sharep_user_key", "");
            if (!StringUtil.isEmpty(userInfoJson)) {
                mUserInfo = JsonUtil.parsData(userInfoJson, LocalUserInfo.class);
            } else {
                return false;
            }
            // A null parse result falls through to return false with nothing cached.
            if (mUserInfo != null) {
                // Restoring a session here sets up the focus model just as autoLogin does.
                if (myFocusModel == null) {
                    myFocusModel = new MyFocusModel();
                    myFocusModel.init();
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 请求当前用户信息
     */
    public void requestMyUserInfo() {
        try {
            // getUserID is 0 when no user is cached, so the request then goes out with id 0.
            // Errors are dropped silently; only onNext with non-null Data changes any state.
            HttpUtil.getMxtUserInfo(getUserID()).subscribe(new Subscriber<ResultInfo<LocalUserInfo>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ResultInfo<LocalUserInfo> userInfoResultInfo) {
                    if (userInfoResultInfo != null && userInfoResultInfo.Data != null) {
                        LocalUserInfo userInfo = userInfoResultInfo.Data;
                        if (userInfo != null) {
                            updateUserInfo(userInfo);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Path used for profile refreshes: writes the token and the full JSON to the two keys isLogin
     * reads, replaces the cache, posts LoginSuccessEvent and RefreshUserInfo, then reloads
     * contacts. Listeners therefore get LoginSuccessEvent on every refresh, not just the first
     * login. userInfo must be non-null, since AccessToken is read at once.
     */
    public void updateUserInfo(LocalUserInfo userInfo) {
        SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_token_key", userInfo.AccessToken);
        SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key", JsonUtil.objectToString(userInfo));
        mUserInfo = userInfo;
        EventBus.getDefault().post(new Event.LoginSuccessEvent());
        EventBus.getDefault().post(new Event.RefreshUserInfo(userInfo));
        ContactLiveData.get().requestAll();
    }

    /**
     * 获取本地用户信息
     */
    public LocalUserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Without a cached user this and getUserID return 0 and isDM returns false, so callers need no
     * null check.
     */
    public long getUserStar() {
        return mUserInfo == null ? 0 : mUserInfo.UserStar;
    }

    /**
     * 获取AccessToken
     */
    public String getAccessToken() {
        // Returns "" both without a user and with a blank token; getToken does the same using
        // StringUtil.isEmpty instead of StringUtils.isNotBlank.
        if (mUserInfo != null && StringUtils.isNotBlank(mUserInfo.AccessToken)) {
            return mUserInfo.AccessToken;
        }
        return "";
    }

    public String getToken() {
        if (mUserInfo == null) {
            return "";
        }
        return StringUtil.isEmpty(mUserInfo.AccessToken) ? "" : mUserInfo.AccessToken;
    }

    /**
     * 获取UserID
     */
    public long getUserID() {
        return mUserInfo == null ? 0 : mUserInfo.UserID;
    }

    /**
     * 是否 DM
     */
    public boolean isDM() {
        return mUserInfo == null ? false : mUserInfo.IsDM;
    }


    /**
     * 是否需要添加用户信息
     */
    public boolean needAddInfo() {
        // Reads mUserInfo with no null check, so a user must already be cached, for example after
        // isLogin returned true. A gender of 0 counts as missing, just like a blank name, birthday
        // or phone.
        if (StringUtils.isBlank(mUserInfo.UserName)
                || mUserInfo.UserGender == 0
                || StringUtils.isBlank(mUserInfo.Birthday)
                || StringUtils.isBlank(mUserInfo.UserPhone)) {
            return true;
        }
        return false;
    }

    public void autoLogin(String accessToken, AutoCallback autoCallback) {
        mAutoCallback = autoCallback;
        if (myFocusModel == null) {
            myFocusModel = new MyFocusModel();
            myFocusModel.init();
        }
        try {
            // A transport or server error clears both stored keys and calls fail(); mUserInfo in
            // memory is left as it was.
            HttpUtil.loginAutoTask(accessToken).subscribe(new Subscriber<ResultInfo<LoginUserRespInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_token_key", "");
                    SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key", "");
                    mAutoCallback.fail();
                }

                @Override
                public void onNext(final ResultInfo<LoginUserRespInfo> result) {
                    //先退出IM登录
                    IMManager.getInstance().logout();
                    // Stays true unless some account has IMProvider 2. Example: accounts with
                    // providers 1 and 3 only, or an empty list, lead to a toast, both keys cleared
                    // and fail(); with one provider-2 account the outcome is left to loginTx's
                    // callback.
                    boolean fail = true;
                    final LocalUserInfo loginUser = (result != null && result.Data != null && result.Data.UserInfo != null)
                            ? result.Data.UserInfo : mUserInfo;
                    //获取一下TX IM 登录信息
                    if (loginUser != null && !Util.isCollectionEmpty(loginUser.UserIMAccounts)) {
                        // The IM accounts are read from the response, falling back to the cached
                        // mUserInfo when the response carried no user. Every matching account
                        // starts its own loginTx, and each one calls the callback.
                        for (final UserIMAccountInfo account : loginUser.UserIMAccounts) {
                            if (account.IMProvider == 2) {
                                fail = false;
                                //登录TX IM
                                IMManager.getInstance().loginTx(String.valueOf(account.Account), account.Token, new ResultCallBack() {
                                    @Override
                                    public void success(Object... objs) {
                                        if (result != null && result.Data != null && result.Data.UserInfo != null) {
                                            updateUserInfo(result.Data.UserInfo);
                                            mUserInfo = result.Data.UserInfo;
                                        }

                                        // When the response had no user, these writes persist the
                                        // cached mUserInfo that supplied the IM accounts; in that
                                        // case updateUserInfo is skipped, so no events are posted.
                                        SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_token_key", mUserInfo.AccessToken);
                                        SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key", JsonUtil.objectToString(mUserInfo));
                                        mAutoCallback.success();
                                    }

                                    @Override
                                    public void failed(Object... objs) {
                                        ToastUtil.showMidToast(BaseApplication.getInstance(), "登陆失败");
                                        // Clears only the preference entries; the in-memory
                                        // mUserInfo is untouched, so isLogin can still return true
                                        // in this process.
                                        SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_token_key", "");
                                        SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key", "");
                                        mAutoCallback.fail();
                                    }
                                });

                            }
                        }
                    }
                    if (fail) {
                        ToastUtil.showMidToast(BaseApplication.getInstance(), "登陆失败");
                        SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_token_key", "");
                        SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key", "");
                        mAutoCallback.fail();
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 第三方登录
     *
     * @param accessToken
     * @param uionId
     * @param nickName
     * @param smallImageUrl
     * @param type
     */
    public void loginOnThird(String accessToken, String uionId, final String nickName, final String smallImageUrl, final int type) {
        try {
            // The arguments go to the server unchanged; only the response's user is cached.
            HttpUtil.loginTask(accessToken, uionId, nickName, smallImageUrl, type).subscribe(new Subscriber<ResultInfo<LoginUserRespInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // A server refusal has already shown its own message.
                    if (!(e instanceof ApiThrowable)) {
                        ToastUtil.showMidToast(BaseApplication.getInstance(), "登陆失败");
                    }
                }

                @Override
                public void onNext(final ResultInfo<LoginUserRespInfo> result) {
                    // The user is cached and the third-party login event is posted only after the
                    // IM login succeeds. A network error shows a toast, with no event.
                    if (result != null && result.Data != null && result.Data != null && result.Data.UserInfo != null) {
                        //先退出IM登录
                        IMManager.getInstance().logout();
                        // Same rule as in autoLogin: without a provider-2 account the stored keys
                        // are cleared and a toast shown. If result or its user is null, nothing at
                        // all happens, with no toast and no clearing.
                        boolean fail = true;
                        //获取一下TX IM 登录信息
                        if (!Util.isCollectionEmpty(result.Data.UserInfo.UserIMAccounts)) {
                            for (final UserIMAccountInfo account : result.Data.UserInfo.UserIMAccounts) {
                                if (account.IMProvider == 2) {
                                    fail = false;
                                    //登录TX IM
                                    IMManager.getInstance().loginTx(String.valueOf(account.Account), account.Token, new ResultCallBack() {
                                        @Override
                                        public void success(Object... objs) {
                                            // Unlike autoLogin this skips updateUserInfo: it
                                            // caches and persists directly and posts only
                                            // ThirdLoginSuccessEvent, so no RefreshUserInfo event
                                            // is posted and contacts are not reloaded here.
                                            LocalUserInfo userInfo = result.Data.UserInfo;
                                            SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_token_key", userInfo.AccessToken);
                                            SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key", JsonUtil.objectToString(userInfo));
                                            mUserInfo = userInfo;
                                            EventBus.getDefault().post(new Event.ThirdLoginSuccessEvent());
                                        }

                                        @Override
                                        public void failed(Object... objs) {
                                            // As in autoLogin, only preferences are cleared;
                                            // mUserInfo keeps any earlier user.
                                            SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_token_key", "");
                                            SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key", "");
                                            ToastUtil.showMidToast(BaseApplication.getInstance(), "登陆失败");
                                        }
                                    });
                                }
                            }
                        }
                        if (fail) {
                            SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_token_key", "");
                            SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key", "");
                            ToastUtil.showMidToast(BaseApplication.getInstance(), "登陆失败");
                        }
                    }


                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登出
     */
    public void loginOut(Activity activity) {
        //清除本地数据，退出TPush,退出TX IM
        TPushHelp.getInstance().unRegister();
        try {
            // Fire-and-forget: the server's reply and any error are ignored, and the local cleanup
            // below runs at once without waiting for it.
            HttpUtil.toLoginOut().subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With the cache and both keys cleared, isLogin returns false from here on, even though
        // myFocusModel survives.
        mUserInfo = null;
        SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_token_key", "");
        SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key", "");
        ContactLiveData.get().clear();
        //清空剧本信息
        ScriptTeamModel.get().onDestroy();
        IMManager.getInstance().logout();
        // A null activity only skips opening the login screen; all activities other than
        // MxtLoginActivity are still finished.
        if (activity != null) {
            IntentUtil.toMxtLoginActivity(activity);
        }
        //退出全部其它 activity
        ActivitysManager.getActivitysManager().finishOthersActivity(MxtLoginActivity.class);
    }

    public void removeMyFocus() {
    }


    public boolean isFocus(long userID) {
        // Answers from the contact data, not from myFocusModel, so it reflects whatever
        // ContactLiveData last loaded.
        return ContactLiveData.get().isMyAttention(userID);
    }

    /**
     * The model is created on first use; userID and isFocus are passed to focusAction unchanged.
     */
    public void toFocus(long userID, int isFocus) {
        if (myFocusModel == null) {
            myFocusModel = new MyFocusModel();
            myFocusModel.init();
        }
        myFocusModel.focusAction(userID, isFocus);
    }

    public boolean isXG() {
        // Needs a cached user; true as soon as any role has RoleType 3.
        if (mUserInfo.SysUserRoles != null && mUserInfo.SysUserRoles.size() > 0) {
            for (SysUserRoleInfo info : mUserInfo.SysUserRoles) {
                if (info.RoleType == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * context must be an Activity, since onNext casts it for both logouts. Local teardown happens
     * only after the server replies; on error it is only logged and the user stays logged in.
     */
    public void UserDestory(final Context context){

        try {
            HttpUtil.UserDestory().subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(Object o) {
                    ShowSmallCommonDialog.dismissDialog();
                    UMManager.getInstance().loginOut((Activity) context);
                    MxtLoginManager.getInstance().loginOut((Activity) context);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from autoLogin's async handlers. fail() follows a request error, a missing provider-2
     * account or an IM login failure; with several provider-2 accounts each loginTx result calls
     * back, so a method can run more than once per login.
     */
    public interface AutoCallback {
        void success();

        void fail();
    }
}
