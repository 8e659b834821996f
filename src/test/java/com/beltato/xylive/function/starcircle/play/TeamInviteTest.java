package com.beltato.xylive.function.starcircle.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.im.MsgFilterModel;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

/**
 * The team room, inviting: Birch, in Aster's team, finds Cedar in the invite dialog (/sys/UserSearch) and invites her (a TIM
 * P2P invitation); Cedar, logged in afterwards, finds the invitation in her chat with Birch and joins the team from it.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamInviteTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        // The base URL is static, so it is set once for the class, before any login reads it.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void anInvitedUserJoinsTheTeamFromTheInvitation() throws Exception {
        LoggedIn.open(phone, "13800000002");
        phone.click("快速加入");
        phone.click("去授权");
        phone.answerPermissions(true);
        // This first "邀请" opens the invite dialog. The second one, after the search, invites the
        // Cedar row.
        phone.click("邀请");
        phone.type(R.id.et_search, "Cedar");
        phone.click("搜索");
        phone.click("邀请");
        assertTrue(phone.screen(), phone.screen().contains("Cedar"));
        assertTrue(phone.screen(), phone.screen().contains("已邀请"));

        // Birch is logged out so that a second account can log in on the same phone. setPackage
        // keeps the broadcast within the app.
        phone.top().sendBroadcast(new Intent("xylive.kickout").setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        phone.settle();
        // Cedar's phone has not seen Birch's message id (the app drops ids it has handled)
        ReflectionHelpers.setField(MsgHandlerManager.getInstance(), "msgFilterModel", new MsgFilterModel());
        LoggedIn.toMain(phone, "13800000003");
        phone.click("消息");
        phone.click("Birch");
        phone.click("立即加入");
        phone.answerPermissions(true);
        assertTrue(phone.screen(), phone.top() instanceof ScriptActivity);
        // Cedar must land in the team room she was invited to, identified by the room id it shows.
        assertEquals("700001", ((TextView) phone.top().findViewById(R.id.tv_room_id)).getText().toString());
    }
}
