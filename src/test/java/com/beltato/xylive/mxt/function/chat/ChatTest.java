package com.beltato.xylive.mxt.function.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
 * Private chat with chat history: Aster writes to Birch in the chat screen; Birch, logged in afterwards on the same
 * phone (as on her own phone: her own seen-message ids), gets it from the IM relay: the messages tab lists Aster with
 * the last text and the unread count. Birch's entries are only made by her IM handler from the relayed messages
 * (Aster's local copies are stored under Aster's own id). Birch opens the chat and answers; pulling the list down to
 * its top loads the older messages, and there are none: each message stays in the list once.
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
        // Five texts: Birch's row must show the fifth as the last text and 5 as the unread count.
        write("明晚七点开本", "带上剧本", "别迟到", "八点散场", "好");
        assertTrue(phone.screen(), phone.screen().contains("明晚七点开本"));

        // Birch's phone has not seen Aster's message ids (the app drops ids it has handled)
        LoggedIn.switchUser(phone, "13800000002");
        phone.click("消息");
        // Aster's row: her last text and its unread count (the red dot)
        assertTrue(phone.screen(), phone.screen().contains("(Aster)\n    (好)\n    (5)"));

        phone.click("Aster");
        // Birch answers five, so the chat holds 5 + 5 = 10 messages.
        write("收到", "几号房", "我带零食", "好的", "明晚见");
        RecyclerView list = phone.top().findViewById(R.id.recyclerView);
        // The pull loads older messages; there are none, so any row it adds would be a duplicate.
        pullDown(list);
        assertTrue(phone.screen(), phone.screen().contains("明晚七点开本"));
        // Ten after the pull: each message is in the list once.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void aLongChatOpensOnItsNewestMessages() throws Exception {
        LoggedIn.open(phone, "13800000001");
        IntentUtil.toChatActivity(phone.top(), 10002, "Birch", "810002");
        phone.settle();
        // The last of 51 texts must show on reopening, so the chat opens at its newest end rather
        // than its oldest.
        for (int i = 1; i <= 51; i++) {
            write("第" + i + "句");
        }
        // Finished and reopened so the list is loaded again from the store.
        phone.top().finish();
        phone.settle();
        IntentUtil.toChatActivity(phone.top(), 10002, "Birch", "810002");
        phone.settle();
        assertTrue(phone.screen(), phone.screen().contains("第51句"));
    }

    /**
     * Each text is typed and sent with its own click, one message per text.
     */
    private void write(String... texts) throws Exception {
        for (String text : texts) {
            ((EditText) phone.top().findViewById(R.id.et_input)).setText(text);
            phone.click("发送");
        }
    }

    /** The user's finger drags the list down to its top and lets go. */
    private void pullDown(RecyclerView list) throws Exception {
        // All events share the down time t, and their event times t + y keep increasing, so they
        // form one gesture.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // DOWN at y = 10, then a MOVE every 50 px to 410: a 400 px downward drag.
        for (int y = 10; y <= 410; y += 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, y == 10 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger lifts at 410, 2000 ms after going down.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, 410, 0));
        phone.settle();
    }
}
