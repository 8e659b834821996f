/*
 * Logs a user in against the test server and has the IM SDK force that user offline. Once pending
 * work settles, it checks that the top screen is the login activity and that the latest toast says
 * the account logged in on another device.
 */
package com.beltato.xylive.tools.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.login.MxtLoginActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.tencent.imsdk.TIMManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The IM service ends Aster's session (her account logged in elsewhere): the app logs out to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class KickoutTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void forcedOfflineLogsOutToTheLoginScreen() throws Exception {
        LoggedIn.open(phone, "13800000001");
        TIMManager.getInstance().forceOffline("u10001");
        // settle lets the kick-out callbacks and the switch of activity run before the asserts
        // read the screen and the toast.
        phone.settle();
        assertTrue(phone.screen(), phone.top() instanceof MxtLoginActivity);
        assertEquals("账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
    }
}
