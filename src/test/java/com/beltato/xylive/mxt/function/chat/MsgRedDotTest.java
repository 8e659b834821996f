/*
 * Puts a one-to-one chat text into the IM SDK addressed to the logged-in user while the home tab
 * is showing, checks that the bottom bar's unread badge shows 1, and then opens and closes that
 * chat to see the badge hidden again.
 */
package com.beltato.xylive.mxt.function.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.im.SendHelp;
import com.brabenex.khb.R;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import standin.server.StandInServer;

/**
 * Messages, red dot: while Birch is on the home tab, a chat text from Aster (the envelope her chat sends) comes in;
 * the messages tab of the bottom bar counts it; once Birch has read the chat the count goes.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgRedDotTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aChatMessageComingInOnAnotherTabIsCountedOnTheMessagesTab() throws Exception {
        LoggedIn.open(phone, "13800000002");
        TextView dot = phone.top().findViewById(R.id.msg_red_remind_view);
        // Before anything arrives the badge must be hidden, so the later count of 1 comes from
        // this one text.
        assertFalse(phone.screen(), dot.isShown());

        MsgBaseInfo text = new MsgBaseInfo();
        // The sender fields (UserID, Uid, UAccount, Uname) describe Aster and the R-prefixed
        // fields describe Birch, who is logged in; the accounts match those passed to
        // sendFromService below.
        text.UserID = text.Uid = 10001;
        text.UAccount = "u10001";
        text.Uname = "Aster";
        text.Ruid = 10002;
        text.RAccount = "u10002";
        text.Runame = "Birch";
        text.Msg = "在吗";
        // A random YxUuid gives the message a fresh id on every run.
        text.YxUuid = UUID.randomUUID().toString();
        text.Timestamp = System.currentTimeMillis();
        text.SystemType = 2;
        TIMTextElem elem = new TIMTextElem();
        // toLiveMsgInfo combines the info with the P2P chat-text type into the string that becomes
        // the element's text.
        elem.setText(SendHelp.toLiveMsgInfo(text, EMsgType.E_P2P_CHAT_TEXT.getIntValue()));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        TIMManager.getInstance().sendFromService("u10001", "u10002", message);
        phone.settle();
        assertTrue(phone.screen(), dot.isShown());
        assertEquals("1", dot.getText().toString());

        phone.click("消息");
        // Opening Aster's chat from the list and finishing it is what the badge must react to;
        // settling after finish comes before the final check.
        phone.click("Aster");
        phone.top().finish();
        phone.settle();
        assertFalse(phone.screen(), dot.isShown());
    }
}
