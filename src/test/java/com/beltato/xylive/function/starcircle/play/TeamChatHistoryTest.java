package com.beltato.xylive.function.starcircle.play;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * Team room chat history: Birch says a line in the chat of the waiting team she joined; Cedar joins the team after
 * her and sees that line (the server keeps it from SkApp/SaveChatContent and gives it back by SkApp/GetChatContent).
 */
@RunWith(RobolectricTestRunner.class)
public class TeamChatHistoryTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void whoJoinsLaterSeesTheEarlierLines() throws Exception {
        LoggedIn.open(phone, "13800000002");
        phone.click("快速加入");
        phone.click("去授权");
        phone.answerPermissions(true);
        phone.type(R.id.et_input, "Who has the lamp key?");
        phone.click("发送");

        // Cedar joins after the line was sent, so she never saw it as it arrived.
        LoggedIn.switchUser(phone, "13800000003");
        phone.click("快速加入");
        phone.type(R.id.et_input, "Not me");   // she goes down to the chat to answer
        // The line can only come from the history the server gave back when she joined.
        assertTrue(phone.screen(), phone.screen().contains("Who has the lamp key?"));
    }
}
