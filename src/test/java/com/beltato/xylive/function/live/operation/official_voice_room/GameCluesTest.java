package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The game room, the footer: in the started game a player opens the clue list from the footer and sees the clues the server
 * gives the role, by category (Birch plays the Keeper: the broken key in the lamp room is the Keeper's own clue); she
 * opens the clue and makes it public to the room.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCluesTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        // Sets the static base URL once before any test runs, so the app's requests go to the
        // freshly started server.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theFooterOpensTheCluesOfMyRoleAndOneIsMadePublic() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        phone.click("线索");
        // Clues are grouped by category, so the Keeper's broken key appears only after her
        // category, Lamp room, is opened.
        phone.click("Lamp room");
        System.out.println(phone.screen());
        assertTrue(phone.screen(), phone.screen().contains("Broken key"));

        phone.click("Broken key");
        phone.click("公开");
        // The toast confirms that the server accepted making the clue public.
        assertEquals("公开成功", ShadowToast.getTextOfLatestToast());
    }
}
