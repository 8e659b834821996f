package com.beltato.xylive;

import android.app.Activity;

import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.UserIMAccountInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.LoginUserRespInfo;
import com.beltato.xylive.presenter.inf.ResultCallBack;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.im.MsgFilterModel;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.tools.utils.IntentUtil;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import rx.functions.Action1;

/**
 * A user logged in as the login screen does it (sys/TelLogin with the password, then the Tencent IM login with the
 * account it returns, then the stored user), and the main screen opened as the login screen opens it. For tests
 * whose job starts logged in; the login job itself has its own test.
 */
public final class LoggedIn {

    /** A first run from the launcher icon (policy, permissions, splash) to the main screen as this user. */
    public static void open(Phone phone, String tel) throws Exception {
        firstRun(phone);
        toMain(phone, tel);
    }

    /** A first run from the launcher icon: agree to the policy, allow the permissions, wait out the splash. */
    public static void firstRun(Phone phone) throws Exception {
        phone.launch();
        phone.click("同意");
        phone.click("去授权");
        phone.answerPermissions(true);
        phone.waitFor(Duration.ofSeconds(1));
    }

    /** On the login screen (or after a log-out): logs this user in and opens the main screen from it. */
    public static void toMain(Phone phone, String tel) throws Exception {
        // the stored user finishes the login screen (LoginSuccessEvent): it opens the main screen at once, as it does
        final Activity loginScreen = phone.top();
        HttpUtil.toTelLogin(tel, "123456", 2).subscribe(new Action1<ResultInfo<LoginUserRespInfo>>() {
            @Override
            public void call(final ResultInfo<LoginUserRespInfo> result) {
                // Any IM session of an earlier user ends first, so the login below starts from
                // none.
                IMManager.getInstance().logout();
                for (UserIMAccountInfo info : result.Data.UserInfo.UserIMAccounts) {
                    // Only the account with IMProvider 2 logs in to IM. If none matches, no user
                    // is stored and the isLogin check below fails the test.
                    if (info.IMProvider == 2) {
                        IMManager.getInstance().loginTx(String.valueOf(info.Account), info.Token, new ResultCallBack() {
                            @Override
                            public void success(Object... obj) {
                                // The user is stored before the main screen opens, so that screen
                                // starts logged in.
                                MxtLoginManager.getInstance().updateUserInfo(result.Data.UserInfo);
                                IntentUtil.toIndexFragmentActivity(loginScreen, true);
                            }

                            @Override
                            public void failed(Object... obj) {
                                // This is thrown on the callback's thread and may not reach the
                                // test. The isLogin check below still fails it then.
                                throw new AssertionError("IM login failed for " + tel);
                            }
                        });
                    }
                }
            }
        });
        // the login's round trips run on background threads: wait for them (a busy machine may take seconds)
        phone.until(() -> MxtLoginManager.getInstance().isLogin());
        // Lets the main screen started from success() come up before the test goes on.
        phone.settle();
        if (!MxtLoginManager.getInstance().isLogin()) {
            throw new AssertionError(tel + " is not logged in");
        }
    }

    /** What the server holds about the logged-in user now (sys/GetUserInfo, as the app asks it); null if it refuses. */
    public static LocalUserInfo onServer(Phone phone) throws Exception {
        // held stays null when the server refuses.
        final LocalUserInfo[] held = new LocalUserInfo[1];
        final boolean[] answered = new boolean[1];
        HttpUtil.getMxtUserInfo(0).subscribe(new Action1<ResultInfo<LocalUserInfo>>() {
            @Override
            public void call(ResultInfo<LocalUserInfo> result) {
                held[0] = result.Data;
                answered[0] = true;
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable refused) {
                // the server refused the session: it holds nothing for it
                answered[0] = true;
            }
        });
        // After until()'s 30 s without an answer, null is returned as for a refusal.
        phone.until(() -> answered[0]);
        return held[0];
    }

    /**
     * The user logs out and another logs in, as on their own phone: it has not seen the message ids the first
     * user's app handled (the app drops ids it has handled).
     */
    public static void switchUser(Phone phone, String tel) throws Exception {
        MxtLoginManager.getInstance().loginOut(phone.top());
        phone.settle();
        // A fresh filter, put in after the logout has settled and before the next login, so
        // messages arriving during that login are not dropped as handled.
        ReflectionHelpers.setField(MsgHandlerManager.getInstance(), "msgFilterModel", new MsgFilterModel());
        toMain(phone, tel);
    }
}
