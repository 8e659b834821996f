package com.beltato.xylive.mxt.function.login;

import static org.junit.Assert.assertEquals;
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

import standin.server.StandInServer;

/**
 * Log in from the login screen with phone + password. (The stored login lives on in the process, as in the
 * app, so the SMS-code login has its own class: MxtSmsLoginTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class MxtLoginTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void passwordLoginOpensTheMainScreen() throws Exception {
        // firstRun starts the app with no stored login, so the login screen comes first.
        LoggedIn.firstRun(phone);
        assertTrue(phone.screen(), phone.top() instanceof MxtLoginActivity);
        // The screen opens on SMS-code login, so it is switched to password login here.
        phone.click("密码登录");
        phone.type(R.id.et_mxt_login_phone, "13800000001");
        phone.type(R.id.et_mxt_login_psd, "123456");
        phone.click("登录");
        assertTrue(phone.screen(), phone.top() instanceof IndexFragmentActivity);
        // The name comes from the server's user record, which proves the login reached it.
        assertEquals("Aster", MxtLoginManager.getInstance().getUserInfo().UserName);
    }
}
