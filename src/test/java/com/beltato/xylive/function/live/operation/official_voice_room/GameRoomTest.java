package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * A player enters the game room of a started game (State 17 opens the room page directly): the room shows
 * its seats and the start notice.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPlayerEntersTheStartedGame() throws Exception {
        // This logs in as Birch and enters InGame.ROOM, the started game the other game-room tests
        // use.
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        System.out.println(phone.screen());
        // A started game opens ScriptActivity directly, not a waiting team page.
        assertTrue(phone.screen(), phone.top() instanceof ScriptActivity);
        assertTrue(phone.screen(), phone.screen().contains("游戏已开始！"));
        // the seats: the DM as host, then one seat per role of the script
        assertTrue(phone.screen(), phone.screen().matches("(?s).*Aster.*Keeper.*Visitor.*"));
    }
}
