package com.beltato.xylive.mxt.function.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.login.MxtLoginActivity;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.server.StandInServer;

/**
 * Log out: mine → settings → 退出登录, confirmed, ends the session on the server and shows the login screen; the app,
 * swiped away and started again in the same process, opens the login screen, not the old user's main screen.
 */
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
        // A live session on the server before logout makes the later refusal meaningful.
        assertNotNull(LoggedIn.onServer(phone));
        // The token is kept from before the logout so it can be tried again afterwards.
        String token = MxtLoginManager.getInstance().getAccessToken();
        phone.click("我的");
        phone.click("设置");
        assertTrue(phone.screen(), phone.top() instanceof MxtSettingActivity);
        phone.click("退出登录");
        phone.click("退出");      // 确定退出当前账号吗？
        assertTrue(phone.screen(), phone.top() instanceof MxtLoginActivity);

        // A one-element array lets the lambda set the flag.
        final boolean[] refused = new boolean[1];   // the old token is no longer taken (the start's automatic login)
        // Success is ignored; only the error callback marks the token as refused.
        HttpUtil.loginAutoTask(token).subscribe(o -> { }, e -> refused[0] = true);
        phone.until(() -> refused[0]);
        assertTrue(refused[0]);

        // Closing and relaunching in the same process keeps static state, as swiping the app away
        // would.
        phone.close();
        phone.launch();
        // Idling a second lets the splash delay pass so its next activity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the splash ends: what it opens comes next
        // peekNextStartedActivity reads the started intent without consuming it.
        assertEquals(MxtLoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
    }
}
