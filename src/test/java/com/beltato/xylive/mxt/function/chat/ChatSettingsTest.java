package com.beltato.xylive.mxt.function.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * Chat, chat settings: from Aster's chat with Birch, "more" blocks Birch (the server's blacklist, as the app reads
 * it back, holds her) and clears the history (the chat opened again shows none of it).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void blockAndClearHistoryFromTheChatSettings() throws Exception {
        LoggedIn.open(phone, "13800000001");
        IntentUtil.toChatActivity(phone.top(), 10002, "Birch", "810002");
        phone.settle();
        ((EditText) phone.top().findViewById(R.id.et_input)).setText("明晚七点开本");
        phone.click("发送");
        // Reopening reads the stored history, so this shows the text was stored and not only
        // drawn.
        IntentUtil.toChatActivity(phone.top(), 10002, "Birch", "810002");   // the chat opened again: its history
        phone.settle();
        assertTrue(phone.screen(), phone.screen().contains("明晚七点开本"));
        phone.click("更多");

        phone.tap(phone.top().findViewById(R.id.tb_add_black_list));
        // The block is checked through ContactLiveData, which holds the blacklist as read back
        // from the server.
        assertTrue(phone.screen(), ContactLiveData.get().isMyBlackObject(10002));

        Thread.sleep(600);   // the settings screen drops a second tap within 500 ms
        phone.click("清除聊天记录");
        // Confirms the clear in its dialog.
        phone.click("清除");
        // Reopened so the check below sees the stored history, not the list left on screen.
        IntentUtil.toChatActivity(phone.top(), 10002, "Birch", "810002");
        phone.settle();
        assertFalse(phone.screen(), phone.screen().contains("明晚七点开本"));
    }
}
