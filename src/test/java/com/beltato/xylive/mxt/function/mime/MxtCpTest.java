/*
 * Builds a CP between two users in a game room and checks that it is listed under the mine page.
 * The first user invites user 10002 through HttpUtil, and the invitation's room message is parsed
 * for its request id. The phone then switches to the invited user, who answers the request. The
 * mine page's CP screen must then show the inviter's name.
 */
package com.beltato.xylive.mxt.function.mime;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.InviteCpResultInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;

import rx.functions.Action1;
import standin.server.StandInServer;

/** A CP made in a game (Cedar asks, Birch accepts, as the seats do it) is listed under mine → 我的CP. */
@RunWith(RobolectricTestRunner.class)
public class MxtCpTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aCpMadeInAGameIsListed() throws Exception {
        InGame.start(phone, "13800000003");
        final String[] invite = new String[1];
        HttpUtil.toInviteCp(InGame.ROOM, 10002).subscribe(new Action1<ResultInfo<InviteCpResultInfo>>() {
            @Override
            public void call(ResultInfo<InviteCpResultInfo> result) {
                invite[0] = result.Data.IMMsg.IMMsg;   // the room message Birch's phone gets
            }
        });
        phone.settle();
        // The room message is JSON whose data field holds URL-encoded JSON; decoding it as UTF-8
        // gives the object that carries RequestID.
        String data = JsonParser.parseString(invite[0]).getAsJsonObject().get("data").getAsString();
        long requestId = JsonParser.parseString(URLDecoder.decode(data, "UTF-8")).getAsJsonObject().get("RequestID").getAsLong();
        // The answer has to come from the invited user, so the session switches before
        // toResponseCp is called with the parsed request id.
        InGame.switchTo(phone, "13800000002");
        HttpUtil.toResponseCp(requestId, 1).subscribe();
        phone.settle();

        phone.click("我的");
        phone.click("我的CP");
        assertTrue(phone.screen(), phone.top() instanceof MxtCpActivity);
        assertTrue(phone.screen(), phone.screen().contains("Cedar"));
    }
}
