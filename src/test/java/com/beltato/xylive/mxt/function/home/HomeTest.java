/*
 * Logs Birch in and checks three parts of the home screen: a visible banner cover, the balance
 * text and the waiting team row. It then follows quick join through the permission prompts into
 * the team room and checks the room number shown there.
 */
package com.beltato.xylive.mxt.function.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.TextView;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandInServer;

/**
 * Birch's home shows the home banner, the team waiting for players (Aster hosts The Lighthouse Keeper)
 * and Birch's balance; "快速加入" puts Birch into that team's waiting area.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void homeShowsBannerTeamsAndBalanceAndQuickJoinEntersAWaitingTeam() throws Exception {
        LoggedIn.open(phone, "13800000002");
        // Reading the screen before the wait could catch a balance that is still changing instead
        // of its final value.
        phone.waitFor(Duration.ofSeconds(1));   // the balance rolls up
        String home = phone.screen();
        // getGlobalVisibleRect returns true only when some part of the banner cover is actually
        // visible on screen.
        assertTrue(home, phone.top().findViewById(R.id.iv_home_banner_item_cover).getGlobalVisibleRect(new Rect()));
        assertTrue(home, home.contains("(100)"));
        assertTrue(phone.screen(), phone.sees("0/2The Lighthouse Keeper") && phone.sees("Aster"));

        phone.click("快速加入");
        // 去授权 is the app's own prompt; answerPermissions(true) then grants the system request that
        // follows it.
        phone.click("去授权");
        phone.answerPermissions(true);

        assertTrue(phone.screen(), phone.top() instanceof ScriptActivity);
        assertEquals("700001", ((TextView) phone.top().findViewById(R.id.tv_room_id)).getText().toString());
    }
}
