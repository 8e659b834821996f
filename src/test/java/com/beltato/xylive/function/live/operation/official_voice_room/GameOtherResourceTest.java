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
 * The game room, other resources: in the started game a player opens the other resources from the footer and sees the
 * script's resources by kind (the storm sound, under Audio).
 */
@RunWith(RobolectricTestRunner.class)
public class GameOtherResourceTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        // API_MXT_BASE_URL is static, so it is pointed at StandInServer once for the class, before
        // the app makes its first request.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theFooterOpensTheOtherResources() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        phone.click("资源");
        // Resources are listed by kind, so the storm sound is expected only after Audio is picked
        // under 资源.
        phone.click("Audio");
        System.out.println(phone.screen());
        assertTrue(phone.screen(), phone.screen().contains("Storm") && phone.screen().contains("Sound of the storm"));
    }
}
