/*
 * Deletes the logged-in account from the settings after two confirmations. The test checks that
 * the app lands on the login screen and that a password login with the same phone number leaves it
 * there.
 */
package com.beltato.xylive.mxt.function.setting;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.login.MxtLoginActivity;
import com.beltato.xylive.mxt.function.setting.activity.UserDestoryActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Settings, delete the account: settings → 注销账号, two warnings; the phone number then no longer logs in. */
@RunWith(RobolectricTestRunner.class)
public class UserDestoryTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void deleteTheAccountAfterTwoWarnings() throws Exception {
        LoggedIn.open(phone, "13800000002");
        phone.click("我的");
        phone.click("设置");
        phone.click("注销账号");
        assertTrue(phone.screen(), phone.top() instanceof UserDestoryActivity);
        // The settings row and the button on the delete screen share this label, so the same text
        // is tapped twice.
        phone.click("注销账号");
        phone.click("确认注销");
        phone.click("确定");

        assertTrue(phone.screen(), phone.top() instanceof MxtLoginActivity);
        phone.click("密码登录");
        phone.type(R.id.et_mxt_login_phone, "13800000002");
        phone.type(R.id.et_mxt_login_psd, "123456");
        phone.click("登录");
        // Staying on the login screen after 登录 is the sign that the deleted account was refused.
        assertTrue(phone.screen(), phone.top() instanceof MxtLoginActivity);
    }
}
