/*
 * Runs one player's path through a waiting free team. After logging in as 13800000002 the test
 * quick-joins, grants the permission and expects the team screen. It then takes the Keeper seat,
 * gets ready, and exits with a confirmation before checking that the team screen is gone.
 */
package com.beltato.xylive.function.starcircle.play;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandInServer;

/**
 * Birch enters the waiting team Aster hosts (a free script) from home, takes the role Keeper, gets ready and
 * leaves the team again.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptTeamTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPlayerTakesARoleGetsReadyAndLeaves() throws Exception {
        LoggedIn.open(phone, "13800000002");
        phone.click("快速加入");
        phone.click("去授权");
        phone.answerPermissions(true);
        // The screen text is passed as the message so a failure shows what was displayed.
        assertTrue(phone.screen(), phone.top() instanceof ScriptActivity);

        phone.click("Keeper");
        assertTrue(phone.screen(), phone.screen().contains("(Birch)"));   // on the seat
        phone.click("准备 Ready");
        // After getting ready, the button offers to cancel instead.
        assertTrue(phone.screen(), phone.screen().contains("(取消准备)"));

        phone.click("退出");
        phone.click("退出");   // the dialog asks again
        // The exit gets a second to finish before the top activity is checked.
        phone.waitFor(Duration.ofSeconds(1));
        assertFalse(phone.screen(), phone.top() instanceof ScriptActivity);
    }
}
