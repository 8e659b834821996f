package com.beltato.xylive.function.starcircle.play;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import standin.server.StandInServer;

/**
 * The team room, exchanging roles: Cedar holds Visitor, Birch takes Keeper and asks Cedar to swap (交换: SkApp/ExchangeRole,
 * then a TIM P2P request); Cedar, in the team room when it arrives, agrees (SkApp/ExchangeRoleACK): the seats swap.
 * One phone plays both: Birch's request is held by the IM service until Cedar is back in the room, as if she had
 * been online there all along.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRoleTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPlayerAgreesToSwapRoles() throws Exception {
        LoggedIn.open(phone, "13800000003");
        phone.click("快速加入");
        phone.click("去授权");
        phone.answerPermissions(true);
        // Cedar takes Visitor first, so Birch's swap trades two seats that are both taken.
        phone.click("Visitor");

        InGame.switchTo(phone, "13800000002");
        phone.click("快速加入");
        phone.click("Keeper");
        phone.click("交换");
        InGame.handToCedarInRoom(phone);
        // 交换请求 is shown to Cedar before she answers it.
        assertTrue(phone.screen(), phone.screen().contains("交换请求"));
        phone.click("同意");
        // After 同意, each role line shows its new holder: Keeper with Cedar and Visitor with Birch.
        assertTrue(phone.screen(), phone.screen().contains("(Keeper)\n    (Cedar)"));
        assertTrue(phone.screen(), phone.sees("Birch") && phone.screen().contains("(Visitor)\n    (Birch)"));
    }
}
