package com.beltato.xylive.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.os.Bundle;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.server.StandInServer;

/**
 * Job 36: sharing the team room through UMManager; without WeChat on the phone it says so and reports nothing;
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
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), StandInServer.sharedRooms(10002));

        // WeChat hands its answer to the app's WXEntryActivity through the WeChat SDK's channel
        SendMessageToWX.Resp done = new SendMessageToWX.Resp();
        done.errCode = 0;
        Bundle answer = new Bundle();
        done.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        phone.settle();
        assertTrue(StandInServer.sharedRooms(10002).contains(70001L));
    }
}
