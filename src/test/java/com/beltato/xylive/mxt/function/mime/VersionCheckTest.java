/*
 * Checks the update check from the settings when the server has no newer version: the tap must end
 * in the up-to-date toast.
 */
package com.beltato.xylive.mxt.function.mime;

import static org.junit.Assert.assertEquals;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** From the settings: 检查更新 asks the server (sys/GetAppVersion); with no newer version it says so. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void checkForAnUpdateFromTheSettings() throws Exception {
        LoggedIn.open(phone, "13800000001");
        phone.click("我的");
        phone.click("设置");
        // Clears earlier toasts so the latest toast can only come from the update check, not from
        // the login or the navigation before it.
        ShadowToast.reset();
        phone.click("检查更新");
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
