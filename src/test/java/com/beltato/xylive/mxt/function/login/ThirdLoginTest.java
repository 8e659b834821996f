package com.beltato.xylive.mxt.function.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.WeChat;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.ELoginStaute;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.activity.IndexFragmentActivity;
import com.brabenex.khb.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The QQ button reaches QQ's sign-in, whose answer (here: it can't sign in) the app reports as a failed
 * login; the WeChat button without WeChat says so; an authorisation WeChat hands the app logs in a new user through
 * sys/LoginOnThird, who completes the profile and binds a phone with an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void weChatLoginThenBindAPhone() throws Exception {
        LoggedIn.firstRun(phone);
        // Registering the package only makes the app see QQ as installed; the sign-in itself
        // cannot succeed here.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        QqAnswer qqAnswer = new QqAnswer();
        // It is registered before the tap so the login result event is not missed.
        EventBus.getDefault().register(qqAnswer);
        phone.tap(phone.top().findViewById(R.id.iv_mxt_login_qq));
        assertEquals(ELoginStaute.E_FAILD, qqAnswer.heard);
        assertTrue(phone.screen(), phone.top() instanceof MxtLoginActivity && !MxtLoginManager.getInstance().isLogin());

        // No WeChat package is registered, so this button must report that WeChat is missing.
        phone.tap(phone.top().findViewById(R.id.iv_mxt_login_wx));
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());

        // errCode 0 is WeChat's success code; the auth code is what the app sends to
        // sys/LoginOnThird.
        SendAuth.Resp auth = new SendAuth.Resp();   // the user authorises the app in WeChat
        auth.errCode = 0;
        auth.code = "wx-auth-dahlia";
        WeChat.answers(phone, auth);
        // The third-party login completes asynchronously, so the test waits for the profile
        // screen.
        phone.until(() -> phone.top() instanceof MxtImprovementActivity);
        assertTrue(phone.screen(), phone.top() instanceof MxtImprovementActivity);
        phone.click("昵称");
        phone.type(R.id.et_dlg_edit_name_name, "Dahlia");
        phone.click("保存");
        phone.click("性别");
        phone.click("确定");
        phone.click("生日");
        phone.click("确定");
        phone.type(R.id.et_improvement_phone, "13900000021");
        phone.click("获取验证码");
        // 000000 is not the issued code, so binding must fail and the screen stays.
        phone.type(R.id.et_improvement_code, "000000");
        phone.click("进入主页");
        assertTrue(phone.screen(), phone.top() instanceof MxtImprovementActivity);   // a wrong code binds nothing
        phone.type(R.id.et_improvement_code, StandInServer.smsCode("13900000021"));
        phone.click("进入主页");
        // A correct code binds the phone, then the main screen opens asynchronously.
        phone.until(() -> phone.top() instanceof IndexFragmentActivity);
        assertTrue(phone.screen(), phone.top() instanceof IndexFragmentActivity);
        assertEquals("13900000021", LoggedIn.onServer(phone).UserPhone);
        assertEquals("Dahlia", LoggedIn.onServer(phone).UserName);
    }

    /** What the app reports of QQ's answer to its sign-in. */
    public static class QqAnswer {
        /**
         * Stays null until a login result event arrives.
         */
        ELoginStaute heard;

        @Subscribe
        public void on(Event.LoginResultEvent event) {
            heard = event.loginStaute;
        }
    }
}
