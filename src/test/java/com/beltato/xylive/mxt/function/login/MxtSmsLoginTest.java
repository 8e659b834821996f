/*
 * Follows the login screen's default SMS-code path: login with no phone is refused, the code is
 * requested and typed in, the agreement box is toggled off and back on, and only the second
 * attempt logs in, as Birch.
 */
package com.beltato.xylive.mxt.function.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.activity.IndexFragmentActivity;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Log in with phone + SMS code (the default way), with its checks: empty phone, agreement unticked. */
@RunWith(RobolectricTestRunner.class)
public class MxtSmsLoginTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void smsCodeLoginChecksPhoneAndAgreement() throws Exception {
        LoggedIn.firstRun(phone);
        phone.click("登录");
        // The refusal comes before any number is typed, so the phone check runs ahead of the code
        // check.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        phone.type(R.id.et_mxt_login_phone, "13800000002");
        phone.click("获取验证码");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        phone.type(R.id.et_mxt_login_code, StandInServer.smsCode("13800000002"));

        // This tap unticks the agreement, so login must be refused and no session created.
        phone.tap(phone.top().findViewById(R.id.iv_mxt_login_agree));
        phone.click("登录");
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(MxtLoginManager.getInstance().isLogin());

        // A second tap ticks it again; the code typed above is still in its field, so this attempt
        // goes through.
        phone.tap(phone.top().findViewById(R.id.iv_mxt_login_agree));
        phone.click("登录");
        assertTrue(phone.screen(), phone.top() instanceof IndexFragmentActivity);
        assertEquals("Birch", MxtLoginManager.getInstance().getUserInfo().UserName);
    }
}
