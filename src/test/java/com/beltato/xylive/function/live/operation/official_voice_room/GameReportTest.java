package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.mxt.function.setting.activity.ComplaintUserActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The game room, report: in the started game Birch taps the Visitor's seat and reports its player from the card: the
 * complaint screen opens for Cedar, shown by her role.
 */
@RunWith(RobolectricTestRunner.class)
public class GameReportTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPlayerIsReportedFromHerSeat() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        phone.tap(phone.top().findViewById(R.id.play_kill_seat_play1_head_iv)); // the Visitor's seat
        // The card loads over HTTP, so the wait has to end before 举报 can be found on it.
        phone.until(() -> phone.screen().contains("Cedar"));   // her card has loaded
        assertTrue(phone.screen(), phone.screen().contains("(关注)"));   // Birch does not follow her yet
        phone.click("举报");
        System.out.println(phone.screen());
        // The complaint screen shows the reported player by her role, not her name.
        assertTrue(phone.screen(), phone.top() instanceof ComplaintUserActivity && phone.screen().contains("Visitor"));
        // The reported user travels in the intent, keyed by BaseUserInfo's simple name. 10003 is
        // Cedar's user id.
        BaseUserInfo reported = phone.top().getIntent().getParcelableExtra(BaseUserInfo.class.getSimpleName());
        assertEquals(10003, reported.UserID);
    }
}
