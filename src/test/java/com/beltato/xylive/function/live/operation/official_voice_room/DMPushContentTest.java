package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The game room, a DM action that arrives by IM: the DM pushes a clue to Birch and another to Cedar (200200 from his panel,
 * outside the app): Birch's room shows the DM's words to her as a notice, and not those to Cedar.
 */
@RunWith(RobolectricTestRunner.class)
public class DMPushContentTest {

    private final Phone phone = new Phone();

    /**
     * Sets the static base URL once before any test runs, so the app's requests go to the freshly
     * started server.
     */
    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPlayerSeesWhatTheDmPushedToHer() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        // Pushes only after the room shows the game started, so the room is open when the DM's
        // messages arrive.
        phone.until(() -> phone.screen().contains("游戏已开始！"));

        // Cedar's clue (10003) is pushed first, so by the time Birch's appears it has had its
        // chance to arrive; its absence below means it was not shown to Birch, not that it was
        // late.
        StandInServer.pushContent(InGame.ROOM, 10003, 3, "Look under the stairs.");
        StandInServer.pushContent(InGame.ROOM, 10002, 3, "Check the lamp room.");
        phone.until(() -> phone.screen().contains("Check the lamp room."));
        System.out.println(phone.screen());
        assertTrue(phone.screen(), phone.screen().contains("Check the lamp room."));
        assertTrue(phone.screen(), !phone.screen().contains("Look under the stairs."));
    }
}
