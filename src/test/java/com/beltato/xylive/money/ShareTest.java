package com.beltato.xylive.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.WeChat;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.server.StandInServer;

/**
 * Sharing the team room through UMManager; without WeChat on the phone it says so and reports nothing;
 * a share WeChat answers as done (through WXEntryActivity) is reported to sys/Share for the room.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private final Phone phone = new Phone();

    @Test
    public void aDoneWeChatShareIsReportedForTheRoom() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        LoggedIn.open(phone, "13800000002");
        phone.click("快速加入");
        phone.click("去授权");
        phone.answerPermissions(true);
        phone.click("邀请");
        phone.click("微信");
        // Without WeChat the share stops at this toast, so nothing has been reported for the room
        // yet.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), StandInServer.sharedRooms(10002));

        // errCode 0 is WeChat's success code; only a share answered as done gets reported.
        SendMessageToWX.Resp done = new SendMessageToWX.Resp();
        done.errCode = 0;
        WeChat.answers(phone, done);
        assertTrue(StandInServer.sharedRooms(10002).contains(70001L));
    }
}
