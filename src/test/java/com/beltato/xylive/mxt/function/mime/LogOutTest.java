package com.beltato.xylive.mxt.function.mime;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.login.MxtLoginActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Settings, log out: mine → settings → 退出登录, confirmed, ends the session on the server and shows the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void logOutFromTheSettings() throws Exception {
        LoggedIn.open(phone, "13800000001");
        assertNotNull(LoggedIn.onServer(phone));
        phone.click("我的");
        phone.click("设置");
        assertTrue(phone.screen(), phone.top() instanceof MxtSettingActivity);
        phone.click("退出登录");
        phone.click("退出");      // 确定退出当前账号吗？

        assertTrue(phone.screen(), phone.top() instanceof MxtLoginActivity);
        assertNull(LoggedIn.onServer(phone));   // the old token is no longer taken
    }
}
