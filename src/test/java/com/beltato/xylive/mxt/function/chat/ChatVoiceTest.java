package com.beltato.xylive.mxt.function.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.txaudioplayer.AudioPlayer;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import standin.server.StandInServer;

/**
 * Chat, voice: in the chat with Birch, Aster holds "按住 说话" for two seconds and lets go (the recorder, then a TIM
 * sound message); Birch, on her own phone, finds the voice message from Aster in her chat, with its length and its file.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatVoiceTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aVoiceMessageRecordedInTheChatReachesTheOtherUsersChat() throws Exception {
        LoggedIn.open(phone, "13800000001");
        IntentUtil.toChatActivity(phone.top(), 10002, "Birch", "810002");
        phone.settle();
        phone.click("语音");
        phone.answerPermissions(true);
        // Touches go straight to the talk view at its own screen location.
        View talk = phone.top().findViewById(R.id.tv_chat_voice);
        int[] at = new int[2];
        talk.getLocationOnScreen(at);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        phone.settle();
        // The held button's label changes, showing that recording has started.
        assertTrue(phone.screen(), phone.screen().contains("松开 结束"));
        // Held for two seconds, so the recording must last at least 2 s.
        phone.waitFor(Duration.ofSeconds(2));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        phone.settle();
        // Rounded up: 1500 ms gives 2, 2000 ms gives 2, 2001 ms gives 3.
        long seconds = (AudioPlayer.getInstance().getDuration() + 999) / 1000;   // the recording, in whole seconds
        assertTrue(String.valueOf(seconds), seconds >= 2);

        // This must happen before switching users, so the one row counted below is the one Birch
        // received.
        RealmManager.getInstance().deleteAll(MsgChatInfo.class);
        // Birch's phone: it has not seen Aster's message id, and its chat store holds only what reaches Birch
        LoggedIn.switchUser(phone, "13800000002");
        phone.click("消息");
        phone.click("Aster");
        // The chat shows the length as whole seconds followed by a double quote, e.g. (2").
        assertTrue(phone.screen(), phone.screen().contains("(" + seconds + "\")"));

        List<MsgChatInfo> chat = RealmManager.getInstance().queryChatHistroy(10001, 10002, MsgChatInfo.class);
        assertEquals(phone.screen(), 1, chat.size());
        // The stored sound file is an .m4a recording.
        assertTrue(String.valueOf(chat.get(0).realmGet$sourcePath()), chat.get(0).realmGet$sourcePath().endsWith(".m4a"));
    }
}
