package com.beltato.xylive.mxt.function.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.utils.IntentUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Chat, chat settings: Aster, who follows Birch, unfollows her from "more" in their chat (sys/RelationShip); her
 * following list, read back from the server (sys/MyAttention), no longer holds Birch, and the chat offers the follow
 * bar again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatUnfollowTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void unfollowFromTheChatSettings() throws Exception {
        LoggedIn.open(phone, "13800000001");
        IntentUtil.toChatActivity(phone.top(), 10002, "Birch", "810002");
        phone.settle();
        assertFalse(phone.screen(), phone.screen().contains("(关注)"));   // she follows Birch: no follow bar
        phone.click("更多");
        // Unfollowing goes through sys/RelationShip.
        phone.click("取消关注");
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        // Once unfollowed, the settings screen no longer offers the unfollow button.
        assertFalse(phone.screen(), phone.screen().contains("取消关注"));
        // The follow state as read back from sys/MyAttention no longer holds Birch.
        assertFalse(ContactLiveData.get().isMyAttention(10002));
        // Finishing the settings screen goes back to the chat beneath it.
        phone.top().finish();
        phone.settle();
        assertTrue(phone.screen(), phone.screen().contains("(关注)"));   // back in the chat, the follow bar is offered
    }
}
