package com.beltato.xylive.function.starcircle.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;

/**
 * The team room, staying online: while Birch is in the team (her role taken) the app tells the server every 20 s (sys/UserOnlineHeart
 * with the room); once she has left the team it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theTeamRoomBeatsEvery20sUntilLeft() throws Exception {
        LoggedIn.open(phone, "13800000002");
        phone.click("快速加入");
        phone.click("去授权");
        phone.answerPermissions(true);
        phone.click("Keeper");
        // The beats sent on entering are counted first, so the check below is relative to them.
        int entered = StandInServer.heartbeats(10002).size();
        assertTrue(entered > 0);

        // Two 20 s waits should add exactly two beats, which makes entered + 2.
        phone.waitFor(Duration.ofSeconds(20));
        phone.waitFor(Duration.ofSeconds(20));
        phone.settle();   // the last beat's request lands
        List<Long> beats = StandInServer.heartbeats(10002);
        assertEquals(beats.toString(), entered + 2, beats.size());
        // Every beat so far must carry InGame.ROOM.
        assertEquals(beats.size(), Collections.frequency(beats, InGame.ROOM));

        phone.click("退出");
        phone.click("退出");
        // Three beats would be due in 60 s if beating went on, so the count must stay as it was
        // after leaving.
        phone.waitFor(Duration.ofSeconds(60));
        assertEquals(beats.size(), StandInServer.heartbeats(10002).size());
    }
}
