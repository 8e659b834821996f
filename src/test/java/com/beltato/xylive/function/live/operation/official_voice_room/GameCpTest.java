package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import standin.server.StandInServer;

/**
 * The game room, CP: in the started game Birch (the Keeper) invites the Visitor's seat to be a CP (SkApp/RequestCP, then a
 * TIM P2P invitation); Cedar, in the room when it arrives, agrees on Birch's seat (SkApp/ResponeCP, then the room
 * message): the room chat tells her she and the Keeper are a CP. The invitation is held by the IM service until
 * Cedar is back in the room, as if she had been online there all along.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCpTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        // Sets the static base URL once before any test runs, so the app's requests go to the
        // freshly started server.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void twoPlayersBecomeACp() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        phone.click("邀请cp");
        // Cedar holds seat 1, so the invitation goes to her.
        phone.tap(phone.top().findViewById(R.id.play_kill_seat_play1_invit_cp_iv)); // the Visitor's seat
        // Cedar takes over the phone, and the held invitation reaches her in the room.
        InGame.handToCedarInRoom(phone);
        phone.click("同意");
        // Seen from Cedar, the message names Birch's role, the Keeper.
        assertTrue(phone.screen(), phone.screen().contains("您与Keeper组成CP"));
    }
}
