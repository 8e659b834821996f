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
import com.brabenex.khb.R;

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
 * Job 3: the QQ button reaches QQ's sign-in, whose answer (here: it can't sign in) the app reports as a failed
 * login; the WeChat button without WeChat says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theQqAndWeChatButtonsReachTheirSignIns() throws Exception {
        LoggedIn.firstRun(phone);
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        QqAnswer qqAnswer = new QqAnswer();
        EventBus.getDefault().register(qqAnswer);
        phone.top().findViewById(R.id.iv_mxt_login_qq).performClick();
        phone.settle();
        assertEquals(ELoginStaute.E_FAILD, qqAnswer.heard);
        assertTrue(phone.screen(), phone.top() instanceof MxtLoginActivity && !MxtLoginManager.getInstance().isLogin());

        phone.top().findViewById(R.id.iv_mxt_login_wx).performClick();
        phone.settle();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** What the app reports of QQ's answer to its sign-in. */
    public static class QqAnswer {
        ELoginStaute heard;

        @Subscribe
        public void on(Event.LoginResultEvent event) {
            heard = event.loginStaute;
        }
    }
}
