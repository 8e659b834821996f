package com.beltato.xylive.mxt.function.chat;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * Aster writes to Birch in the chat screen; Birch, logged in afterwards on the same phone (as
 * on her own phone: her own seen-message ids), gets it from the IM relay: the messages tab lists Aster with the
 * text and an unread count. Birch's entry is only made by her IM handler from the relayed message (Aster's local
 * copy is stored under Aster's own id).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aTextSentInTheChatReachesTheOtherUsersMessages() throws Exception {
        LoggedIn.open(phone, "13800000001");
        IntentUtil.toChatActivity(phone.top(), 10002, "Birch", "810002");
        phone.settle();
        ((EditText) phone.top().findViewById(R.id.et_input)).setText("明晚七点开本");
        phone.click("发送");
        assertTrue(phone.screen(), phone.screen().contains("明晚七点开本"));

        // Birch's phone has not seen Aster's message id (the app drops ids it has handled)
        LoggedIn.switchUser(phone, "13800000002");
        phone.click("消息");
        // Aster's row: her text and its unread count (the red dot)
        assertTrue(phone.screen(), phone.screen().contains("(Aster)\n    (明晚七点开本)\n    (1)"));
    }
}
