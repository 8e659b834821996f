/*
 * Runs the teen-mode flow. After login the daily hint is dismissed, then teen mode is opened from
 * settings and left once with back. It is then turned on with the guardian password, and the lock
 * screen is expected. A close and relaunch must land on the lock screen again. A wrong password
 * only brings a toast, and the right one returns to the main screen.
 */
package com.beltato.xylive.function.teen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.mime.MxtSettingActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.activity.IndexFragmentActivity;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandInServer;

/**
 * The main screen's daily teen-mode hint is put away; teen mode set from the settings with a guardian
 * password locks the app, also at the next start, until the guardian turns it off with that password.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenModeTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void teenModeLocksTheAppUntilTheGuardianPasswordTurnsItOff() throws Exception {
        LoggedIn.open(phone, "13800000001");
        // The hint appears right after login, before any navigation.
        assertTrue(phone.screen(), phone.screen().contains("进入青少年模式"));
        phone.click("我知道了");
        phone.click("我的");
        phone.click("设置");
        phone.click("青少年模式");
        // Going back must return to settings without turning anything on.
        phone.click("返回");
        assertTrue(phone.screen(), phone.top() instanceof MxtSettingActivity);
        phone.click("青少年模式");
        phone.click("开启青少年模式");
        assertTrue(phone.screen(), phone.screen().contains("设置监护密码"));
        // "1234" becomes the guardian password; the same value is needed to turn the mode off.
        phone.type(R.id.pwdEditLayout, "1234");
        // Each typed digit is expected on screen in the password field.
        assertTrue(phone.screen(), phone.sees("1") && phone.sees("4"));
        phone.click("开启");
        assertTrue(phone.screen(), phone.top() instanceof TeenagresActivity);

        // Closing and relaunching stands for the next start; the lock must survive it.
        phone.close();
        phone.launch();
        phone.waitFor(Duration.ofSeconds(1));
        assertTrue(phone.screen(), phone.top() instanceof TeenagresActivity);

        phone.click("关闭青少年模式");
        // The same label is clicked twice before the password prompt is checked.
        phone.click("关闭青少年模式");
        assertTrue(phone.screen(), phone.screen().contains("输入监护密码"));
        // "4321" differs from the set password, so the error toast is expected and the mode stays
        // on.
        phone.type(R.id.pwdEditLayout, "4321");
        phone.click("关闭");
        assertEquals("" + phone.top().getString(R.string.text_teen_mode_set_psw_error), ShadowToast.getTextOfLatestToast());
        phone.type(R.id.pwdEditLayout, "1234");
        // The correct password ends the lock and leads back to the main screen.
        phone.click("关闭");
        assertTrue(phone.screen(), phone.top() instanceof IndexFragmentActivity);
    }
}
