package com.beltato.xylive.ui.activity;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandInServer;

/**
 * On a later start the stored login goes straight to the main screen, which logs in again by its token
 * (sys/AutoLogin) and then, for a user without real-name verification, shows the mandatory real-name popup.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aLaterStartLogsInByTokenAndAsksAnUnverifiedUserForTheRealName() throws Exception {
        LoggedIn.open(phone, "13800000003");     // Cedar has no real-name verification
        // Closing keeps the stored login that the next start reads.
        phone.close();

        phone.launch();
        // Gives the token login and the real-name popup one second to appear.
        phone.waitFor(Duration.ofSeconds(1));
        assertTrue(phone.screen(), phone.top() instanceof IndexFragmentActivity);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("实名认证") && screen.contains("(提交认证)") && screen.contains("(退出登录)"));
    }
}
