package com.beltato.xylive.mxt.function.chat;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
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
 * Aster follows Cedar from their chat (MyFocusModel, sys/RelationShip); her contacts, loaded from the server,
 * then list Cedar among those she follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aFollowMadeInTheChatShowsInTheContacts() throws Exception {
        LoggedIn.open(phone, "13800000001");
        IntentUtil.toChatActivity(phone.top(), 10003, "Cedar", "810003");
        phone.settle();
        // Aster does not follow Cedar yet, so the chat offers the follow button.
        phone.click("关注");
        // Closing the chat returns to the main screen with its messages tab.
        phone.top().finish();
        phone.settle();
        phone.click("消息");
        phone.click("通讯录");
        assertTrue(phone.screen(), phone.screen().contains("Cedar"));
        // Cedar already follows Aster (her fans page); the following list, from sys/MyAttention, now holds Cedar too
        boolean followsCedar = false;
        // The name on screen could come from Cedar following Aster, so only the following list
        // proves the new follow.
        for (SimpleUserInfo user : ContactLiveData.get().getFocusListData()) {
            // The |= keeps the flag set once any entry matches.
            followsCedar |= user.UserID == 10003;
        }
        assertTrue(phone.screen(), followsCedar);
    }

    @Test
    public void touchingALetterOnAnEmptyFriendListKeepsTheContactsOpen() throws Exception {
        LoggedIn.open(phone, "13800000004");   // Elm follows no one and has no friends
        phone.click("消息");
        phone.click("通讯录");
        phone.click("好友");
        // An empty friend list shows its empty-state text.
        assertTrue(phone.screen(), phone.sees("您还没有好友哦~"));

        View sideBar = phone.top().findViewById(R.id.sidrbar);
        long now = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));   // the letter "A"
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        phone.settle();
        // With no friend to jump to, the touch leaves the contacts open and the empty state
        // showing.
        assertTrue(phone.screen(), phone.sees("您还没有好友哦~"));
    }
}
