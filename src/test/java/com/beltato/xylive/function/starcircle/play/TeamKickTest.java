package com.beltato.xylive.function.starcircle.play;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.utils.IntentUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The team room, kicking: Birch takes the role Keeper in Aster's team; Aster (its DM and owner) opens Birch's card from her
 * seat and puts her out of the team (UserInfoDialog, RemovePlayerDialog, SkDM/DMKickOutTeam): the seat is free again.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamKickTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theDmPutsAPlayerOutOfTheTeam() throws Exception {
        LoggedIn.open(phone, "13800000002");
        phone.click("快速加入");
        phone.click("去授权");
        phone.answerPermissions(true);
        // Birch takes the Keeper seat before the switch, so the DM has someone on it to put out.
        phone.click("Keeper");

        InGame.switchTo(phone, "13800000001");
        // Aster opens the room directly, as its DM and owner.
        IntentUtil.toScriptActivity(phone.top(), InGame.ROOM);
        phone.settle();
        // The screen lists each role with its occupant on the next line. "(选择)" marks a free seat.
        assertTrue(phone.screen(), phone.screen().contains("(Keeper)\n    (Birch)"));
        phone.click("Birch");
        phone.click("请出房间");
        phone.click("移出");
        assertTrue(phone.screen(), phone.screen().contains("(Keeper)\n    (选择)"));
        // Birch must be gone from the whole room, not only from the Keeper seat.
        assertFalse(phone.screen(), phone.screen().contains("(Birch)"));
    }
}
