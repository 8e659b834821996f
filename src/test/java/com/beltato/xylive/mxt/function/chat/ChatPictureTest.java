package com.beltato.xylive.mxt.function.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.beltato.xylive.Gallery;
import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import standin.server.StandInServer;

/**
 * Chat, picture: Aster picks a photo of her gallery in the chat with Birch and sends it, twice (TIM image
 * messages); Birch, on her own phone (her own seen-message ids and chat store), finds them in her messages and in her
 * chat with Aster, each with the uploaded photo as its picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPictureTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPictureSentInTheChatReachesTheOtherUsersChat() throws Exception {
        File photo = Gallery.photo("beach.png");

        LoggedIn.open(phone, "13800000001");
        IntentUtil.toChatActivity(phone.top(), 10002, "Birch", "810002");
        phone.settle();
        // Two rounds, so Birch's chat must end up with two separate picture messages.
        for (int times = 0; times < 2; times++) {   // each picture its own message in the chat
            phone.click("图片");
            phone.answerPermissions(true);
            // Picks the first entry of the album list in the picker dialog.
            phone.tap(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.albumsSelectListView)).getChildAt(0));
            // The send label counts the picked photos against the limit, so it reads 1/9 with one
            // photo picked.
            phone.click("发送 (1/9)");
        }

        // This must happen before switching users, so that only the rows Birch's IM handler stores
        // from the relayed messages are counted, not Aster's local copies.
        RealmManager.getInstance().deleteAll(MsgChatInfo.class);
        // Birch's phone: it has not seen Aster's message id, and its chat store holds only what reaches Birch
        LoggedIn.switchUser(phone, "13800000002");
        phone.click("消息");
        assertTrue(phone.screen(), phone.screen().contains("(Aster)\n    ([图片])"));
        phone.click("Aster");

        List<MsgChatInfo> chat = RealmManager.getInstance().queryChatHistroy(10001, 10002, MsgChatInfo.class);
        // Exactly two, one per send; a duplicated message would make it three.
        assertEquals(phone.screen(), 2, chat.size());
        for (MsgChatInfo picture : chat) {
            assertEquals(EMsgType.E_P2P_CHAT_PICTURE.getIntValue(), picture.realmGet$msgcode());
            // The stored picture is the uploaded gallery file.
            assertTrue(picture.realmGet$BigPic(), picture.realmGet$BigPic().endsWith("DCIM/beach.png"));
        }
        // The open chat shows the picture's thumbnail.
        assertTrue(phone.screen(), phone.top().findViewById(R.id.message_item_thumb_thumbnail).isShown());
    }
}
