package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.utils.IntentUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The game room, props: in the started game Birch (the Keeper) opens the props, picks the oil can and hands it to the
 * Visitor (SkApp/UserSendProp); then Cedar, who plays the Visitor, finds it among her own props (it was not hers).
 */
@RunWith(RobolectricTestRunner.class)
public class GamePropsTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPlayerHandsAPropToAnother() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        phone.click("道具");
        phone.click("Tool");
        // The can is picked under the Tool kind. 转交 then asks for a receiving role, and 确定 sends
        // it.
        phone.click("Oil can");
        phone.click("转交");
        phone.click("Visitor");
        phone.click("确定");
        System.out.println(phone.screen());
        // The toast is both the message and the check, so a failed hand-over shows what the app
        // said.
        assertTrue(ShadowToast.getTextOfLatestToast(), "道具转交成功".equals(ShadowToast.getTextOfLatestToast()));

        // Cedar's account is not in the room after the switch, so the room is opened by intent and
        // settled before her props are read.
        InGame.switchTo(phone, "13800000003");
        IntentUtil.toScriptActivity(phone.top(), InGame.ROOM);
        phone.settle();
        phone.click("道具");
        phone.click("Tool");
        System.out.println(phone.screen());
        assertTrue(phone.screen(), phone.screen().contains("Oil can"));
    }
}
